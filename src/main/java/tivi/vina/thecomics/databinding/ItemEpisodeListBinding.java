/*
 * Declares the typed view fields and bindable variables for the item_episode_list layout and
 * leaves the variable setters abstract for a concrete binding. Every inflate overload ends in
 * inflateInternal with that layout id and either the given component or DataBindingUtil's default.
 * bind does the same for a view that is already inflated. The constructor passes the
 * observed-field count to the base class and stores the four views.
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
import tivi.vina.thecomics.episode.fragment.EpisodeItem;
import tivi.vina.thecomics.episode.fragment.EpisodeItemUserActionListener;

public abstract class ItemEpisodeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout itemEpisodeList;

  @NonNull
  public final TextView title;

  /**
   * getListener returns whatever the concrete setListener last stored here; null until one is set.
   */
  @Bindable
  protected EpisodeItemUserActionListener mListener;

  @Bindable
  protected EpisodeItem mEpisodeListItem;

  protected ItemEpisodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView imageView, RelativeLayout itemEpisodeList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.imageView = imageView;
    this.itemEpisodeList = itemEpisodeList;
    this.title = title;
  }

  public abstract void setListener(@Nullable EpisodeItemUserActionListener listener);

  @Nullable
  public EpisodeItemUserActionListener getListener() {
    return mListener;
  }

  public abstract void setEpisodeListItem(@Nullable EpisodeItem episodeListItem);

  @Nullable
  public EpisodeItem getEpisodeListItem() {
    return mEpisodeListItem;
  }

  @NonNull
  public static ItemEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forms without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeListBinding>inflateInternal(inflater, R.layout.item_episode_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached row that the caller adds to a
    // parent itself.
    return ViewDataBinding.<ItemEpisodeListBinding>inflateInternal(inflater, R.layout.item_episode_list, null, false, component);
  }

  public static ItemEpisodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast assumes the view came
    // from item_episode_list.
    return (ItemEpisodeListBinding)bind(component, view, R.layout.item_episode_list);
  }
}
