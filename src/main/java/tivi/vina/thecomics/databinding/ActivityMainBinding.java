/*
 * Abstract base for the main screen's layout binding. It exposes each view and included binding as
 * a field, and every inflate and bind helper resolves to R.layout.activity_main through
 * ViewDataBinding. A subclass that maps the view slots calls the constructor. The constructor
 * stores the references and registers each of the seven included bindings as contained.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.viewpager.MainViewPager;

/**
 * Holds the views of R.layout.activity_main: the flipper with the six top bars, the weekly
 * and genre pagers, the content and search frames, and the bottom navigation. It has no
 * bindable variables; the activity sets the included bindings' variables itself.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout drawerLayout;

  /**
   * Both pagers are MainViewPager; the subclass fills genreViewPager from slot 11 and
   * mainViewPager from slot 10.
   */
  @NonNull
  public final MainViewPager genreViewPager;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final MainViewPager mainViewPager;

  /**
   * Filled from slot 4, the third include under the flipper.
   */
  @NonNull
  public final TopBarWithoutButtonBinding myTop;

  @NonNull
  public final NavigationBottomBinding navigationBottom;

  /**
   * navigationGenreTop and navigationTop are two instances of the same navigation_top layout. The
   * subclass takes them from slots 3 and 2, so swapping those slots would cross the two bars.
   */
  @NonNull
  public final NavigationTopBinding navigationGenreTop;

  @NonNull
  public final NavigationTopBinding navigationTop;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final TopBarSearchBinding searchTop;

  @NonNull
  public final TopBarTimeButtonBinding timeTop;

  @NonNull
  public final TopBarWithBackBinding topBarWithBack;

  /**
   * The parent of all six top-bar includes; which bar is visible depends on the child it displays.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * _localFieldCount is the number of observed slots the subclass needs; the main subclass passes
   * 7, one per included binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout drawerLayout, MainViewPager genreViewPager,
      RelativeLayout mainLayout, MainViewPager mainViewPager, TopBarWithoutButtonBinding myTop,
      NavigationBottomBinding navigationBottom, NavigationTopBinding navigationGenreTop,
      NavigationTopBinding navigationTop, FrameLayout searchFrame, TopBarSearchBinding searchTop,
      TopBarTimeButtonBinding timeTop, TopBarWithBackBinding topBarWithBack,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.genreViewPager = genreViewPager;
    this.mainLayout = mainLayout;
    this.mainViewPager = mainViewPager;
    this.myTop = myTop;
    this.navigationBottom = navigationBottom;
    this.navigationGenreTop = navigationGenreTop;
    this.navigationTop = navigationTop;
    this.searchFrame = searchFrame;
    this.searchTop = searchTop;
    this.timeTop = timeTop;
    this.topBarWithBack = topBarWithBack;
    this.viewFlipper = viewFlipper;
    // Attaches each included binding to this one, so it rebinds as part of this binding's passes.
    setContainedBinding(this.myTop);
    setContainedBinding(this.navigationBottom);
    setContainedBinding(this.navigationGenreTop);
    setContainedBinding(this.navigationTop);
    setContainedBinding(this.searchTop);
    setContainedBinding(this.timeTop);
    // Only the seven included bindings are registered; the plain views and pagers need no
    // rebinding.
    setContainedBinding(this.topBarWithBack);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true, the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to apply to until it
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_main.
   * The binding is looked up by that layout id.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.activity_main is the only layout id passed, so the lookup
    // returns this layout's binding type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
