/*
 * Declares the push-list layout's typed view fields, the bindable view model and the static entry
 * points that inflate or bind it. setViewModel is left to the concrete binding, which stores the
 * model in mViewModel and schedules a rebind. getViewModel just returns what was last set.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.account.push.PushListViewModel;

/**
 * Binding for R.layout.activity_push_list: the included close top bar and the push history
 * list. The list rows follow viewModel.pushObservableList.
 */
public abstract class ActivityPushListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cashHistoryRecyclerView;

  @NonNull
  public final TopBarWithCloseBinding topBarWithClose;

  /**
   * Null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected PushListViewModel mViewModel;

  protected ActivityPushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cashHistoryRecyclerView, TopBarWithCloseBinding topBarWithClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashHistoryRecyclerView = cashHistoryRecyclerView;
    this.topBarWithClose = topBarWithClose;
    // Registers the included top bar binding as a child of this one.
    setContainedBinding(this.topBarWithClose);
  }

  public abstract void setViewModel(@Nullable PushListViewModel viewModel);

  @Nullable
  public PushListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_push_list and returns the binding mapped to its root. With attachToRoot
    // false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityPushListBinding>inflateInternal(inflater, R.layout.activity_push_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached.
    return ViewDataBinding.<ActivityPushListBinding>inflateInternal(inflater, R.layout.activity_push_list, null, false, component);
  }

  public static ActivityPushListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_push_list; the cast assumes the view came from
    // that layout.
    return (ActivityPushListBinding)bind(component, view, R.layout.activity_push_list);
  }
}
