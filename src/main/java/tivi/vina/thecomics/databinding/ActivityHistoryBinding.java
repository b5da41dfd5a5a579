package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;

/**
 * Holds the views of R.layout.activity_history: the coin balance, the charge button, the
 * history list and the included close top bar. It has no bindable variables; the activity
 * fills the views itself.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cashHistoryRecyclerView;

  @NonNull
  public final Button chargeButton;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView myCash;

  @NonNull
  public final TopBarWithCloseBinding topBarWithClose;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cashHistoryRecyclerView, Button chargeButton, LinearLayout historyLayout,
      TextView myCash, TopBarWithCloseBinding topBarWithClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashHistoryRecyclerView = cashHistoryRecyclerView;
    this.chargeButton = chargeButton;
    this.historyLayout = historyLayout;
    this.myCash = myCash;
    this.topBarWithClose = topBarWithClose;
    // Attaches each included binding to this one, so it rebinds as part of this binding's passes.
    setContainedBinding(this.topBarWithClose);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_history.
   * The binding is looked up by that layout id.
   */
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
