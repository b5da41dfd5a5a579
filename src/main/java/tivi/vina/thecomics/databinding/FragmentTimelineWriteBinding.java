/*
 * Abstract binding for the fragment_timeline_write layout. It holds typed references to six views
 * of that layout and one bindable TimelineWriteViewModel. Its static factories either inflate the
 * layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_timeline_write,
 * and the shorter overloads pass DataBindingUtil.getDefaultComponent() as the component. The
 * subclass supplies setViewModel, while getViewModel only reads the stored field.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.timeline.TimelineWriteViewModel;

public abstract class FragmentTimelineWriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView strapline;

  @NonNull
  public final AppCompatEditText timelineWriteEdit;

  @NonNull
  public final FrameLayout timelineWriteEditLayout;

  @NonNull
  public final RecyclerView timelineWriteRecyclerView;

  @NonNull
  public final NestedScrollView timelineWriteScroll;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel, so it is null
   * until a view model is set.
   */
  @Bindable
  protected TimelineWriteViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the concrete binding tracks;
   * each view argument is stored once in its final field without any check.
   */
  protected FragmentTimelineWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView strapline, AppCompatEditText timelineWriteEdit,
      FrameLayout timelineWriteEditLayout, RecyclerView timelineWriteRecyclerView,
      NestedScrollView timelineWriteScroll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.strapline = strapline;
    this.timelineWriteEdit = timelineWriteEdit;
    this.timelineWriteEditLayout = timelineWriteEditLayout;
    this.timelineWriteRecyclerView = timelineWriteRecyclerView;
    this.timelineWriteScroll = timelineWriteScroll;
    this.title = title;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty and requests a rebind, so the
   * RecyclerView is refreshed on the next pass.
   */
  public abstract void setViewModel(@Nullable TimelineWriteViewModel viewModel);

  @Nullable
  public TimelineWriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimelineWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimelineWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineWriteBinding>inflateInternal(inflater, R.layout.fragment_timeline_write, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimelineWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimelineWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineWriteBinding>inflateInternal(inflater, R.layout.fragment_timeline_write, null, false, component);
  }

  public static FragmentTimelineWriteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_timeline_write instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimelineWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_timeline_write, because the lookup
    // goes by that layout id.
    return (FragmentTimelineWriteBinding)bind(component, view, R.layout.fragment_timeline_write);
  }
}
