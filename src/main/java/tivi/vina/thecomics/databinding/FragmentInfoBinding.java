/*
 * Declares the typed view fields for fragment_info and the static ways to get a binding for it.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_info layout id, and the binding built there fills the three final fields through the
 * protected constructor. The overloads without a component argument pass DataBindingUtil's default
 * component instead.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Binding for the fragment_info layout. It declares no variables, so it only holds references to
 * the scroll view and the description text inside it.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RelativeLayout infoFragmentLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * _localFieldCount goes to the base class as the number of observable slots it tracks; the three
   * views are stored once here and never reassigned.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView, RelativeLayout infoFragmentLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.infoFragmentLayout = infoFragmentLayout;
    this.scrollView = scrollView;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params for the inflated view;
   * with true, the view is also added to root.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through unchanged, and the result is typed as
    // FragmentInfoBinding without a cast at the call site.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, going through the component overload below.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_info elsewhere, such as by a fragment's own
   * inflater call.
   */
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_info layout, because the result is cast to this type.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
