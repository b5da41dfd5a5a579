/*
 * Holds the views of the timeline write screen, found once when the binding is made, together with
 * a listener for its two buttons. The binding comes from inflating
 * R.layout.activity_timeline_write through the static inflate methods, or from wrapping an
 * inflated view with bind. Callers hand the listener in through setListener, whose concrete form
 * stores it in mListener and requests a rebind. getListener reads it back, and it is null until
 * set.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.timeline.TimelineWriteUserActionListener;

/**
 * Binding for R.layout.activity_timeline_write: the root, the close and upload buttons, which
 * call the listener, and the frame that holds TimelineWriteFragment.
 */
public abstract class ActivityTimelineWriteBinding extends ViewDataBinding {
  /**
   * Root layout of the screen, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout activityTimelineWriteLayout;

  /**
   * Button whose click is forwarded to the listener's close callback.
   */
  @NonNull
  public final Button closeButton;

  /**
   * Frame for the screen's content; the layout binds nothing to it.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Button whose click is forwarded to the listener's upload callback.
   */
  @NonNull
  public final Button uploadButton;

  /**
   * Listener that the concrete binding reads when a button is clicked; it may be null.
   */
  @Bindable
  protected TimelineWriteUserActionListener mListener;

  protected ActivityTimelineWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityTimelineWriteLayout, Button closeButton, FrameLayout contentFrame,
      Button uploadButton) {
    // The local field count tells the base class how many observables to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTimelineWriteLayout = activityTimelineWriteLayout;
    this.closeButton = closeButton;
    this.contentFrame = contentFrame;
    this.uploadButton = uploadButton;
  }

  /**
   * Implemented by the concrete binding, which also marks itself dirty and notifies observers of
   * the listener property.
   */
  public abstract void setListener(@Nullable TimelineWriteUserActionListener listener);

  @Nullable
  public TimelineWriteUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityTimelineWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelineWriteBinding>inflateInternal(inflater, R.layout.activity_timeline_write, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimelineWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached.
    return ViewDataBinding.<ActivityTimelineWriteBinding>inflateInternal(inflater, R.layout.activity_timeline_write, null, false, component);
  }

  public static ActivityTimelineWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelineWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for a view already inflated from activity_timeline_write.
    return (ActivityTimelineWriteBinding)bind(component, view, R.layout.activity_timeline_write);
  }
}
