/*
 * Declares the two views of the fragment_main_popup layout, the advert variable and the static
 * ways to get a binding for them. The inflate overloads build the views from
 * R.layout.fragment_main_popup, and the bind overloads wrap a root that was already inflated. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin hands the layout id to the library's inflateInternal or bind.
 * The subclass implements setAdvert, which writes mAdvert and schedules a rebind; getAdvert only
 * reads that field back.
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
import tivi.vina.thecomics.network.api.model.advert.Advert;

/**
 * Binding for the fragment_main_popup layout: one page of the promotion pager, showing the image
 * of one Advert.
 */
public abstract class FragmentMainPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout mainPopupFragmentLayout;

  /**
   * Kept for getAdvert and the subclass's bindings. Writing it directly instead of through
   * setAdvert sets no dirty bit, so the image would not reload.
   */
  @Bindable
  protected Advert mAdvert;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The subclass passes 0,
   * since an Advert is not observed.
   */
  protected FragmentMainPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout mainPopupFragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mainPopupFragmentLayout = mainPopupFragmentLayout;
  }

  /**
   * Null is accepted and leaves the image empty.
   */
  public abstract void setAdvert(@Nullable Advert advert);

  @Nullable
  public Advert getAdvert() {
    return mAdvert;
  }

  @NonNull
  public static FragmentMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the library to inflate the layout and return the binding class that the library maps to
    // that layout id.
    return ViewDataBinding.<FragmentMainPopupBinding>inflateInternal(inflater, R.layout.fragment_main_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentMainPopupBinding>inflateInternal(inflater, R.layout.fragment_main_popup, null, false, component);
  }

  public static FragmentMainPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main_popup layout.
    return (FragmentMainPopupBinding)bind(component, view, R.layout.fragment_main_popup);
  }
}
