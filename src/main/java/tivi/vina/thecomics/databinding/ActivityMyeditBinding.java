/*
 * Abstract base for the edit-list screen's binding. It keeps the four buttons, the RecyclerView
 * and the title TextView given by its subclass, plus two bindable fields, the edit type and the
 * listener. Each getter returns its field as stored, or null before it is set. The inflate and
 * bind helpers all resolve to R.layout.activity_myedit, using the default DataBindingComponent
 * unless one is passed.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.popup.myedit.MyEditType;
import tivi.vina.thecomics.popup.myedit.MyEditUserActionListener;

/**
 * Binding for R.layout.activity_myedit: the title, which names the list being edited, the
 * close, select-all, cancel and delete buttons, which call the listener, and the row list.
 */
public abstract class ActivityMyeditBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final RecyclerView myEditRecyclerView;

  @NonNull
  public final Button selectAllButton;

  @NonNull
  public final TextView title;

  /**
   * Protected so a subclass setter can store it; getMyEditType returns it unchanged.
   */
  @Bindable
  protected MyEditType mMyEditType;

  /**
   * Independent of the edit type, so the two setters can be called in either order.
   */
  @Bindable
  protected MyEditUserActionListener mListener;

  /**
   * Stores views only; both bindable fields stay null until their setters run.
   */
  protected ActivityMyeditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button closeButton, Button deleteButton, RecyclerView myEditRecyclerView,
      Button selectAllButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.myEditRecyclerView = myEditRecyclerView;
    this.selectAllButton = selectAllButton;
    this.title = title;
  }

  /**
   * getMyEditType reads only mMyEditType, so the subclass's setter has to store the value there
   * for the getter to see it.
   */
  public abstract void setMyEditType(@Nullable MyEditType myEditType);

  @Nullable
  public MyEditType getMyEditType() {
    return mMyEditType;
  }

  public abstract void setListener(@Nullable MyEditUserActionListener listener);

  @Nullable
  public MyEditUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMyeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two deprecated overloads take an explicit component; the others supply DataBindingUtil's
    // default and delegate to them.
    return ViewDataBinding.<ActivityMyeditBinding>inflateInternal(inflater, R.layout.activity_myedit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyeditBinding>inflateInternal(inflater, R.layout.activity_myedit, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_myedit, since the lookup passes that layout id.
   */
  public static ActivityMyeditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyeditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyeditBinding)bind(component, view, R.layout.activity_myedit);
  }
}
