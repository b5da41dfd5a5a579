/*
 * Abstract data-binding base for the top_bar_with_close layout. It keeps three final view fields
 * (the right ImageButton, the title TextView and the root RelativeLayout) and one bindable
 * TopBarWithCloseUserActionListener. The concrete subclass implements setListener, and getListener
 * returns the value last stored. The static inflate and bind factories all resolve through
 * R.layout.top_bar_with_close.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;

public abstract class TopBarWithCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarWithClose;

  /**
   * May be null; in that case the subclass click callback does nothing.
   */
  @Bindable
  protected TopBarWithCloseUserActionListener mListener;

  /**
   * The subclass passes in views already found and cast from its mapped array. They are stored
   * once and never reassigned.
   */
  protected TopBarWithCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton rightButton, TextView title, RelativeLayout topBarWithClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightButton = rightButton;
    this.title = title;
    this.topBarWithClose = topBarWithClose;
  }

  /**
   * The subclass stores the listener and requests a rebind; the close callback reads it at click
   * time.
   */
  public abstract void setListener(@Nullable TopBarWithCloseUserActionListener listener);

  @Nullable
  public TopBarWithCloseUserActionListener getListener() {
    return mListener;
  }

  /**
   * attachToRoot true adds the layout to root; false only uses root for layout params.
   */
  @NonNull
  public static TopBarWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarWithCloseBinding>inflateInternal(inflater, R.layout.top_bar_with_close, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() itself.
   */
  @NonNull
  public static TopBarWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopBarWithCloseBinding>inflateInternal(inflater, R.layout.top_bar_with_close, null, false, component);
  }

  /**
   * The view must come from top_bar_with_close for the library to map it.
   */
  public static TopBarWithCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarWithCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopBarWithCloseBinding)bind(component, view, R.layout.top_bar_with_close);
  }
}
