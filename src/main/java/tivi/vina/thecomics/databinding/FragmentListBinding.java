/*
 * Declares the typed view fields for fragment_list, the chapter list and its enclosing layout,
 * plus the static ways to get a binding. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the fragment_list layout id, and the binding built there fills both
 * final fields through the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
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

import tivi.vina.thecomics.R;

/**
 * Binding for the fragment_list layout. It declares no variables, so it only holds references to
 * the root and the chapter list.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout listFragmentLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * The two views are stored once and never reassigned; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout listFragmentLayout, RecyclerView listRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFragmentLayout = listFragmentLayout;
    this.listRecyclerView = listRecyclerView;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params; with true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root view has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  /**
   * For a view already inflated from fragment_list elsewhere, such as one returned by a fragment's
   * own inflater call.
   */
  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_list layout, because the result is cast to this type.
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
