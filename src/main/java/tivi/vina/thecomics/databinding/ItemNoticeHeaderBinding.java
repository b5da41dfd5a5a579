/*
 * Holds typed references to the title, date and arrow views of a notice-header row, and creates
 * the binding by inflating item_notice_header or by wrapping an inflated view of it. Every inflate
 * or bind overload without a component supplies DataBindingUtil's default one and delegates to a
 * deprecated overload that hands the layout id to ViewDataBinding. The view references arrive
 * once, through the protected constructor, and are final.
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

/**
 * Binding for item_notice_header: title, date and the expand arrow of one notice. It has no
 * bindable variables, so the adapter sets the views directly.
 */
public abstract class ItemNoticeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerDate;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerTitle;

  /**
   * The concrete binding passes the views in the order date, image, title, which is not the order
   * of their slots in the layout.
   */
  protected ItemNoticeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerDate, ImageView headerImage, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDate = headerDate;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static ItemNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false only uses parent for layout params and
    // leaves attaching to the caller.
    return ViewDataBinding.<ItemNoticeHeaderBinding>inflateInternal(inflater, R.layout.item_notice_header, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return ViewDataBinding.<ItemNoticeHeaderBinding>inflateInternal(inflater, R.layout.item_notice_header, null, false, component);
  }

  public static ItemNoticeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_notice_header layout.
    return (ItemNoticeHeaderBinding)bind(component, view, R.layout.item_notice_header);
  }
}
