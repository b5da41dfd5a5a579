/*
 * Exposes the root RelativeLayout, the RecyclerView and the SwipeRefreshLayout of the
 * fragment_pre_search layout as final fields, with no bindable variables. Each static inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or bind, keyed on the fragment_pre_search
 * layout id, and fills in the default component when none is passed. A subclass hands in the
 * located views through the protected constructor.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tivi.vina.thecomics.R;

public abstract class FragmentPreSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout searchFragmentLayout;

  @NonNull
  public final RecyclerView searchFragmentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentPreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout searchFragmentLayout, RecyclerView searchFragmentRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount comes from the subclass and sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchFragmentLayout = searchFragmentLayout;
    this.searchFragmentRecyclerView = searchFragmentRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentPreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted, so a given parent can supply layout params and, if asked,
    // receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreSearchBinding>inflateInternal(inflater, R.layout.fragment_pre_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentPreSearchBinding>inflateInternal(inflater, R.layout.fragment_pre_search, null, false, component);
  }

  public static FragmentPreSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view of the fragment_pre_search layout and casts it to this type.
    return (FragmentPreSearchBinding)bind(component, view, R.layout.fragment_pre_search);
  }
}
