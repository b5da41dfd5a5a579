/*
 * Gives typed access to the views of the fragment_search layout and nothing more, since it binds
 * no data. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_search. The overloads without a component pass DataBindingUtil's default one.
 * The view fields are filled once, by FragmentSearchBindingImpl, which looks the views up and
 * hands them to the constructor.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;

/**
 * Binding for the fragment_search layout. It declares no variables, so it only holds references to
 * the result list, the no-result message and the recommended row.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView recommendWebtoonRecyclerView;

  /**
   * The layout's root view. The subclass passes slot 0 of its lookup, which is the root itself.
   */
  @NonNull
  public final LinearLayout searchListFragmentLayout;

  /**
   * Filled from slot 2, the no-result panel that holds the message view.
   */
  @NonNull
  public final LinearLayout searchNoResultFragmentLayout;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  /**
   * All five views are final and annotated non-null, so the subclass has to find every one of them
   * before calling this.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, RecyclerView recommendWebtoonRecyclerView,
      LinearLayout searchListFragmentLayout, LinearLayout searchNoResultFragmentLayout,
      RecyclerView searchResultRecyclerView) {
    // The concrete subclass passes 0 here, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.recommendWebtoonRecyclerView = recommendWebtoonRecyclerView;
    this.searchListFragmentLayout = searchListFragmentLayout;
    this.searchNoResultFragmentLayout = searchNoResultFragmentLayout;
    this.searchResultRecyclerView = searchResultRecyclerView;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the inflated root is
   * not added to it.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_search view instead of inflating a new one.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_search layout, because the result is cast to this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
