/*
 * Declares the typed view references and the one bindable variable of the fragment_favorite
 * layout, plus static inflate and bind entry points. Inflation goes through inflateInternal with
 * R.layout.fragment_favorite, and overloads without a component use DataBindingUtil's default. The
 * favorite list is stored in mFavoriteItems only by the subclass setter. In
 * FragmentFavoriteBindingImpl that setter registers the list as local field 1, marks it dirty,
 * notifies property id 2 and requests a rebind. Each resulting pass passes the list to the
 * recycler through a binding adapter.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.favorite.EpisodeFavoriteItem;

/**
 * Binding for the fragment_favorite layout. It exposes the views with ids, the included top bar as
 * its own binding, and one bindable list of favorite webtoons.
 */
public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout favoriteFragmentLayout;

  @NonNull
  public final RecyclerView favoriteRecyclerView;

  /**
   * The included top_bar_recycler layout is reached through its own binding rather than as a plain
   * view.
   */
  @NonNull
  public final TopBarRecyclerBinding topBarRecycler;

  /**
   * Null until a list is set, and written only by the subclass setter.
   */
  @Bindable
  protected ObservableList<EpisodeFavoriteItem> mFavoriteItems;

  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider2, RelativeLayout favoriteFragmentLayout,
      RecyclerView favoriteRecyclerView, TopBarRecyclerBinding topBarRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.favoriteFragmentLayout = favoriteFragmentLayout;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.topBarRecycler = topBarRecycler;
    // The included top bar rebinds as part of this binding's passes.
    setContainedBinding(this.topBarRecycler);
  }

  /**
   * The concrete subclass watches the new list for changes. A null list is allowed.
   */
  public abstract void setFavoriteItems(
      @Nullable ObservableList<EpisodeFavoriteItem> favoriteItems);

  @Nullable
  public ObservableList<EpisodeFavoriteItem> getFavoriteItems() {
    // Returns the list most recently passed to setFavoriteItems, without copying it.
    return mFavoriteItems;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are ignored.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  public static FragmentFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_favorite layout.
    return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
  }
}
