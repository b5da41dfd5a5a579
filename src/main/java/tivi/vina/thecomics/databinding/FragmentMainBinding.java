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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tivi.vina.thecomics.main.fragment.MainItem;

/**
 * Holds the views of fragment_main plus one observable list of main items.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainFragmentLayout;

  @NonNull
  public final RecyclerView mainFragmentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written only through setMainItems, so the list is watched for changes.
   */
  @Bindable
  protected ObservableList<MainItem> mMainItems;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainFragmentLayout, RecyclerView mainFragmentRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentLayout = mainFragmentLayout;
    this.mainFragmentRecyclerView = mainFragmentRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass must move its change listener to the new list. Null is accepted.
   */
  public abstract void setMainItems(@Nullable ObservableList<MainItem> MainItems);

  @Nullable
  public ObservableList<MainItem> getMainItems() {
    return mMainItems;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deperecated. Use the version without the DataBindingComponent parameter.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.fragment_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller adds the returned root to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deperecated. Use the version without the DataBindingComponent parameter.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.fragment_main, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated fragment_main layout.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deperecated. Use the version without the DataBindingComponent parameter.
   *
   * @deprecated
   */
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentMainBinding)bind(bindingComponent, view, tivi.vina.thecomics.R.layout.fragment_main);
  }
}
