/*
 * Declares the binding for the item_main layout: a row with an image inside a CardView, title,
 * author, genre and description texts, a likes section with a count text, and a buttons container.
 * A MainItem and a MainItemUserActionListener are the bindable inputs. The abstract setters are
 * left to a subclass, which decides how those values reach the views; the getters return whatever
 * was last stored. Static inflate and bind methods create an instance for item_main or attach one
 * to it.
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

public abstract class ItemMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView descript;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final TextView itemAuthor;

  @NonNull
  public final TextView itemGenre;

  @NonNull
  public final LinearLayout itemLikes;

  @NonNull
  public final LinearLayout itemMain;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView likeCountText;

  /**
   * Filled by the subclass setter; getMainItem returns it unchanged, including null.
   */
  @Bindable
  protected MainItem mMainItem;

  /**
   * Stored for the subclass to read; getListener returns it as last set.
   */
  @Bindable
  protected MainItemUserActionListener mListener;

  /**
   * Eleven views arrive already resolved and are each assigned once to a final field, so a binding
   * never switches to other views. _localFieldCount goes to ViewDataBinding for its observable
   * tracking.
   */
  protected ItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, RelativeLayout contentLayout, TextView descript, ImageView image,
      CardView imageCardView, TextView itemAuthor, TextView itemGenre, LinearLayout itemLikes,
      LinearLayout itemMain, TextView itemTitle, TextView likeCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.contentLayout = contentLayout;
    this.descript = descript;
    this.image = image;
    this.imageCardView = imageCardView;
    this.itemAuthor = itemAuthor;
    this.itemGenre = itemGenre;
    this.itemLikes = itemLikes;
    this.itemMain = itemMain;
    this.itemTitle = itemTitle;
    this.likeCountText = likeCountText;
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

  /**
   * With attachToRoot true the row is added to root at once; with false, root is used only to
   * build layout parameters.
   */
  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument form; the component is passed through to
   * inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainBinding>inflateInternal(inflater, R.layout.item_main, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the root's layout parameters are not set until the view
   * is added to a container.
   */
  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainBinding>inflateInternal(inflater, R.layout.item_main, null, false, component);
  }

  /**
   * Attaches to an existing item_main view using the default component; the cast in the overload
   * assumes that layout.
   */
  public static ItemMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainBinding)bind(component, view, R.layout.item_main);
  }
}
