package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.etc.refresh.EtcRefreshUserActionListener;

/**
 * Holds the views of R.layout.activity_etc_refresh: the network error message, the refresh
 * button and the included close top bar, plus one bindable listener.
 */
public abstract class ActivityEtcRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout etcRefreshLayout;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TopBarWithCloseBinding topBar;

  @Bindable
  protected EtcRefreshUserActionListener mListener;

  protected ActivityEtcRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout etcRefreshLayout, Button refreshButton, TextView refreshText,
      TopBarWithCloseBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etcRefreshLayout = etcRefreshLayout;
    this.refreshButton = refreshButton;
    this.refreshText = refreshText;
    this.topBar = topBar;
    // Attaches each included binding to this one, so it rebinds as part of this binding's passes.
    setContainedBinding(this.topBar);
  }

  /**
   * Null is accepted; a click with no listener does nothing.
   */
  public abstract void setListener(@Nullable EtcRefreshUserActionListener listener);

  @Nullable
  public EtcRefreshUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEtcRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtcRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEtcRefreshBinding>inflateInternal(inflater, R.layout.activity_etc_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtcRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtcRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEtcRefreshBinding>inflateInternal(inflater, R.layout.activity_etc_refresh, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_etc_refresh.
   * The binding is looked up by that layout id.
   */
  public static ActivityEtcRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtcRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEtcRefreshBinding)bind(component, view, R.layout.activity_etc_refresh);
  }
}
