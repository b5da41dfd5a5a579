/*
 * Gives typed access to the image view and title view of R.layout.item_support_content, through
 * static factories that inflate the layout or attach to a view already inflated from it. No
 * bindable variables are declared here, so nothing in this class sets the content of the two
 * views. Callers reach them through the public final fields.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

public abstract class ItemSupportContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentTitle;

  /**
   * Both views are stored once as final fields; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemSupportContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage, TextView contentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.contentTitle = contentTitle;
  }

  @NonNull
  public static ItemSupportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; otherwise parent, if given, only
    // supplies the layout params.
    return ViewDataBinding.<ItemSupportContentBinding>inflateInternal(inflater, R.layout.item_support_content, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSupportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from a container and is attached nowhere.
    return ViewDataBinding.<ItemSupportContentBinding>inflateInternal(inflater, R.layout.item_support_content, null, false, component);
  }

  public static ItemSupportContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup returns the binding for item_support_content, then
    // casts it to this type.
    return (ItemSupportContentBinding)bind(component, view, R.layout.item_support_content);
  }
}
