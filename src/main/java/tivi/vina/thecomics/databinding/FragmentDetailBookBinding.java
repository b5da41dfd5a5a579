/*
 * Exposes the views of the fragment_detail_book layout as typed final fields. It also holds two
 * bindable values: the detail view model and an isFirstPage flag. A subclass implements both
 * setters and so decides which of these values reach the views. Every static inflate and bind
 * factory ends in ViewDataBinding, which inflates or maps the layout and returns the concrete
 * binding. The shorter forms pass DataBindingUtil's default component. The getters return the last
 * values set: null and false before any call.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.episode.detail.DetailFragmentViewModel;

public abstract class FragmentDetailBookBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout detailBookFragmentLayout;

  @NonNull
  public final LinearLayout fingerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final RelativeLayout toastPageLayout;

  /**
   * Bindable marks this as an observable property; it stays null until setDetailFragmentViewModel
   * is called.
   */
  @Bindable
  protected DetailFragmentViewModel mDetailFragmentViewModel;

  /**
   * A primitive, so it reads false until setIsFirstPage is called; the subclass decides which
   * views this flag shows or hides.
   */
  @Bindable
  protected boolean mIsFirstPage;

  /**
   * Receives the six views the subclass has already located; _localFieldCount tells the base class
   * how many observable fields the subclass may register listeners on.
   */
  protected FragmentDetailBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout detailBookFragmentLayout, LinearLayout fingerLayout, ImageView imageView,
      ProgressBar loading, ImageView nextImage, RelativeLayout toastPageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBookFragmentLayout = detailBookFragmentLayout;
    this.fingerLayout = fingerLayout;
    this.imageView = imageView;
    this.loading = loading;
    this.nextImage = nextImage;
    this.toastPageLayout = toastPageLayout;
  }

  public abstract void setDetailFragmentViewModel(
      @Nullable DetailFragmentViewModel detailFragmentViewModel);

  @Nullable
  public DetailFragmentViewModel getDetailFragmentViewModel() {
    return mDetailFragmentViewModel;
  }

  /**
   * Abstract so the subclass implementation decides whether a new value marks the binding dirty
   * and reaches the views.
   */
  public abstract void setIsFirstPage(boolean isFirstPage);

  public boolean getIsFirstPage() {
    return mIsFirstPage;
  }

  @NonNull
  public static FragmentDetailBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deperecated. Use the version without the DataBindingComponent parameter.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentDetailBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDetailBookBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.fragment_detail_book, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDetailBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deperecated. Use the version without the DataBindingComponent parameter.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentDetailBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentDetailBookBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.fragment_detail_book, null, false, bindingComponent);
  }

  public static FragmentDetailBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deperecated. Use the version without the DataBindingComponent parameter.
   *
   * @deprecated
   */
  @Deprecated
  public static FragmentDetailBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning this type for fragment_detail_book, so the view
    // passed must be the root of that layout.
    return (FragmentDetailBookBinding)bind(bindingComponent, view, tivi.vina.thecomics.R.layout.fragment_detail_book);
  }
}
