/*
 * Declares the typed view fields and the bindable listener for the login layout, and the static
 * factories that return the generated subclass for it. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.activity_etc_login. The subclass maps the views and hands
 * them to the protected constructor. setListener is left abstract so the subclass can flag the
 * change and schedule a binding pass.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.etc.login.EtcLoginUserActionsListener;

/**
 * Holds the views of R.layout.activity_etc_login: the visible sign-in button, the hidden
 * Facebook login button it triggers, the agreement text, the loading spinner and the
 * included close top bar, plus one listener.
 */
public abstract class ActivityEtcLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementsTextView;

  @NonNull
  public final RelativeLayout etcLoginLayout;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button loginButton;

  /**
   * Binding of the included top_bar_with_close layout rather than a plain view; it keeps its own
   * dirty state and is rebound through this binding's passes.
   */
  @NonNull
  public final TopBarWithCloseBinding topBar;

  @Bindable
  protected EtcLoginUserActionsListener mListener;

  /**
   * The int sets how many observed local fields the base class tracks; the subclass passes 1, for
   * the included top bar.
   */
  protected ActivityEtcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementsTextView, RelativeLayout etcLoginLayout, LoginButton facebookLoginButton,
      ProgressBar loading, Button loginButton, TopBarWithCloseBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementsTextView = agreementsTextView;
    this.etcLoginLayout = etcLoginLayout;
    this.facebookLoginButton = facebookLoginButton;
    this.loading = loading;
    this.loginButton = loginButton;
    this.topBar = topBar;
    // Attaches each included binding to this one, so it rebinds as part of this binding's passes.
    setContainedBinding(this.topBar);
  }

  /**
   * The subclass stores the value, sets its listener bit, notifies property id 3 and requests a
   * rebind; null is accepted and makes sign-in clicks do nothing.
   */
  public abstract void setListener(@Nullable EtcLoginUserActionsListener listener);

  @Nullable
  public EtcLoginUserActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEtcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one; the result is the generated
    // subclass for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityEtcLoginBinding>inflateInternal(inflater, R.layout.activity_etc_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<ActivityEtcLoginBinding>inflateInternal(inflater, R.layout.activity_etc_login, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_etc_login.
   * The binding is looked up by that layout id.
   */
  public static ActivityEtcLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view carries this layout's binding; the subclass stores itself on
    // the root through setRootTag.
    return (ActivityEtcLoginBinding)bind(component, view, R.layout.activity_etc_login);
  }
}
