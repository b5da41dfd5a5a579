/*
 * Abstract binding for the item_cash_history layout. It exposes the divider, the icon image and
 * the RelativeLayout root, plus one bindable CashHistory entry. The static factories inflate the
 * layout or wrap an existing view through ViewDataBinding with R.layout.item_cash_history. The
 * shorter forms pass DataBindingUtil.getDefaultComponent(), and the subclass implements
 * setCashHistory.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse;

public abstract class ItemCashHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout itemCashHistory;

  /**
   * Set only through setCashHistory; getCashHistory returns it as is, null until a row is bound.
   */
  @Bindable
  protected CashHistoryResponse.CashHistory mCashHistory;

  /**
   * The three views are stored once in final fields; the subclass keeps its text views in fields
   * of its own.
   */
  protected ItemCashHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView image, RelativeLayout itemCashHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.itemCashHistory = itemCashHistory;
  }

  public abstract void setCashHistory(@Nullable CashHistoryResponse.CashHistory cashHistory);

  @Nullable
  public CashHistoryResponse.CashHistory getCashHistory() {
    return mCashHistory;
  }

  @NonNull
  public static ItemCashHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashHistoryBinding>inflateInternal(inflater, R.layout.item_cash_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashHistoryBinding>inflateInternal(inflater, R.layout.item_cash_history, null, false, component);
  }

  public static ItemCashHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_cash_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_cash_history.
    return (ItemCashHistoryBinding)bind(component, view, R.layout.item_cash_history);
  }
}
