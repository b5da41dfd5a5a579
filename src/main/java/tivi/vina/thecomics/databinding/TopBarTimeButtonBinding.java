/*
 * Abstract data-binding base for the top_bar_time_button layout. It holds that layout's five views
 * as final fields and stores two bindable variables: a back-image visibility flag and a
 * TimeTopBarUserActionListener. It also offers static inflate and bind factories. The concrete
 * subclass implements both setters, and the getters here only return the last stored value. Every
 * factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.top_bar_time_button, so the data binding library picks the subclass instance from that
 * layout id.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.time.TimeTopBarUserActionListener;

public abstract class TopBarTimeButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarTimeButton;

  @NonNull
  public final RelativeLayout topBarWithClose;

  /**
   * Nullable on purpose: the subclass unboxes it with safeUnbox, so both null and false hide the
   * back image.
   */
  @Bindable
  protected Boolean mIsVisibleBack;

  @Bindable
  protected TimeTopBarUserActionListener mListener;

  /**
   * The subclass passes in views it has already looked up and cast. They are stored once here and,
   * being final, stay fixed for the life of the binding.
   */
  protected TopBarTimeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, View divider, TextView title, RelativeLayout topBarTimeButton,
      RelativeLayout topBarWithClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.divider = divider;
    this.title = title;
    this.topBarTimeButton = topBarTimeButton;
    this.topBarWithClose = topBarWithClose;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the view changes on
   * the next binding pass, not inside this call.
   */
  public abstract void setIsVisibleBack(@Nullable Boolean isVisibleBack);

  @Nullable
  public Boolean getIsVisibleBack() {
    return mIsVisibleBack;
  }

  public abstract void setListener(@Nullable TimeTopBarUserActionListener listener);

  @Nullable
  public TimeTopBarUserActionListener getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent, so any component set through
   * DataBindingUtil.setDefaultComponent applies. With attachToRoot true the inflated layout is
   * added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static TopBarTimeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarTimeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarTimeButtonBinding>inflateInternal(inflater, R.layout.top_bar_time_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static TopBarTimeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarTimeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopBarTimeButtonBinding>inflateInternal(inflater, R.layout.top_bar_time_button, null, false, component);
  }

  /**
   * For a view that is already inflated; it must come from the top_bar_time_button layout for the
   * library to map it.
   */
  public static TopBarTimeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarTimeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning this type's subclass for
    // R.layout.top_bar_time_button.
    return (TopBarTimeButtonBinding)bind(component, view, R.layout.top_bar_time_button);
  }
}
