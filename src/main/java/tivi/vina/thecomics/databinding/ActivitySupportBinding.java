/*
 * Holds the views of the support screen, found once when the binding is made: the included close
 * top bar and the frame that receives a fragment. The binding comes from inflating
 * R.layout.activity_support through the static inflate methods, or from wrapping an inflated view
 * with bind. The top bar's binding is registered as contained, so its rebinds are carried out
 * through this binding.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Binding for R.layout.activity_support: the included close top bar and the frame that holds
 * SupportFragment, with no bindable variables.
 */
public abstract class ActivitySupportBinding extends ViewDataBinding {
  /**
   * Frame that is filled at run time; the layout binds nothing to it.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Binding of the included top bar, created while the views are mapped.
   */
  @NonNull
  public final TopBarWithCloseBinding topBar;

  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, TopBarWithCloseBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.topBar = topBar;
    // Makes this binding the container of topBar, so a rebind requested by the top bar runs
    // through this binding's bind pass.
    setContainedBinding(this.topBar);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
  }

  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for a view already inflated from activity_support.
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }
}
