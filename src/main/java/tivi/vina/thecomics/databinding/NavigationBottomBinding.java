/*
 * Holds the root LinearLayout of the navigation_bottom layout and three bindable variables: a
 * click listener, a MainViewModel and a BottomMenuType. Subclasses store these through the
 * abstract setters, while the getters return the fields directly. The static inflate and bind
 * overloads all resolve to R.layout.navigation_bottom, using DataBindingUtil's default component
 * when none is passed.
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
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.BottomMenuType;
import tivi.vina.thecomics.main.MainViewModel;
import tivi.vina.thecomics.navigation.bottom.BottomNavigationBarUserActionsListener;

public abstract class NavigationBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout navigationBottom;

  @Bindable
  protected BottomNavigationBarUserActionsListener mListener;

  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected BottomMenuType mBottomMenuType;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected NavigationBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout navigationBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBottom = navigationBottom;
  }

  /**
   * NavigationBottomBindingImpl stores the listener and schedules a rebind; the buttons read it
   * when clicked.
   */
  public abstract void setListener(@Nullable BottomNavigationBarUserActionsListener listener);

  @Nullable
  public BottomNavigationBarUserActionsListener getListener() {
    return mListener;
  }

  /**
   * In NavigationBottomBindingImpl a new view model triggers a rebind, which re-registers its
   * bottomMenuType field and redraws the five icons.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBottomMenuType(@Nullable BottomMenuType bottomMenuType);

  @Nullable
  public BottomMenuType getBottomMenuType() {
    return mBottomMenuType;
  }

  @NonNull
  public static NavigationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationBottomBinding>inflateInternal(inflater, R.layout.navigation_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is attached to nothing.
    return ViewDataBinding.<NavigationBottomBinding>inflateInternal(inflater, R.layout.navigation_bottom, null, false, component);
  }

  public static NavigationBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a navigation_bottom layout.
    return (NavigationBottomBinding)bind(component, view, R.layout.navigation_bottom);
  }
}
