/*
 * Declares the views and variables of one item_my_time_header row: the poster image and expand
 * arrow as public fields, and a MyTimeUserActionListener and a Timeline as bindable variables. The
 * static inflate and bind methods all resolve to R.layout.item_my_time_header. The setters are
 * implemented by ItemMyTimeHeaderBindingImpl, which reads both variables back from these fields.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.time.MyTimeUserActionListener;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

/**
 * Binding for the item_my_time_header layout: the poster image and the expand arrow, plus the
 * listener and timeline variables. Tag, date and the share button are bound inside the Impl.
 */
public abstract class ItemMyTimeHeaderBinding extends ViewDataBinding {
  /**
   * Slot 5 of the subclass lookup. Nothing is bound to it.
   */
  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Read by the subclass at click time, not during a binding pass.
   */
  @Bindable
  protected MyTimeUserActionListener mListener;

  /**
   * Source of the tag and date text. A null value clears both texts on the next pass.
   */
  @Bindable
  protected Timeline mTimeline;

  /**
   * The subclass passes 0, because nothing here is an observable field.
   */
  protected ItemMyTimeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandButton, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandButton = expandButton;
    this.imageView = imageView;
  }

  /**
   * Takes effect on the next click, because the subclass reads the field when the button is
   * pressed.
   */
  public abstract void setListener(@Nullable MyTimeUserActionListener listener);

  @Nullable
  public MyTimeUserActionListener getListener() {
    return mListener;
  }

  /**
   * The subclass sets the timeline bit and schedules a rebind that rewrites both texts.
   */
  public abstract void setTimeline(@Nullable Timeline timeline);

  @Nullable
  public Timeline getTimeline() {
    return mTimeline;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemMyTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyTimeHeaderBinding>inflateInternal(inflater, R.layout.item_my_time_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyTimeHeaderBinding>inflateInternal(inflater, R.layout.item_my_time_header, null, false, component);
  }

  /**
   * The view must be the root of an item_my_time_header layout.
   */
  public static ItemMyTimeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTimeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyTimeHeaderBinding)bind(component, view, R.layout.item_my_time_header);
  }
}
