package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

/**
 * Binding for the fragment_guest_time layout. It exposes the root and the expandable list, and
 * one bindable list of another user's Timeline posts.
 */
public abstract class FragmentGuestTimeBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final RelativeLayout guestTimeFragmentLayout;

  /**
   * The layout names this variable "TimelineItems", so it has its own id, separate from
   * "timelineItems".
   */
  @Bindable
  protected ObservableList<Timeline> mTimelineItems;

  protected FragmentGuestTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableListView, RelativeLayout guestTimeFragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
    this.guestTimeFragmentLayout = guestTimeFragmentLayout;
  }

  /**
   * The concrete subclass watches the new list for changes. A null list is allowed.
   */
  public abstract void setTimelineItems(@Nullable ObservableList<Timeline> TimelineItems);

  @Nullable
  public ObservableList<Timeline> getTimelineItems() {
    return mTimelineItems;
  }

  @NonNull
  public static FragmentGuestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestTimeBinding>inflateInternal(inflater, R.layout.fragment_guest_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestTimeBinding>inflateInternal(inflater, R.layout.fragment_guest_time, null, false, component);
  }

  public static FragmentGuestTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_guest_time layout.
    return (FragmentGuestTimeBinding)bind(component, view, R.layout.fragment_guest_time);
  }
}
