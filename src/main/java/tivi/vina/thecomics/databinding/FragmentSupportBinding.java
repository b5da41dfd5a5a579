/*
 * Gives typed access to the four views of the fragment_support layout. Nothing is bound from data,
 * because there are no variables or observed fields. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_support. The overloads without a
 * component use DataBindingUtil's default one. FragmentSupportBindingImpl finds the views and
 * passes them to the constructor.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Binding for the fragment_support layout. It declares no variables, so it only holds references to
 * four views.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button emailButton;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final ProgressBar loading;

  /**
   * The root view itself, slot 0 of the subclass lookup.
   */
  @NonNull
  public final RelativeLayout supportFragmentLayout;

  /**
   * The views arrive in parameter order, not slot order: the button from slot 3, the list from 2,
   * the progress bar from 1 and the root from 0.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button emailButton, ExpandableListView listView, ProgressBar loading, RelativeLayout
      supportFragmentLayout) {
    // The concrete subclass passes 0 here, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailButton = emailButton;
    this.listView = listView;
    this.loading = loading;
    this.supportFragmentLayout = supportFragmentLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from one.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_support rather than inflating a new one.
   */
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_support layout, because the result is cast to this type.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
