/*
 * Abstract data-binding base for the top_bar_with_back layout. It keeps four final view fields
 * (two ImageButtons, a title TextView and the root RelativeLayout) and one bindable
 * TopBarWithBackUserActionListener, plus static factories. The concrete subclass implements
 * setListener, and getListener only returns the value last stored. Every inflate and bind variant
 * resolves through R.layout.top_bar_with_back, using either a given DataBindingComponent or the
 * default one.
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
import tivi.vina.thecomics.common.TopBarWithBackUserActionListener;

public abstract class TopBarWithBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarWithBack;

  /**
   * May be null; in that case the subclass click callbacks do nothing.
   */
  @Bindable
  protected TopBarWithBackUserActionListener mListener;

  /**
   * The subclass passes in views it has already found and cast. The fields are final, so they
   * point to the same views for the life of the binding.
   */
  protected TopBarWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton rightButton, TextView title,
      RelativeLayout topBarWithBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rightButton = rightButton;
    this.title = title;
    this.topBarWithBack = topBarWithBack;
  }

  /**
   * The subclass stores the listener and requests a rebind; the click callbacks read the field on
   * each click.
   */
  public abstract void setListener(@Nullable TopBarWithBackUserActionListener listener);

  @Nullable
  public TopBarWithBackUserActionListener getListener() {
    return mListener;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only uses root for layout params.
   */
  @NonNull
  public static TopBarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarWithBackBinding>inflateInternal(inflater, R.layout.top_bar_with_back, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static TopBarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopBarWithBackBinding>inflateInternal(inflater, R.layout.top_bar_with_back, null, false, component);
  }

  /**
   * The view must come from the top_bar_with_back layout for the library to map it to this
   * binding.
   */
  public static TopBarWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopBarWithBackBinding)bind(component, view, R.layout.top_bar_with_back);
  }
}
