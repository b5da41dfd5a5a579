/*
 * Exposes the right button, the search EditText and the RelativeLayout of the top_bar_search
 * layout, with one bindable listener for search actions. Static inflate and bind methods create a
 * binding for that layout or attach one to an existing view. The component-free overloads supply
 * the default component. The listener changes only through the abstract setter, and the subclass
 * calls it when the right button is clicked.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.TopBarSearchUserActionListener;

public abstract class TopBarSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton rightButton;

  /**
   * Gives callers direct access to the typed search text; nothing in the binding writes to it.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RelativeLayout topBarWithClose;

  /**
   * Null until setListener is called.
   */
  @Bindable
  protected TopBarSearchUserActionListener mListener;

  protected TopBarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton rightButton, EditText searchEditText, RelativeLayout topBarWithClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightButton = rightButton;
    this.searchEditText = searchEditText;
    this.topBarWithClose = topBarWithClose;
  }

  /**
   * The subclass stores the listener and schedules a rebind; it is read again at click time, so a
   * swap takes effect on the next click.
   */
  public abstract void setListener(@Nullable TopBarSearchUserActionListener listener);

  @Nullable
  public TopBarSearchUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static TopBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Public API access should be from
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead,
   * which delegates to this method.
   */
  @NonNull
  @Deprecated
  public static TopBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<TopBarSearchBinding>inflateInternal(inflater, R.layout.top_bar_search, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Public API access should be from {@link #inflate(LayoutInflater)}
   * instead, which delegates to this method.
   */
  @NonNull
  @Deprecated
  public static TopBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<TopBarSearchBinding>inflateInternal(inflater, R.layout.top_bar_search, null, false, component);
  }

  public static TopBarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Public API access should be from {@link #bind(View)}
   * instead, which delegates to this method.
   */
  @Deprecated
  public static TopBarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from top_bar_search; the cast relies on the view coming from
    // that layout.
    return (TopBarSearchBinding)bind(component, view, R.layout.top_bar_search);
  }
}
