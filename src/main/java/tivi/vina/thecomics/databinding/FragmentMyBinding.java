/*
 * Declares the eight views of the R.layout.fragment_my layout and the click listener variable they
 * report to. The inflate overloads build the views from the layout, and the bind overloads wrap a
 * root that was already inflated. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to a deprecated twin. That twin passes
 * R.layout.fragment_my to the library's inflateInternal or bind, which returns the subclass
 * instance. The subclass implements setListener and routes each entry's click through mListener,
 * which getListener reads back.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.MyUserActionListener;

/**
 * Holds the views of R.layout.fragment_my, one entry per item of the My tab, and the listener the
 * entries report their clicks to.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final Button favorite;

  @NonNull
  public final LinearLayout myFragmentLayout;

  @NonNull
  public final Button myTime;

  @NonNull
  public final TextView notification;

  @NonNull
  public final Button recent;

  @NonNull
  public final TextView support;

  /**
   * Read at click time, so a new listener takes effect at the next click.
   */
  @Bindable
  protected MyUserActionListener mListener;

  /**
   * The eight views arrive in alphabetical order of their field names, not in layout order. The
   * subclass picks each one from its own binding slot, so a new view must be added in both places.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView appInfo, Button favorite, LinearLayout myFragmentLayout,
      Button myTime, TextView notification, Button recent, TextView support) {
    // _localFieldCount is the number of observable slots the subclass tracks. The subclass passes
    // 0, since only a plain listener is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.appInfo = appInfo;
    this.favorite = favorite;
    this.myFragmentLayout = myFragmentLayout;
    this.myTime = myTime;
    this.notification = notification;
    this.recent = recent;
    this.support = support;
  }

  /**
   * The subclass stores the value in mListener and schedules a rebind. A null listener turns every
   * entry's click into a no-op.
   */
  public abstract void setListener(@Nullable MyUserActionListener listener);

  @Nullable
  public MyUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which inflates the layout and builds the binding subclass for it.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must attach the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_my layout.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
