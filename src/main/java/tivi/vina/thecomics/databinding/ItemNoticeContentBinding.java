/*
 * Exposes the single text view of a notice-content row and creates the binding either by inflating
 * item_notice_content or by wrapping a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding. The view reference reaches this class only through the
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
 * Binding for item_notice_content. It has one view and no bindable variables; the adapter puts the
 * notice text on contentTextView directly.
 */
public abstract class ItemNoticeContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  /**
   * The concrete binding calls this with the view it found in the inflated layout; the field is
   * final, so it never changes afterwards.
   */
  protected ItemNoticeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
  }

  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent still supplies layout params but the caller adds the
    // returned root itself; with true the root is attached to parent.
    return ViewDataBinding.<ItemNoticeContentBinding>inflateInternal(inflater, R.layout.item_notice_content, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemNoticeContentBinding>inflateInternal(inflater, R.layout.item_notice_content, null, false, component);
  }

  public static ItemNoticeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_notice_content layout.
    return (ItemNoticeContentBinding)bind(component, view, R.layout.item_notice_content);
  }
}
