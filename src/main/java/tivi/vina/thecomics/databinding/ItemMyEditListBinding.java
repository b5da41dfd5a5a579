/*
 * Declares the binding for the item_my_edit_list layout, which exposes its seven views as fields
 * and holds a bindable position and MyEditUserActionListener. Subclasses implement the two
 * setters. The static inflate and bind methods create or attach a binding for that layout, and the
 * non-deprecated ones use DataBindingUtil's default component.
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
import tivi.vina.thecomics.popup.myedit.MyEditUserActionListener;

public abstract class ItemMyEditListBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout itemMyEditList;

  @NonNull
  public final ImageView notSelectImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final RelativeLayout selectImageLayout;

  @NonNull
  public final TextView title;

  /**
   * Boxed so it can stay null until a position is set; ItemMyEditListBindingImpl passes it
   * unchanged to the listener when the item is clicked.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MyEditUserActionListener mListener;

  /**
   * Takes the views already located in the layout; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ItemMyEditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView imageView, RelativeLayout itemMyEditList,
      ImageView notSelectImage, ImageView selectImage, RelativeLayout selectImageLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.imageView = imageView;
    this.itemMyEditList = itemMyEditList;
    this.notSelectImage = notSelectImage;
    this.selectImage = selectImage;
    this.selectImageLayout = selectImageLayout;
    this.title = title;
  }

  /**
   * Implementations store the value and request a rebind; getPosition just returns the stored
   * field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable MyEditUserActionListener listener);

  @Nullable
  public MyEditUserActionListener getListener() {
    return mListener;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated layout is also added to
   * root.
   */
  @NonNull
  public static ItemMyEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemMyEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_edit_list and casts the result to this binding type.
    return ViewDataBinding.<ItemMyEditListBinding>inflateInternal(inflater, R.layout.item_my_edit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemMyEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyEditListBinding>inflateInternal(inflater, R.layout.item_my_edit_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from item_my_edit_list instead of inflating a new one.
   */
  public static ItemMyEditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemMyEditListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyEditListBinding)bind(component, view, R.layout.item_my_edit_list);
  }
}
