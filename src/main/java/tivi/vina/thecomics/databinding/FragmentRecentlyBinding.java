/*
 * Gives direct access to the two dividers, the root layout and the RecyclerView of
 * fragment_recently, plus the nested binding of the included top bar. It holds one bindable
 * variable, a nullable observable list of EpisodeRecentlyItem. A subclass implements
 * setRecentlyItems and fills mRecentlyItems, which getRecentlyItems reads back. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind, keyed on the
 * fragment_recently layout id, and use the default component unless one is passed.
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
import tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem;

public abstract class FragmentRecentlyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout recentlyFragmentLayout;

  @NonNull
  public final RecyclerView recentlyRecyclerView;

  @NonNull
  public final TopBarRecyclerBinding topBarRecycler;

  /**
   * Stays null until setRecentlyItems stores a list; getRecentlyItems returns whatever was last
   * stored.
   */
  @Bindable
  protected ObservableList<EpisodeRecentlyItem> mRecentlyItems;

  protected FragmentRecentlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider2, RelativeLayout recentlyFragmentLayout,
      RecyclerView recentlyRecyclerView, TopBarRecyclerBinding topBarRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.recentlyFragmentLayout = recentlyFragmentLayout;
    this.recentlyRecyclerView = recentlyRecyclerView;
    this.topBarRecycler = topBarRecycler;
    // Marking the top bar binding as contained makes this binding its container, so rebind
    // requests from the top bar go through here.
    setContainedBinding(this.topBarRecycler);
  }

  /**
   * Abstract so the implementing class decides how the list is observed and how a change to it
   * schedules a rebind.
   */
  public abstract void setRecentlyItems(
      @Nullable ObservableList<EpisodeRecentlyItem> recentlyItems);

  @Nullable
  public ObservableList<EpisodeRecentlyItem> getRecentlyItems() {
    return mRecentlyItems;
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentlyBinding>inflateInternal(inflater, R.layout.fragment_recently, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached.
    return ViewDataBinding.<FragmentRecentlyBinding>inflateInternal(inflater, R.layout.fragment_recently, null, false, component);
  }

  public static FragmentRecentlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is looked up by the fragment_recently layout id.
    return (FragmentRecentlyBinding)bind(component, view, R.layout.fragment_recently);
  }
}
