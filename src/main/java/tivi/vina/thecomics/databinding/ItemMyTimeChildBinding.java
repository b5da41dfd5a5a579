/*
 * Declares the binding for the item_my_time_child layout, a LinearLayout holding one TextView,
 * with a bindable contents string. Subclasses implement setContents. The static inflate and bind
 * methods create or attach a binding for that layout, and the non-deprecated ones use
 * DataBindingUtil's default component.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

public abstract class ItemMyTimeChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemMyTimeChild;

  @NonNull
  public final TextView textContents;

  /**
   * Holds the text that ItemMyTimeChildBindingImpl writes into textContents; it stays null until
   * set.
   */
  @Bindable
  protected String mContents;

  /**
   * Receives the root LinearLayout and its TextView, both already located in the layout.
   */
  protected ItemMyTimeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemMyTimeChild, TextView textContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMyTimeChild = itemMyTimeChild;
    this.textContents = textContents;
  }

  /**
   * Implementations store the string and schedule a rebind that copies it into textContents.
   */
  public abstract void setContents(@Nullable String contents);

  @Nullable
  public String getContents() {
    return mContents;
  }

  @NonNull
  public static ItemMyTimeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemMyTimeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ItemMyTimeChildBinding>inflateInternal(inflater, R.layout.item_my_time_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTimeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemMyTimeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyTimeChildBinding>inflateInternal(inflater, R.layout.item_my_time_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_time_child rather than inflating a new one.
   */
  public static ItemMyTimeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemMyTimeChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyTimeChildBinding)bind(component, view, R.layout.item_my_time_child);
  }
}
