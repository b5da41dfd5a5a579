/*
 * Holds the views of a search result row (an image button, a text view and the row layout) and the
 * SearchItem and SearchItemUserActionListener it is bound to. Static factories inflate
 * R.layout.item_search_result or attach to a view already inflated from it. The variable setters
 * are abstract so that the implementing class can mark its state dirty and schedule a rebind. The
 * getters only return the last value stored, which may be null.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.search.SearchItem;
import tivi.vina.thecomics.main.fragment.search.SearchItemUserActionListener;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton contentImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RelativeLayout itemSearchResult;

  /**
   * Written only through setSearchItem in the subclass, which reads it both when binding and when
   * a click arrives.
   */
  @Bindable
  protected SearchItem mSearchItem;

  @Bindable
  protected SearchItemUserActionListener mListener;

  /**
   * Each view argument becomes a final public field, so callers reach the views without looking
   * them up; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton contentImageView, TextView contentTextView, RelativeLayout itemSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImageView = contentImageView;
    this.contentTextView = contentTextView;
    this.itemSearchResult = itemSearchResult;
  }

  public abstract void setSearchItem(@Nullable SearchItem searchItem);

  @Nullable
  public SearchItem getSearchItem() {
    return mSearchItem;
  }

  public abstract void setListener(@Nullable SearchItemUserActionListener listener);

  @Nullable
  public SearchItemUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; otherwise parent, if given, only
    // supplies the layout params.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from a container and is attached nowhere.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    // For a view already inflated from item_search_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup returns the binding for item_search_result, then casts
    // it to this type.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
