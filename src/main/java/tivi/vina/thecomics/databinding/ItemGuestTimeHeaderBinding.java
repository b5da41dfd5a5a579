/*
 * Declares the binding for the item_guest_time_header layout: typed handles to its date and title
 * texts, image, expand button, content layout and episode-list root, plus a Timeline and a
 * GuestTimeUserActionListener as bindable inputs. Callers get an instance from inflate or bind,
 * then pass values to the abstract setters, which a subclass implements to push them into the
 * views. The getters return whatever those setters last stored.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.time.time.GuestTimeUserActionListener;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

public abstract class ItemGuestTimeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout itemEpisodeList;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setters and read back by getListener; null is allowed.
   */
  @Bindable
  protected GuestTimeUserActionListener mListener;

  @Bindable
  protected Timeline mTimeline;

  /**
   * Receives views the subclass has already resolved and assigns each once to a final field, so a
   * binding always refers to the same views. _localFieldCount is forwarded to ViewDataBinding for
   * its observable-field tracking.
   */
  protected ItemGuestTimeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView date, ImageView expandButton, ImageView imageView,
      RelativeLayout itemEpisodeList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.date = date;
    this.expandButton = expandButton;
    this.imageView = imageView;
    this.itemEpisodeList = itemEpisodeList;
    this.title = title;
  }

  public abstract void setListener(@Nullable GuestTimeUserActionListener listener);

  @Nullable
  public GuestTimeUserActionListener getListener() {
    return mListener;
  }

  public abstract void setTimeline(@Nullable Timeline timeline);

  @Nullable
  public Timeline getTimeline() {
    return mTimeline;
  }

  /**
   * Uses the default binding component. With attachToRoot true the header is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemGuestTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuestTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuestTimeHeaderBinding>inflateInternal(inflater, R.layout.item_guest_time_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ItemGuestTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuestTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuestTimeHeaderBinding>inflateInternal(inflater, R.layout.item_guest_time_header, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_guest_time_header; the cast in the component
   * overload assumes that layout.
   */
  public static ItemGuestTimeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuestTimeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuestTimeHeaderBinding)bind(component, view, R.layout.item_guest_time_header);
  }
}
