/*
 * Declares the binding for the episode list screen as an abstract type: the title, four buttons
 * and the frame that hosts the episode list become final fields, alongside three bindable
 * variables. Each inflate overload ends in inflateInternal with R.layout.activity_episode, and
 * bind looks the binding up by that layout id. ActivityEpisodeBindingImpl implements the three
 * setters, while the getters read the protected fields directly. No layout is included, so the
 * constructor only stores the views.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.episode.EpisodeUserActionListener;

/**
 * Holds the views of R.layout.activity_episode: the title, the close, info, continue and sort
 * buttons and the frame that hosts EpisodeFragment, plus three bindable variables.
 */
public abstract class ActivityEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout episodeLayout;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final Button sortButton;

  @NonNull
  public final TextView title;

  /**
   * Written only by setListener; null until set, and a null listener makes the button clicks do
   * nothing.
   */
  @Bindable
  protected EpisodeUserActionListener mListener;

  /**
   * The holder itself is kept, so getIsLogin returns the same ObservableBoolean.
   */
  @Bindable
  protected ObservableBoolean mIsLogin;

  /**
   * Chapter id that the continue button opens; 0 until the activity sets it.
   */
  @Bindable
  protected int mContinueChapterInfoId;

  /**
   * The subclass passes views mapped out of the inflated tree; the local field count goes straight
   * to the base class.
   */
  protected ActivityEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, FrameLayout contentFrame, Button continueButton,
      LinearLayout episodeLayout, Button infoButton, Button sortButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentFrame = contentFrame;
    this.continueButton = continueButton;
    this.episodeLayout = episodeLayout;
    this.infoButton = infoButton;
    this.sortButton = sortButton;
    this.title = title;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable EpisodeUserActionListener listener);

  @Nullable
  public EpisodeUserActionListener getListener() {
    return mListener;
  }

  /**
   * Accepts null, and the getter then returns null.
   */
  public abstract void setIsLogin(@Nullable ObservableBoolean isLogin);

  @Nullable
  public ObservableBoolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * A primitive int, so a value set through setVariable arrives as an Integer and is unboxed,
   * which fails on null.
   */
  public abstract void setContinueChapterInfoId(int continueChapterInfoId);

  public int getContinueChapterInfoId() {
    return mContinueChapterInfoId;
  }

  @NonNull
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated tree is also
    // added to it.
    return ViewDataBinding.<ActivityEpisodeBinding>inflateInternal(inflater, R.layout.activity_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEpisodeBinding>inflateInternal(inflater, R.layout.activity_episode, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_episode.
   * The binding is looked up by that layout id.
   */
  public static ActivityEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type, so the view must carry a binding created for this
    // layout.
    return (ActivityEpisodeBinding)bind(component, view, R.layout.activity_episode);
  }
}
