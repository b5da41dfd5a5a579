/*
 * Declares the typed view handles and four bindable variables for the `item_episode` layout. The
 * variables are the webtoon title, a listener, an episode item, and a login flag. Subclasses must
 * implement each setter so that it stores into the matching `m` field, because each getter returns
 * that field directly. The static `inflate` and `bind` overloads resolve a data-binding component
 * and delegate to the library's `inflateInternal` or `bind` with `R.layout.item_episode`.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.episode.fragment.EpisodeItem;
import tivi.vina.thecomics.episode.fragment.EpisodeItemUserActionListener;

/**
 * Ten view fields are filled once by the constructor. Because they are final and public, callers
 * can use them directly without `findViewById`.
 */
public abstract class ItemEpisodeBinding extends ViewDataBinding {

    @NonNull public final RelativeLayout contentLayout;

    @NonNull public final ImageView image;

    @NonNull public final CardView imageCardView;

    @NonNull public final TextView itemAuthor;

    @NonNull public final TextView itemDate;

    @NonNull public final LinearLayout itemEpisode;

    @NonNull public final TextView itemEpisodeNumber;

    @NonNull public final TextView itemGenre;

    @NonNull public final TextView itemSubtitle;

    @NonNull public final FrameLayout webtoonLockLayout;

    /**
     * Kept as a plain string, so a new title takes effect only by calling `setWebtoonTitle` again.
     */
    @Bindable
    protected String mWebtoonTitle;

    @Bindable
    protected EpisodeItemUserActionListener mListener;

    @Bindable
    protected EpisodeItem mEpisodeItem;

    /**
     * Because this is an `ObservableBoolean`, its value can change without a setter call. The
     * caller must keep one instance alive instead of passing a new one each time.
     */
    @Bindable
    protected ObservableBoolean mIsLogin;

    /**
     * A subclass passes views in this exact order, taken from its mapped slot array. Swapping two
     * arguments of the same type, such as the `TextView`s, compiles but binds the wrong view.
     */
    protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout contentLayout, ImageView image, CardView imageCardView, TextView itemAuthor,
        TextView itemDate, LinearLayout itemEpisode, TextView itemEpisodeNumber,
        TextView itemGenre, TextView itemSubtitle, FrameLayout webtoonLockLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.image = image;
        this.imageCardView = imageCardView;
        this.itemAuthor = itemAuthor;
        this.itemDate = itemDate;
        this.itemEpisode = itemEpisode;
        this.itemEpisodeNumber = itemEpisodeNumber;
        this.itemGenre = itemGenre;
        this.itemSubtitle = itemSubtitle;
        this.webtoonLockLayout = webtoonLockLayout;
    }

    /**
     * Each setter here is abstract. The subclass decides which dirty bit is set and when the
     * rebind happens.
     */
    public abstract void setWebtoonTitle(@Nullable String webtoonTitle);

    @Nullable
    public String getWebtoonTitle() {
        return mWebtoonTitle;
    }

    public abstract void setListener(@Nullable EpisodeItemUserActionListener listener);

    @Nullable
    public EpisodeItemUserActionListener getListener() {
        return mListener;
    }

    public abstract void setEpisodeItem(@Nullable EpisodeItem episodeItem);

    @Nullable
    public EpisodeItem getEpisodeItem() {
        return mEpisodeItem;
    }

    /**
     * Passing null is allowed by the annotation. A getter returning null then means no flag is
     * bound.
     */
    public abstract void setIsLogin(@Nullable ObservableBoolean isLogin);

    @Nullable
    public ObservableBoolean getIsLogin() {
        return mIsLogin;
    }

    /**
     * Uses the default component from `DataBindingUtil` and forwards to the deprecated overload
     * that takes a component.
     */
    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, but the other overloads still call it. It is the single place that names
     * the `item_episode` layout for inflation with a parent.
     */
    @Deprecated
    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.item_episode, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no layout parameters from a container are applied.
     */
    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.item_episode, null, false, component);
    }

    /**
     * Builds a binding over an existing view from this layout. The cast in the overload below
     * fails if the view came from another layout.
     */
    public static ItemEpisodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEpisodeBinding)bind(component, view, tivi.vina.thecomics.R.layout.item_episode);
    }
}
