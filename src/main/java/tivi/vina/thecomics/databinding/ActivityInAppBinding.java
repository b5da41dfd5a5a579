/*
 * Declares typed fields for the in-app screen's cancel button, root layout and item list, plus the
 * bindable listener. It also provides static inflate and bind factories keyed to
 * R.layout.activity_in_app. There is no included binding, so the constructor only stores the three
 * views the subclass maps. setListener is abstract; the subclass stores the value, sets its
 * listener bit and schedules a pass.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppUserActionListener;

/**
 * Holds the views of R.layout.activity_in_app: the list of coin items and the cancel button,
 * plus one listener. Item clicks are bound by each row's own ItemInAppBinding.
 */
public abstract class ActivityInAppBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout inAppLayout;

  /**
   * Not touched by this binding's passes; its adapter and rows are set up elsewhere.
   */
  @NonNull
  public final RecyclerView inAppRecyclerView;

  /**
   * Read by the subclass only when the cancel button is clicked, so changing it needs no view
   * rebinding.
   */
  @Bindable
  protected InAppUserActionListener mListener;

  /**
   * The subclass passes 0 local fields, since nothing observable is bound.
   */
  protected ActivityInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, LinearLayout inAppLayout, RecyclerView inAppRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.inAppLayout = inAppLayout;
    this.inAppRecyclerView = inAppRecyclerView;
  }

  /**
   * Null is accepted; a cancel click with no listener does nothing.
   */
  public abstract void setListener(@Nullable InAppUserActionListener listener);

  @Nullable
  public InAppUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityInAppBinding>inflateInternal(inflater, R.layout.activity_in_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params until it is added somewhere.
    return ViewDataBinding.<ActivityInAppBinding>inflateInternal(inflater, R.layout.activity_in_app, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_in_app.
   * The binding is looked up by that layout id.
   */
  public static ActivityInAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view carries this layout's binding, which the subclass stores on
    // the root.
    return (ActivityInAppBinding)bind(component, view, R.layout.activity_in_app);
  }
}
