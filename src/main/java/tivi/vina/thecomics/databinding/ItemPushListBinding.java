/*
 * Declares the push-history row binding: final references to the body, content, divider, image,
 * image layout, root row and title views, plus two bindable properties, the action listener and
 * the Push being shown. The setters are abstract and the getters return the stored fields, so
 * values reach the views only through a subclass. Creation goes through the inflate and bind
 * overloads, which use DataBindingUtil's default component unless one is given and pass
 * item_push_list to ViewDataBinding.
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
import tivi.vina.thecomics.main.fragment.my.account.push.PushListUserActionListener;
import tivi.vina.thecomics.network.api.model.push.Push;

/**
 * Binding for item_push_list, one push-history row: one final reference per view with an id, plus
 * the listener and push variables.
 */
public abstract class ItemPushListBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout itemPushHistory;

  @NonNull
  public final TextView title;

  @Bindable
  protected PushListUserActionListener mListener;

  @Bindable
  protected Push mPush;

  /**
   * The subclass passes each view found in the inflated layout; all seven fields are final and set
   * only here.
   */
  protected ItemPushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, RelativeLayout content, View divider, ImageView image,
      RelativeLayout imageLayout, RelativeLayout itemPushHistory, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.content = content;
    this.divider = divider;
    this.image = image;
    this.imageLayout = imageLayout;
    this.itemPushHistory = itemPushHistory;
    this.title = title;
  }

  public abstract void setListener(@Nullable PushListUserActionListener listener);

  @Nullable
  public PushListUserActionListener getListener() {
    // Returns null until a subclass stores a listener in mListener.
    return mListener;
  }

  public abstract void setPush(@Nullable Push push);

  @Nullable
  public Push getPush() {
    // Returns the Push last stored in mPush, or null if none was.
    return mPush;
  }

  @NonNull
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the inflated row to root; false only borrows root's layout
    // params.
    return ViewDataBinding.<ItemPushListBinding>inflateInternal(inflater, R.layout.item_push_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row gets no layout params from a container.
    return ViewDataBinding.<ItemPushListBinding>inflateInternal(inflater, R.layout.item_push_list, null, false, component);
  }

  /**
   * The view must be the root of an item_push_list layout.
   */
  public static ItemPushListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPushListBinding)bind(component, view, R.layout.item_push_list);
  }
}
