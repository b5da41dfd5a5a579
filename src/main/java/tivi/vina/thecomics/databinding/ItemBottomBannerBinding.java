/*
 * Abstract binding for the item_bottom_banner layout. It holds the banner image and the
 * RelativeLayout root, plus two bindable values: an AccountUserActionsListener and the Advert the
 * row stands for. The static inflate and bind factories all resolve R.layout.item_bottom_banner
 * through ViewDataBinding, and the shorter forms pass DataBindingUtil.getDefaultComponent(). The
 * subclass implements both setters, while the getters only return the stored fields, which stay
 * null until set.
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
import tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener;
import tivi.vina.thecomics.network.api.model.advert.Advert;

public abstract class ItemBottomBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout itemBottomBanner;

  /**
   * Read by the subclass when the banner is tapped; while it is null, taps do nothing.
   */
  @Bindable
  protected AccountUserActionsListener mListener;

  /**
   * Passed to the listener on a tap, and it may be null.
   */
  @Bindable
  protected Advert mAdvertItem;

  protected ItemBottomBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout itemBottomBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemBottomBanner = itemBottomBanner;
  }

  public abstract void setListener(@Nullable AccountUserActionsListener listener);

  @Nullable
  public AccountUserActionsListener getListener() {
    return mListener;
  }

  public abstract void setAdvertItem(@Nullable Advert advertItem);

  @Nullable
  public Advert getAdvertItem() {
    return mAdvertItem;
  }

  @NonNull
  public static ItemBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_bottom_banner with the default component; attachToRoot decides whether the new
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomBannerBinding>inflateInternal(inflater, R.layout.item_bottom_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomBannerBinding>inflateInternal(inflater, R.layout.item_bottom_banner, null, false, component);
  }

  public static ItemBottomBannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_bottom_banner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_bottom_banner.
    return (ItemBottomBannerBinding)bind(component, view, R.layout.item_bottom_banner);
  }
}
