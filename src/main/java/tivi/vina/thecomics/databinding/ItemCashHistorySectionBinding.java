/*
 * Binding for the item_cash_history_section layout. It gives typed access to the RelativeLayout
 * root, the title text, two divider views and a RecyclerView meant for the section's rows. It
 * declares no bindable variables, so nothing here pushes data into those views. The static inflate
 * overloads create the layout, and the bind overloads wrap an existing view; both go through
 * ViewDataBinding with R.layout.item_cash_history_section.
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
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;

public abstract class ItemCashHistorySectionBinding extends ViewDataBinding {
  /**
   * Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView cashHistoryRecyclerView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout itemCashHistorySection;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed straight to the base class; the five views are stored once in final
   * fields.
   */
  protected ItemCashHistorySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cashHistoryRecyclerView, View divider1, View divider2,
      RelativeLayout itemCashHistorySection, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashHistoryRecyclerView = cashHistoryRecyclerView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.itemCashHistorySection = itemCashHistorySection;
    this.title = title;
  }

  @NonNull
  public static ItemCashHistorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new section is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashHistorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashHistorySectionBinding>inflateInternal(inflater, R.layout.item_cash_history_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashHistorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashHistorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashHistorySectionBinding>inflateInternal(inflater, R.layout.item_cash_history_section, null, false, component);
  }

  public static ItemCashHistorySectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_cash_history_section.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashHistorySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_cash_history_section.
    return (ItemCashHistorySectionBinding)bind(component, view, R.layout.item_cash_history_section);
  }
}
