/*
 * Exposes the title text view and the RelativeLayout of the top_bar_time layout, and offers static
 * ways to inflate that layout or bind to an existing view. It has no bindable variables, so
 * callers set the title through titleView directly. Overloads without a component forward the
 * default component to their twin.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

public abstract class TopBarTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout topBarTime;

  protected TopBarTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RelativeLayout topBarTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.topBarTime = topBarTime;
  }

  @NonNull
  public static TopBarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Public API access should be from
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead,
   * which delegates to this method.
   */
  @NonNull
  @Deprecated
  public static TopBarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<TopBarTimeBinding>inflateInternal(inflater, R.layout.top_bar_time, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Public API access should be from {@link #inflate(LayoutInflater)}
   * instead, which delegates to this method.
   */
  @NonNull
  @Deprecated
  public static TopBarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<TopBarTimeBinding>inflateInternal(inflater, R.layout.top_bar_time, null, false, component);
  }

  public static TopBarTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Public API access should be from {@link #bind(View)}
   * instead, which delegates to this method.
   */
  @Deprecated
  public static TopBarTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from top_bar_time; the cast relies on the view coming from
    // that layout.
    return (TopBarTimeBinding)bind(component, view, R.layout.top_bar_time);
  }
}
