/*
 * Declares the binding for the item_in_app row: a RelativeLayout root holding one text view, with
 * a CashItem and an InAppUserActionListener as bindable inputs. A subclass implements the abstract
 * setters to push those values into the row. The static inflate and bind methods create an
 * instance for item_in_app or attach one to it.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.account.inapp.CashItem;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppUserActionListener;

public abstract class ItemInAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RelativeLayout itemInApp;

  /**
   * Stored by the subclass setter for binding and click handling; getCashItem returns it as last
   * set, including null.
   */
  @Bindable
  protected CashItem mCashItem;

  @Bindable
  protected InAppUserActionListener mListener;

  /**
   * Stores the two views the subclass has resolved; the subclass passes the layout root as
   * itemInApp.
   */
  protected ItemInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView, RelativeLayout itemInApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.itemInApp = itemInApp;
  }

  public abstract void setCashItem(@Nullable CashItem cashItem);

  @Nullable
  public CashItem getCashItem() {
    return mCashItem;
  }

  public abstract void setListener(@Nullable InAppUserActionListener listener);

  @Nullable
  public InAppUserActionListener getListener() {
    return mListener;
  }

  /**
   * Delegates to the four-argument form with the default binding component. With attachToRoot
   * false, root only provides layout parameters.
   */
  @NonNull
  public static ItemInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInAppBinding>inflateInternal(inflater, R.layout.item_in_app, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the row has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInAppBinding>inflateInternal(inflater, R.layout.item_in_app, null, false, component);
  }

  /**
   * Uses the default component; the cast in the other overload expects a view inflated from
   * item_in_app.
   */
  public static ItemInAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInAppBinding)bind(component, view, R.layout.item_in_app);
  }
}
