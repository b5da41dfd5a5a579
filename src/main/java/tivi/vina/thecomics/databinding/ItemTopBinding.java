/*
 * Declares typed handles for the three views of the item_top layout and the static ways to get an
 * instance: inflate a new view tree, with or without a parent, or bind a view already inflated.
 * Each overload ends in inflateInternal or bind with R.layout.item_top, using DataBindingUtil's
 * default component when none is given.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

public abstract class ItemTopBinding extends ViewDataBinding {
  @NonNull
  public final View itemSelected;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout itemTop;

  /**
   * _localFieldCount tells the base class how many observables a subclass may watch; the three
   * views come from the subclass's bindings array.
   */
  protected ItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemSelected, TextView itemTitle, RelativeLayout itemTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelected = itemSelected;
    this.itemTitle = itemTitle;
    this.itemTop = itemTop;
  }

  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopBinding>inflateInternal(inflater, R.layout.item_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopBinding>inflateInternal(inflater, R.layout.item_top, null, false, component);
  }

  public static ItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_top layout.
    return (ItemTopBinding)bind(component, view, R.layout.item_top);
  }
}
