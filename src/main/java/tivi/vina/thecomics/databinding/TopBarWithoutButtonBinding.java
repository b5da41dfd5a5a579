/*
 * Abstract data-binding base for the top_bar_without_button layout. It keeps three final views: a
 * back ImageView, a title TextView and a root RelativeLayout named topBarWithClose. It also
 * declares two bindable variables, a nullable back-visibility flag and a
 * MyTopBarUserActionListener. Both setters are abstract, and the getters return only the stored
 * fields. The static inflate and bind factories all go through R.layout.top_bar_without_button,
 * using either a given DataBindingComponent or the default one.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.MyTopBarUserActionListener;

public abstract class TopBarWithoutButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarWithClose;

  /**
   * A nullable Boolean, so getIsVisibleBack returns null until a value is set.
   */
  @Bindable
  protected Boolean mIsVisibleBack;

  @Bindable
  protected MyTopBarUserActionListener mListener;

  /**
   * Stores views already found and cast by a subclass; the fields are final and never change
   * afterwards.
   */
  protected TopBarWithoutButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView title, RelativeLayout topBarWithClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.title = title;
    this.topBarWithClose = topBarWithClose;
  }

  /**
   * Declared abstract; how the value reaches the view is decided by the implementing subclass.
   */
  public abstract void setIsVisibleBack(@Nullable Boolean isVisibleBack);

  @Nullable
  public Boolean getIsVisibleBack() {
    return mIsVisibleBack;
  }

  public abstract void setListener(@Nullable MyTopBarUserActionListener listener);

  /**
   * Returns the stored listener field, or null if none has been set.
   */
  @Nullable
  public MyTopBarUserActionListener getListener() {
    return mListener;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only uses root for layout params.
   */
  @NonNull
  public static TopBarWithoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarWithoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarWithoutButtonBinding>inflateInternal(inflater, R.layout.top_bar_without_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach getRoot().
   */
  @NonNull
  public static TopBarWithoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarWithoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopBarWithoutButtonBinding>inflateInternal(inflater, R.layout.top_bar_without_button, null, false, component);
  }

  /**
   * The view must come from top_bar_without_button for the library to map it.
   */
  public static TopBarWithoutButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarWithoutButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning this type's subclass for
    // R.layout.top_bar_without_button.
    return (TopBarWithoutButtonBinding)bind(component, view, R.layout.top_bar_without_button);
  }
}
