/*
 * Exposes the edit label, the item count label and the container of the top_bar_recycler layout,
 * with two bindable values: an integer count and a click listener. Static inflate and bind methods
 * create a binding for that layout or attach one to an existing view. The overloads without a
 * component supply the default one. Values change only through the abstract setters, whose
 * subclass turns the count into label text and forwards edit clicks to the listener.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.TopBarRecyclerUserActionListener;

public abstract class TopBarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView edit;

  @NonNull
  public final android.widget.TextView itemSize;

  @NonNull
  public final RelativeLayout topBarRecycler;

  @Bindable
  protected int mItemSize;

  @Bindable
  protected TopBarRecyclerUserActionListener mListener;

  protected TopBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView edit, android.widget.TextView itemSize, RelativeLayout topBarRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.itemSize = itemSize;
    this.topBarRecycler = topBarRecycler;
  }

  /**
   * The subclass stores the count, marks it dirty and schedules a rebind of the count label.
   */
  public abstract void setItemSize(int itemSize);

  public abstract void setListener(@Nullable TopBarRecyclerUserActionListener listener);

  public int getItemSize() {
    return mItemSize;
  }

  @Nullable
  public TopBarRecyclerUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static TopBarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TopBarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here targets R.layout.top_bar_recycler only.
    return ViewDataBinding.<TopBarRecyclerBinding>inflateInternal(inflater, R.layout.top_bar_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Public API access should be from {@link #inflate(LayoutInflater)}
   * instead, which delegates to this method.
   */
  @NonNull
  @Deprecated
  public static TopBarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<TopBarRecyclerBinding>inflateInternal(inflater, R.layout.top_bar_recycler, null, false, component);
  }

  public static TopBarRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Public API access should be from {@link #bind(View)}
   * instead, which delegates to this method.
   */
  @Deprecated
  public static TopBarRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from top_bar_recycler; the cast relies on the view being from
    // that layout.
    return (TopBarRecyclerBinding)bind(component, view, R.layout.top_bar_recycler);
  }
}
