/*
 * Holds the views and variables of one item_timeline_write row for data binding. The three view
 * fields are fixed at construction. The model and listener are stored by setters that a subclass
 * implements and read back by plain getters, null until set. A row comes either from inflating the
 * layout through ViewDataBinding.inflateInternal with R.layout.item_timeline_write, or from
 * binding a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default one.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.timeline.TimelineModel;
import tivi.vina.thecomics.timeline.TimelineWriteUserActionListener;

/**
 * Binding for item_timeline_write, one poster to pick for a timeline post: the poster image, the
 * row root and the selection layer, plus the timelineModel and listener variables.
 */
public abstract class ItemTimelineWriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout itemTimelineWrite;

  @NonNull
  public final FrameLayout selectedLayer;

  @Bindable
  protected TimelineModel mTimelineModel;

  @Bindable
  protected TimelineWriteUserActionListener mListener;

  /**
   * Takes the three views ready-made and keeps them in final fields, while _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemTimelineWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout itemTimelineWrite, FrameLayout selectedLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemTimelineWrite = itemTimelineWrite;
    this.selectedLayer = selectedLayer;
  }

  /**
   * Abstract, so storing the model and any view update are left to the subclass; getTimelineModel
   * only returns mTimelineModel.
   */
  public abstract void setTimelineModel(@Nullable TimelineModel timelineModel);

  @Nullable
  public TimelineModel getTimelineModel() {
    return mTimelineModel;
  }

  public abstract void setListener(@Nullable TimelineWriteUserActionListener listener);

  @Nullable
  public TimelineWriteUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemTimelineWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root given and attachToRoot false, root only supplies layout parameters and the row
    // is not added to it.
    return ViewDataBinding.<ItemTimelineWriteBinding>inflateInternal(inflater, R.layout.item_timeline_write, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the row comes back unattached.
    return ViewDataBinding.<ItemTimelineWriteBinding>inflateInternal(inflater, R.layout.item_timeline_write, null, false, component);
  }

  /**
   * The view must be the root of an item_timeline_write layout.
   */
  public static ItemTimelineWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, and the cast narrows it to this
    // layout's binding.
    return (ItemTimelineWriteBinding)bind(component, view, R.layout.item_timeline_write);
  }
}
