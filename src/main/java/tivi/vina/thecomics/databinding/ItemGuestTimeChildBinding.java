/*
 * Declares the item_guest_time_child binding: a LinearLayout root, the textContents TextView and
 * one bindable String, with static inflate and bind entry points that each reach ViewDataBinding
 * with R.layout.item_guest_time_child. ItemGuestTimeChildBindingImpl implements setContents and
 * writes the string into textContents.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

public abstract class ItemGuestTimeChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemMyTimeChild;

  @NonNull
  public final TextView textContents;

  /**
   * Set through setContents so that the change raises a dirty bit; getContents returns null until
   * then.
   */
  @Bindable
  protected String mContents;

  /**
   * _localFieldCount is the number of watched observables; ItemGuestTimeChildBindingImpl passes 0.
   */
  protected ItemGuestTimeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemMyTimeChild, TextView textContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMyTimeChild = itemMyTimeChild;
    this.textContents = textContents;
  }

  @Nullable
  public String getContents() {
    return mContents;
  }

  public abstract void setContents(@Nullable String contents);

  /**
   * With a parent, root supplies the layout params and attachToRoot decides whether the view is
   * added to it; overloads without a component use the default one.
   */
  @NonNull
  public static ItemGuestTimeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuestTimeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuestTimeChildBinding>inflateInternal(inflater, R.layout.item_guest_time_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuestTimeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuestTimeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuestTimeChildBinding>inflateInternal(inflater, R.layout.item_guest_time_child, null, false, component);
  }

  /**
   * The view must come from item_guest_time_child, since the result is cast to this type.
   */
  public static ItemGuestTimeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuestTimeChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuestTimeChildBinding)bind(component, view, R.layout.item_guest_time_child);
  }
}
