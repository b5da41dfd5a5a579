/*
 * Abstract base for the popup layout binding. It stores the two buttons, the pager and the
 * indicator passed by its subclass, and holds the bindable listener field. It also offers inflate
 * and bind helpers tied to R.layout.activity_main_popup. The subclass fills mListener through
 * setListener or setVariable, so getListener returns whatever was last set, possibly null.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.ViewPagerIndicatorView;
import tivi.vina.thecomics.popup.main.MainPopupUserActionListener;

/**
 * Binding for R.layout.activity_main_popup: the advert pager, its dot indicator and the
 * "never see again" and "more" buttons, which call the listener.
 */
public abstract class ActivityMainPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button moreButton;

  @NonNull
  public final Button neverSeeAgainButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPagerIndicatorView viewPagerIndicatorView;

  @Bindable
  protected MainPopupUserActionListener mListener;

  /**
   * This layout's subclass passes 0 for _localFieldCount, as it observes no objects.
   */
  protected ActivityMainPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button moreButton, Button neverSeeAgainButton, ViewPager viewPager,
      ViewPagerIndicatorView viewPagerIndicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.neverSeeAgainButton = neverSeeAgainButton;
    this.viewPager = viewPager;
    this.viewPagerIndicatorView = viewPagerIndicatorView;
  }

  /**
   * Implemented by the subclass; with a null listener, clicks on the two buttons call nothing.
   */
  public abstract void setListener(@Nullable MainPopupUserActionListener listener);

  @Nullable
  public MainPopupUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a parent given, the root still takes layout params from that
    // parent but is not added to it.
    return ViewDataBinding.<ActivityMainPopupBinding>inflateInternal(inflater, R.layout.activity_main_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPopupBinding>inflateInternal(inflater, R.layout.activity_main_popup, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from R.layout.activity_main_popup, using the default
   * component.
   */
  public static ActivityMainPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainPopupBinding)bind(component, view, R.layout.activity_main_popup);
  }
}
