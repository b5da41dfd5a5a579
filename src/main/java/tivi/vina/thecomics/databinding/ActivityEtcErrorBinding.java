/*
 * Declares the binding for the error screen as an abstract type: the message text, the
 * show-webtoon button and the included close top bar become final fields, alongside one bindable
 * listener. Each inflate overload ends in inflateInternal with R.layout.activity_etc_error, and
 * bind looks the binding up by that layout id. ActivityEtcErrorBindingImpl implements setListener,
 * while getListener reads the protected field directly.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.etc.error.EtcErrorUserActionListener;

/**
 * Holds the views of R.layout.activity_etc_error: the message that the activity replaces per
 * empty list, the show-webtoon button and the included close top bar, plus one listener.
 */
public abstract class ActivityEtcErrorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout etcErrorLayout;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final Button showWebtoonButton;

  @NonNull
  public final TopBarWithCloseBinding topBar;

  /**
   * Written only by setListener; null until set, and with null the show-webtoon click does
   * nothing.
   */
  @Bindable
  protected EtcErrorUserActionListener mListener;

  /**
   * The subclass passes the mapped views, with the top bar binding taken from its include slot;
   * the views are stored before the top bar is attached as a contained binding.
   */
  protected ActivityEtcErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout etcErrorLayout, TextView refreshText, Button showWebtoonButton,
      TopBarWithCloseBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etcErrorLayout = etcErrorLayout;
    this.refreshText = refreshText;
    this.showWebtoonButton = showWebtoonButton;
    this.topBar = topBar;
    // Attaches each included binding to this one, so it rebinds as part of this binding's passes.
    setContainedBinding(this.topBar);
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable EtcErrorUserActionListener listener);

  @Nullable
  public EtcErrorUserActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEtcErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtcErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated tree is also
    // added to it.
    return ViewDataBinding.<ActivityEtcErrorBinding>inflateInternal(inflater, R.layout.activity_etc_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtcErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtcErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ActivityEtcErrorBinding>inflateInternal(inflater, R.layout.activity_etc_error, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_etc_error.
   * The binding is looked up by that layout id.
   */
  public static ActivityEtcErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtcErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type, so the view must carry a binding created for this
    // layout.
    return (ActivityEtcErrorBinding)bind(component, view, R.layout.activity_etc_error);
  }
}
