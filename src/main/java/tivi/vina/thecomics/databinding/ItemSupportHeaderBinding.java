/*
 * Gives typed access to the title view of a support-question row and creates the binding by
 * inflating item_support_header or by wrapping a view already inflated from it. Overloads without
 * a component use DataBindingUtil's default and forward to deprecated overloads that pass the
 * layout id to ViewDataBinding; the concrete binding hands over the title view through the
 * protected constructor.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Binding for item_support_header. It has one view and no bindable variables; the adapter puts the
 * question on headerTitle directly.
 */
public abstract class ItemSupportHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  /**
   * _localFieldCount is how many observable objects the subclass watches;
   * ItemSupportHeaderBindingImpl passes 0.
   */
  protected ItemSupportHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static ItemSupportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false leaves attaching to the caller but still
    // uses parent for layout params.
    return ViewDataBinding.<ItemSupportHeaderBinding>inflateInternal(inflater, R.layout.item_support_header, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSupportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root is detached and gets no container layout params.
    return ViewDataBinding.<ItemSupportHeaderBinding>inflateInternal(inflater, R.layout.item_support_header, null, false, component);
  }

  public static ItemSupportHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_support_header layout.
    return (ItemSupportHeaderBinding)bind(component, view, R.layout.item_support_header);
  }
}
