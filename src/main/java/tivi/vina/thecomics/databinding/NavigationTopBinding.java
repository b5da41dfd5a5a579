/*
 * Holds the views and the one bindable list for the top navigation layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument passes the default binding component to its
 * component-taking twin. That twin calls into ViewDataBinding with R.layout.navigation_top. The
 * list field changes only through the abstract setter, so the subclass decides how a new list
 * reaches the RecyclerView.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.navigation.top.NavigationTopItem;

public abstract class NavigationTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout navigationTop;

  @NonNull
  public final RecyclerView navigationTopRecyclerView;

  @Bindable
  protected ObservableList<NavigationTopItem> mTopNavigationItem;

  protected NavigationTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout navigationTop, RecyclerView navigationTopRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationTop = navigationTop;
    this.navigationTopRecyclerView = navigationTopRecyclerView;
  }

  /**
   * The subclass in this package stores the list, watches it for changes and schedules a rebind;
   * null is accepted.
   */
  public abstract void setTopNavigationItem(@Nullable ObservableList<NavigationTopItem> topNavigationItem);

  @Nullable
  public ObservableList<NavigationTopItem> getTopNavigationItem() {
    return mTopNavigationItem;
  }

  @NonNull
  public static NavigationTopBinding inflate(@NonNull LayoutInflater inflater,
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
  public static NavigationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, following LayoutInflater rules;
    // root may be null.
    return ViewDataBinding.<NavigationTopBinding>inflateInternal(inflater, R.layout.navigation_top, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Public API access should be from {@link #inflate(LayoutInflater)}
   * instead, which delegates to this method.
   */
  @NonNull
  @Deprecated
  public static NavigationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the view comes back
    // detached.
    return ViewDataBinding.<NavigationTopBinding>inflateInternal(inflater, R.layout.navigation_top, null, false, component);
  }

  public static NavigationTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Public API access should be from {@link #bind(View)}
   * instead, which delegates to this method.
   */
  @Deprecated
  public static NavigationTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from navigation_top; the cast relies on the view
    // really coming from that layout.
    return (NavigationTopBinding)bind(component, view, R.layout.navigation_top);
  }
}
