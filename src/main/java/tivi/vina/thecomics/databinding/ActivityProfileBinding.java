/*
 * Declares the profile layout's typed view fields and the static entry points that inflate or bind
 * it. The fields are final and set once from the concrete binding's constructor. The overloads
 * without a component pass DataBindingUtil's default component on to the ones that take one.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Binding for R.layout.activity_profile: the included close top bar, the photo, the nickname
 * field and the save and logout buttons. The activity sets all listeners itself, so there are no
 * bindable variables.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button editButton;

  /**
   * The progress indicator; nothing in the bindings shows or hides it.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout profileImageLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TopBarWithCloseBinding topBar;

  /**
   * The view arguments arrive in this order from the concrete binding and are stored as they are.
   * _localFieldCount is how many observable fields that binding watches.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editButton, ProgressBar loading, Button logoutButton, EditText nameEditText,
      ImageView profileImage, FrameLayout profileImageLayout, Button saveButton,
      TopBarWithCloseBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.loading = loading;
    this.logoutButton = logoutButton;
    this.nameEditText = nameEditText;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.saveButton = saveButton;
    this.topBar = topBar;
    // Registers the included top bar binding as a child of this one, after topBar has been
    // assigned.
    setContainedBinding(this.topBar);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_profile and returns the binding mapped to its root. With attachToRoot
    // false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_profile; the cast assumes the view came from that
    // layout.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
