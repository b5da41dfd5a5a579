/*
 * Declares the nine view handles and the single bindable listener for the fragment_app_info
 * layout, plus the static inflate and bind entry points. The constructor stores the views a
 * subclass passes in. setListener is left to that subclass, and getListener returns whatever
 * listener was last set. Every inflate and bind overload resolves R.layout.fragment_app_info
 * through the ViewDataBinding helpers, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.appinfo.AppInfoUserActionListener;

public abstract class FragmentAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button aboutUsButton;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout noticeFragmentLayout;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button termsOfUseButton;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView version;

  /**
   * Last listener set. The subclass reads it when a button is tapped, not during binding, so it
   * may be null until then.
   */
  @Bindable
  protected AppInfoUserActionListener mListener;

  /**
   * Views are stored in the order the subclass casts them from its bindings array.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aboutUsButton, TextView copyright, ProgressBar loading, ImageView logo,
      RelativeLayout noticeFragmentLayout, Button privacyPolicyButton, Button termsOfUseButton,
      Button updateButton, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsButton = aboutUsButton;
    this.copyright = copyright;
    this.loading = loading;
    this.logo = logo;
    this.noticeFragmentLayout = noticeFragmentLayout;
    this.privacyPolicyButton = privacyPolicyButton;
    this.termsOfUseButton = termsOfUseButton;
    this.updateButton = updateButton;
    this.version = version;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind.
   */
  public abstract void setListener(@Nullable AppInfoUserActionListener listener);

  @Nullable
  public AppInfoUserActionListener getListener() {
    return mListener;
  }

  /**
   * Inflates fragment_app_info under root, attaches it only when attachToRoot is true, and binds
   * it with the default component.
   */
  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppInfoBinding>inflateInternal(inflater, R.layout.fragment_app_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppInfoBinding>inflateInternal(inflater, R.layout.fragment_app_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_app_info instead of creating a new one.
   */
  public static FragmentAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base binding type, so the result is cast here.
    return (FragmentAppInfoBinding)bind(component, view, R.layout.fragment_app_info);
  }
}
