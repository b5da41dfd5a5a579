/*
 * Declares the views and bindable variables of the item_episode_list_my row, plus static ways to
 * create it; ItemEpisodeListMyBindingImpl supplies the setters and the view updates. Callers
 * either inflate the layout or bind an already inflated view, and every path ends in
 * ViewDataBinding with R.layout.item_episode_list_my. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Each getter returns the value last stored by its setter,
 * so it is null until that setter runs.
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

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.favorite.MyEpisodeFavoriteListUserActionListener;
import tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem;
import tivi.vina.thecomics.main.fragment.my.recently.MyEpisodeRecentlyListUserActionListener;

public abstract class ItemEpisodeListMyBinding extends ViewDataBinding {
  /**
   * The view references are assigned once in the constructor from the slots mapBindings fills.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button continueChapterButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout itemEpisodeList;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final TextView title;

  /**
   * These variables are written through the setters, which also raise a dirty bit; assigning a
   * field directly would skip the rebind.
   */
  @Bindable
  protected MyEpisodeFavoriteListUserActionListener mFavoriteListener;

  /**
   * A boxed Boolean; the binding unboxes it with safeUnbox, so null acts as false.
   */
  @Bindable
  protected Boolean mIsRecentlyItem;

  /**
   * Passed unchanged, possibly null, to the favorite listener when the row is clicked.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MyEpisodeRecentlyListUserActionListener mRecentlyListener;

  @Bindable
  protected EpisodeRecentlyItem mRecentlyItem;

  /**
   * _localFieldCount is the number of observables the subclass watches;
   * ItemEpisodeListMyBindingImpl passes 0.
   */
  protected ItemEpisodeListMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Button continueChapterButton, TextView date,
      ImageView imageView, RelativeLayout itemEpisodeList, ImageButton likeButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.continueChapterButton = continueChapterButton;
    this.date = date;
    this.imageView = imageView;
    this.itemEpisodeList = itemEpisodeList;
    this.likeButton = likeButton;
    this.title = title;
  }

  @Nullable
  public Boolean getIsRecentlyItem() {
    return mIsRecentlyItem;
  }

  public abstract void setIsRecentlyItem(@Nullable Boolean isRecentlyItem);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public MyEpisodeRecentlyListUserActionListener getRecentlyListener() {
    return mRecentlyListener;
  }

  public abstract void setRecentlyListener(
      @Nullable MyEpisodeRecentlyListUserActionListener recentlyListener);

  @Nullable
  public EpisodeRecentlyItem getRecentlyItem() {
    return mRecentlyItem;
  }

  @Nullable
  public MyEpisodeFavoriteListUserActionListener getFavoriteListener() {
    return mFavoriteListener;
  }

  public abstract void setFavoriteListener(
      @Nullable MyEpisodeFavoriteListUserActionListener favoriteListener);

  public abstract void setRecentlyItem(@Nullable EpisodeRecentlyItem recentlyItem);

  /**
   * With a parent, root supplies the layout params and attachToRoot decides whether the new view
   * is added to it.
   */
  @NonNull
  public static ItemEpisodeListMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpisodeListMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeListMyBinding>inflateInternal(inflater, R.layout.item_episode_list_my, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the view is not attached
   * anywhere.
   */
  @NonNull
  public static ItemEpisodeListMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpisodeListMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeListMyBinding>inflateInternal(inflater, R.layout.item_episode_list_my, null, false, component);
  }

  /**
   * The view must come from item_episode_list_my, since the result is cast to this type.
   */
  public static ItemEpisodeListMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodeListMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpisodeListMyBinding)bind(component, view, R.layout.item_episode_list_my);
  }
}
