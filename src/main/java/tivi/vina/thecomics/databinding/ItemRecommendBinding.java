/*
 * Declares the views and bindable variables of the recommendation item layout, plus static
 * factories that inflate R.layout.item_recommend or bind a view already inflated from it. The
 * public final view fields are set once by the constructor, called from a subclass. The MainItem
 * and the listener live in protected fields that only the abstract setters change, so the subclass
 * can schedule a rebind whenever they do. The getters return whatever was last set, possibly null.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.main.fragment.MainItemUserActionListener;

public abstract class ItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final TextView itemAuthor;

  @NonNull
  public final LinearLayout itemLikes;

  @NonNull
  public final RelativeLayout itemRecommend;

  @NonNull
  public final TextView itemTitle;

  /**
   * Written only through setMainItem in the subclass; its bindings and click callback read it from
   * here.
   */
  @Bindable
  protected MainItem mMainItem;

  @Bindable
  protected MainItemUserActionListener mListener;

  /**
   * Each view argument becomes a final public field; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, ImageView image, CardView imageCardView, TextView itemAuthor,
      LinearLayout itemLikes, RelativeLayout itemRecommend, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.image = image;
    this.imageCardView = imageCardView;
    this.itemAuthor = itemAuthor;
    this.itemLikes = itemLikes;
    this.itemRecommend = itemRecommend;
    this.itemTitle = itemTitle;
  }

  public abstract void setMainItem(@Nullable MainItem mainItem);

  @Nullable
  public MainItem getMainItem() {
    return mMainItem;
  }

  public abstract void setListener(@Nullable MainItemUserActionListener listener);

  @Nullable
  public MainItemUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent, if
    // given, only supplies the layout params.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    // For a view already inflated from item_recommend, such as one held by a view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the lookup returns the binding for item_recommend; the
    // result is then cast to this type.
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
