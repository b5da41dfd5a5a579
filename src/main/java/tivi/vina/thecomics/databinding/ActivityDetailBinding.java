/*
 * Declares the binding for the comic detail screen as an abstract type: each view the layout
 * exposes becomes a final field, and one bindable listener receives the bottom-bar clicks. Every
 * inflate overload ends in inflateInternal with R.layout.activity_detail, and bind looks the
 * binding up by that layout id. ActivityDetailBindingImpl supplies setListener, while getListener
 * reads the protected field directly. The constructor stores the mapped views before registering
 * the included top bar, so the top bar is already set when it is attached.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.episode.detail.DetailUserActionListener;

/**
 * Holds the views of R.layout.activity_detail: the frame that hosts the reader fragment, the
 * included back top bar, the bottom bar with the previous, list, brightness and next
 * buttons, and the brightness seek bar, plus one listener.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton brightnessButton;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageButton listButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final TopBarWithBackBinding topBar;

  /**
   * Written only by the subclass's setListener; stays null until a listener is set, and
   * getListener returns it as is.
   */
  @Bindable
  protected DetailUserActionListener mListener;

  /**
   * The subclass passes views it has already mapped out of the inflated tree; _localFieldCount is
   * handed to the base class, which sizes its field-change tracking by it.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, ImageButton brightnessButton, SeekBar brightnessSeekBar,
      FrameLayout contentFrame, RelativeLayout detailLayout, ImageButton listButton,
      ImageButton nextButton, ImageButton prevButton, TopBarWithBackBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.brightnessButton = brightnessButton;
    this.brightnessSeekBar = brightnessSeekBar;
    this.contentFrame = contentFrame;
    this.detailLayout = detailLayout;
    this.listButton = listButton;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.topBar = topBar;
    // Attaches each included binding to this one, so it rebinds as part of this binding's passes.
    setContainedBinding(this.topBar);
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind; a null listener
   * is allowed.
   */
  public abstract void setListener(@Nullable DetailUserActionListener listener);

  @Nullable
  public DetailUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new views, and when attachToRoot is true the
    // inflated tree is also added to it.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a future parent are not applied and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_detail.
   * The binding is looked up by that layout id.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type, so the view must carry a binding created for this
    // layout.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
