/*
 * Exposes the views of the fragment_episode layout as typed final fields and holds a bindable
 * observable list of EpisodeItem. A subclass implements setEpisodeItem and decides how that list
 * reaches the views. Every static inflate and bind factory ends in ViewDataBinding, which inflates
 * or maps the layout and returns the concrete binding. The shorter forms pass DataBindingUtil's
 * default component. The getter returns the last list set, or null before any.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tivi.vina.thecomics.episode.fragment.EpisodeItem;

public abstract class FragmentEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout episodeFragmentLayout;

  @NonNull
  public final RecyclerView episodeFragmentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Bindable marks this as an observable property; it is written by the subclass setter and stays
   * null until a list is set.
   */
  @Bindable
  protected ObservableList<EpisodeItem> mEpisodeItem;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields the subclass may register listeners on.
   */
  protected FragmentEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout episodeFragmentLayout, RecyclerView episodeFragmentRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeFragmentLayout = episodeFragmentLayout;
    this.episodeFragmentRecyclerView = episodeFragmentRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass implementation decides whether the list is observed and when the RecyclerView is
   * rebound.
   */
  public abstract void setEpisodeItem(@Nullable ObservableList<EpisodeItem> EpisodeItem);

  @Nullable
  public ObservableList<EpisodeItem> getEpisodeItem() {
    return mEpisodeItem;
  }

  @NonNull
  public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEpisodeBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.fragment_episode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deperecated. Use the version without the DataBindingComponent parameter.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentEpisodeBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.fragment_episode, null, false, bindingComponent);
  }

  public static FragmentEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deperecated. Use the version without the DataBindingComponent parameter.
   *
   * @deprecated
   */
  @Deprecated
  public static FragmentEpisodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning this type for fragment_episode, so the view passed
    // must be the root of that layout.
    return (FragmentEpisodeBinding)bind(bindingComponent, view, tivi.vina.thecomics.R.layout.fragment_episode);
  }
}
