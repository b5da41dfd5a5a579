/*
 * Holds the views of the push-settings screen and the observable push setting they show. A binding
 * comes from one of two sources. The inflate methods inflate R.layout.activity_setting through
 * ViewDataBinding. The bind methods wrap a view that is already inflated. Callers pass the
 * settings in through setPushSetting, whose concrete form stores the field in mPushSetting and
 * schedules a rebind. getPushSetting reads the field back.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse;

/**
 * Binding for R.layout.activity_setting: the included close top bar and the three push
 * switches, which follow the values held by pushSetting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, from the views the subclass maps out of
   * the layout.
   */
  @NonNull
  public final Switch episodeUpdateSwitch;

  @NonNull
  public final Switch eventNotificationSwitch;

  @NonNull
  public final Switch recommendWebtoonSwitch;

  /**
   * Binding of the included close top bar. It is registered as contained below, so its pending
   * work runs with this binding's.
   */
  @NonNull
  public final TopBarWithCloseBinding topBar;

  @Bindable
  protected ObservableField<GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData> mPushSetting;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch episodeUpdateSwitch, Switch eventNotificationSwitch, Switch recommendWebtoonSwitch,
      TopBarWithCloseBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeUpdateSwitch = episodeUpdateSwitch;
    this.eventNotificationSwitch = eventNotificationSwitch;
    this.recommendWebtoonSwitch = recommendWebtoonSwitch;
    this.topBar = topBar;
    // Marks topBar as contained in this binding, so a rebind the top bar requests is carried out
    // through this binding.
    setContainedBinding(this.topBar);
  }

  public abstract void setPushSetting(@Nullable ObservableField<GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData> pushSetting);

  @Nullable
  public ObservableField<GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData> getPushSetting() {
    return mPushSetting;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for a view that was already inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
