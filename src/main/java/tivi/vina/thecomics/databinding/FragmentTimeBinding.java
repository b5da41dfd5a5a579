/*
 * Exposes the views of the fragment_time layout together with a TimeFragmentViewModel variable.
 * Callers inflate or bind through the static methods, which all resolve to R.layout.fragment_time,
 * and then hand in a model with setViewModel. FragmentTimeBindingImpl reads the model's timeItems
 * and pushes them into the recycler view on each rebind. getViewModel returns the last model set.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.time.TimeFragmentViewModel;

/**
 * Holds the views of fragment_time plus the view model whose timeline items fill the list.
 */
public abstract class FragmentTimeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The root view, slot 0 in the subclass lookup. The recycler view is slot 1.
   */
  @NonNull
  public final RelativeLayout timeFragmentLayout;

  @NonNull
  public final RecyclerView timelineFragmentRecyclerView;

  /**
   * Changed only through setViewModel, so the list it holds is watched for changes.
   */
  @Bindable
  protected TimeFragmentViewModel mViewModel;

  /**
   * The subclass passes 1 for the local field count, which gives one observable slot for the
   * model's item list.
   */
  protected FragmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, SwipeRefreshLayout swipeRefreshLayout, RelativeLayout timeFragmentLayout,
      RecyclerView timelineFragmentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeFragmentLayout = timeFragmentLayout;
    this.timelineFragmentRecyclerView = timelineFragmentRecyclerView;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies property id 34 and schedules a rebind.
   * Null is accepted and results in a null list being handed to the adapter.
   */
  public abstract void setViewModel(@Nullable TimeFragmentViewModel viewModel);

  /**
   * Null until setViewModel is first called.
   */
  @Nullable
  public TimeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeBinding>inflateInternal(inflater, R.layout.fragment_time, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout parameters from one.
   */
  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeBinding>inflateInternal(inflater, R.layout.fragment_time, null, false, component);
  }

  /**
   * Binds an already inflated fragment_time view rather than inflating a new one.
   */
  public static FragmentTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_time layout.
    return (FragmentTimeBinding)bind(component, view, R.layout.fragment_time);
  }
}
