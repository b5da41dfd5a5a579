package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Holds the views of R.layout.activity_app_info: the included close top bar and the frame
 * that hosts AppInfoFragment. It has no bindable variables.
 */
public abstract class ActivityAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appInfoLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TopBarWithCloseBinding topBar;

  protected ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appInfoLayout, FrameLayout contentFrame, TopBarWithCloseBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfoLayout = appInfoLayout;
    this.contentFrame = contentFrame;
    this.topBar = topBar;
    // Attaches each included binding to this one, so it rebinds as part of this binding's passes.
    setContainedBinding(this.topBar);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_app_info.
   * The binding is looked up by that layout id.
   */
  public static ActivityAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppInfoBinding)bind(component, view, R.layout.activity_app_info);
  }
}
