/*
 * Declares the timeline post binding: the root row, the poster card and the content block as final
 * view references, and two bindable properties, a TimeUserActionListener and the TimeItem being
 * shown. ItemTimeBindingImpl implements the setters, binds the item's texts and images to its own
 * views and sends clicks to the listener. Instances come from the inflate and bind overloads,
 * which default the component and pass item_time to ViewDataBinding.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.time.TimeItem;
import tivi.vina.thecomics.main.fragment.time.TimeUserActionListener;

/**
 * Binding for item_time, one timeline post card: the card root, the poster card and the content
 * block, plus the listener and timeItem variables.
 */
public abstract class ItemTimeBinding extends ViewDataBinding {
  /**
   * The poster card and content block take slots 9 and 10 in the concrete binding; itemTime is the
   * root at slot 0.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final LinearLayout itemTime;

  @Bindable
  protected TimeUserActionListener mListener;

  @Bindable
  protected TimeItem mTimeItem;

  protected ItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CardView imageCardView, LinearLayout itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageCardView = imageCardView;
    this.itemTime = itemTime;
  }

  /**
   * ItemTimeBindingImpl stores the listener and notifies property 3; clicks read it at the moment
   * they happen, so replacing it needs no rebind.
   */
  public abstract void setListener(@Nullable TimeUserActionListener listener);

  @Nullable
  public TimeUserActionListener getListener() {
    return mListener;
  }

  /**
   * Setting the item marks it dirty and requests a pass that rewrites the texts and images; a null
   * item clears them.
   */
  public abstract void setTimeItem(@Nullable TimeItem timeItem);

  @Nullable
  public TimeItem getTimeItem() {
    return mTimeItem;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false only uses root for layout params.
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, null, false, component);
  }

  /**
   * The view must be the root of an item_time layout.
   */
  public static ItemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeBinding)bind(component, view, R.layout.item_time);
  }
}
