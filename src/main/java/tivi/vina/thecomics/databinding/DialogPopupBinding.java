/*
 * Holds typed references to the four views of the dialog_popup layout and offers static ways to
 * obtain them. The inflate overloads without a component argument forward DataBindingUtil's
 * default component to the overloads that take one. Those overloads inflate R.layout.dialog_popup
 * through inflateInternal. The bind overloads instead wrap a view that is already inflated.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Binding for R.layout.dialog_popup: title, message and the cancel and ok buttons, with no
 * bindable variables. The dialog sets texts and click listeners on these views itself.
 */
public abstract class DialogPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView title;

  protected DialogPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView message, Button okButton, TextView title) {
    // DialogPopupBindingImpl passes 0 local fields, since nothing in the dialog is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.message = message;
    this.okButton = okButton;
    this.title = title;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogPopupBinding>inflateInternal(inflater, R.layout.dialog_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<DialogPopupBinding>inflateInternal(inflater, R.layout.dialog_popup, null, false, component);
  }

  public static DialogPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_popup layout, because the result is cast to
    // this type.
    return (DialogPopupBinding)bind(component, view, R.layout.dialog_popup);
  }
}
