/*
 * Declares the view handles and bindable values for the fragment_account layout, plus the static
 * entry points that inflate that layout or attach to an existing view of it. Each public final
 * field holds one view from the layout and is set once by the constructor, in the order a subclass
 * passes them in. The four protected fields keep the last User, listener, Push and Advert given to
 * the abstract setters, and the getters read them back unchanged. The inflate and bind overloads
 * all resolve R.layout.fragment_account through the ViewDataBinding helpers, and the overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.ViewPagerIndicatorView;
import tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener;
import tivi.vina.thecomics.network.api.model.advert.Advert;
import tivi.vina.thecomics.network.api.model.push.Push;
import tivi.vina.thecomics.network.api.model.user.User;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomBannerRecyclerView;

  @NonNull
  public final Button chargeButton;

  @NonNull
  public final Button chargeHistoryButton;

  @NonNull
  public final LinearLayout chargeLayout;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final ImageView defaultBottomBanner;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout myFragmentLayout;

  @NonNull
  public final LinearLayout profile;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileSignin;

  @NonNull
  public final LinearLayout push;

  @NonNull
  public final TextView pushDate;

  @NonNull
  public final ImageView pushImage;

  @NonNull
  public final TextView pushTitle;

  @NonNull
  public final ImageButton setting;

  @NonNull
  public final ViewPagerIndicatorView viewPagerIndicatorView;

  /**
   * Last profile given to setProfile. The subclass reads it to fill the name and coin text, and
   * again when a profile tap is dispatched.
   */
  @Bindable
  protected User mProfile;

  /**
   * Last listener given to setListener. The subclass reads it only when a tap happens, so it may
   * be null until set.
   */
  @Bindable
  protected AccountUserActionsListener mListener;

  /**
   * Last push message given to setPush, which is the source of the push date and title text.
   */
  @Bindable
  protected Push mPush;

  /**
   * Last advert given to setAdvertItem. It is read only when the default bottom banner is tapped.
   */
  @Bindable
  protected Advert mAdvertItem;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive in the
   * order the subclass casts them out of its bindings array, and each one is stored as given.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomBannerRecyclerView, Button chargeButton, Button chargeHistoryButton,
      LinearLayout chargeLayout, TextView coin, LinearLayout coinLayout,
      ImageView defaultBottomBanner, View divider, RelativeLayout myFragmentLayout,
      LinearLayout profile, ImageView profileImage, TextView profileName, TextView profileSignin,
      LinearLayout push, TextView pushDate, ImageView pushImage, TextView pushTitle,
      ImageButton setting, ViewPagerIndicatorView viewPagerIndicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBannerRecyclerView = bottomBannerRecyclerView;
    this.chargeButton = chargeButton;
    this.chargeHistoryButton = chargeHistoryButton;
    this.chargeLayout = chargeLayout;
    this.coin = coin;
    this.coinLayout = coinLayout;
    this.defaultBottomBanner = defaultBottomBanner;
    this.divider = divider;
    this.myFragmentLayout = myFragmentLayout;
    this.profile = profile;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.profileSignin = profileSignin;
    this.push = push;
    this.pushDate = pushDate;
    this.pushImage = pushImage;
    this.pushTitle = pushTitle;
    this.setting = setting;
    this.viewPagerIndicatorView = viewPagerIndicatorView;
  }

  /**
   * Implementations store the value, mark it dirty and ask for a rebind. The getter below returns
   * that stored value until the next call.
   */
  public abstract void setProfile(@Nullable User profile);

  @Nullable
  public User getProfile() {
    return mProfile;
  }

  public abstract void setListener(@Nullable AccountUserActionsListener listener);

  @Nullable
  public AccountUserActionsListener getListener() {
    return mListener;
  }

  public abstract void setPush(@Nullable Push push);

  @Nullable
  public Push getPush() {
    return mPush;
  }

  public abstract void setAdvertItem(@Nullable Advert advertItem);

  @Nullable
  public Advert getAdvertItem() {
    return mAdvertItem;
  }

  /**
   * Inflates fragment_account under root, attaches it only when attachToRoot is true, and binds it
   * with the default binding component.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller chooses the binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and no parent supplies its layout
   * params.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_account instead of creating a new one.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base binding type, so the result is cast to this class.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
