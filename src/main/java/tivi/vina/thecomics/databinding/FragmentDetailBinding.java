/*
 * Exposes the views of the fragment_detail layout as typed final fields and holds the bindable
 * detail view model. How that model reaches the views is left to a subclass that implements
 * setDetailFragmentViewModel. Every static inflate and bind factory ends in ViewDataBinding, which
 * inflates or maps the layout and returns the concrete binding. The shorter forms pass
 * DataBindingUtil's default component. The getter returns the last model set, or null before any.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.episode.detail.DetailFragmentViewModel;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout detailFragmentLayout;

  @NonNull
  public final RecyclerView detailFragmentRecyclerView;

  @NonNull
  public final LinearLayout fingerLayout;

  @NonNull
  public final ProgressBar loading;

  /**
   * Bindable marks this as an observable property; it is written only by the subclass setter and
   * stays null until a model is set.
   */
  @Bindable
  protected DetailFragmentViewModel mDetailFragmentViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields the subclass may register listeners on.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout detailFragmentLayout, RecyclerView detailFragmentRecyclerView,
      LinearLayout fingerLayout, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailFragmentLayout = detailFragmentLayout;
    this.detailFragmentRecyclerView = detailFragmentRecyclerView;
    this.fingerLayout = fingerLayout;
    this.loading = loading;
  }

  public abstract void setDetailFragmentViewModel(
      @Nullable DetailFragmentViewModel detailFragmentViewModel);

  @Nullable
  public DetailFragmentViewModel getDetailFragmentViewModel() {
    return mDetailFragmentViewModel;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.fragment_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deperecated. Use the version without the DataBindingComponent parameter.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.fragment_detail, null, false, bindingComponent);
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deperecated. Use the version without the DataBindingComponent parameter.
   *
   * @deprecated
   */
  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning this type for fragment_detail, so the view passed
    // must be the root of that layout.
    return (FragmentDetailBinding)bind(bindingComponent, view, tivi.vina.thecomics.R.layout.fragment_detail);
  }
}
