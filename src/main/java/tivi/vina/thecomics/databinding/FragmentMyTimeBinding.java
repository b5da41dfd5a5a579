/*
 * Holds direct references to the views of the fragment_my_time layout and a nested binding for the
 * included top bar. It also keeps one bindable variable, a nullable observable list of Timeline
 * items. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind,
 * keyed on the fragment_my_time layout id, and uses the default component when the caller passes
 * none. A subclass must implement setTimelineItems to store the list and schedule a rebind; this
 * class only keeps the field that getTimelineItems reads back.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

public abstract class FragmentMyTimeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout myTimeFragmentLayout;

  @NonNull
  public final TopBarRecyclerBinding topBarRecycler;

  /**
   * Stays null until a subclass setter stores a list, and getTimelineItems returns whatever was
   * last stored.
   */
  @Bindable
  protected ObservableList<Timeline> mTimelineItems;

  protected FragmentMyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider2, ExpandableListView expandableListView, ProgressBar loading,
      RelativeLayout myTimeFragmentLayout, TopBarRecyclerBinding topBarRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.expandableListView = expandableListView;
    this.loading = loading;
    this.myTimeFragmentLayout = myTimeFragmentLayout;
    this.topBarRecycler = topBarRecycler;
    // Marking the top bar binding as contained makes this binding its container, so rebind
    // requests from the top bar go through this one.
    setContainedBinding(this.topBarRecycler);
  }

  /**
   * Abstract so the implementing class controls how the list is observed and how a change marks it
   * dirty before rebinding.
   */
  public abstract void setTimelineItems(@Nullable ObservableList<Timeline> timelineItems);

  @Nullable
  public ObservableList<Timeline> getTimelineItems() {
    return mTimelineItems;
  }

  @NonNull
  public static FragmentMyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted, so a non-null root can still supply layout params and, when
    // attachToRoot is true, become the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTimeBinding>inflateInternal(inflater, R.layout.fragment_my_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, with no layout params from a parent.
    return ViewDataBinding.<FragmentMyTimeBinding>inflateInternal(inflater, R.layout.fragment_my_time, null, false, component);
  }

  public static FragmentMyTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against the fragment_my_time layout id and casts the base
    // result to this type.
    return (FragmentMyTimeBinding)bind(component, view, R.layout.fragment_my_time);
  }
}
