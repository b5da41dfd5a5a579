/*
 * Binds one episode row to its EpisodeItem and click listener: the title, date text and image come
 * from the item's WebtoonChapterInfo, and a FrameLayout is shown only while the item's isPurchased
 * observable holds true. Each setter, and each change of isPurchased, adds a bit to mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits under the instance
 * lock, then writes only the views whose bits are set. The isPurchased ObservableBoolean is
 * registered as local field 0, so flipping it reaches onFieldChange and schedules a visibility
 * update without a new item. A click on the row goes through mCallback1 into
 * _internalCallbackOnClick, which reads the listener and item current at click time.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEpisodeListBindingImpl extends ItemEpisodeListBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id table, so mapBindings collects the five views only by the
     * binding tags the layout gives them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // 0x1: episodeListItem.isPurchased, 0x2: episodeListItem, 0x4: listener, 0x8: full rebind
    private long mDirtyFlags = -1L;


    /**
     * mapBindings fills a five-slot array in which slot 0 is the root; the private constructor
     * casts each slot into its typed field.
     */
    public ItemEpisodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemEpisodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single watched observable, isPurchased, which matches
        // slot 0 in updateRegistration and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once the views are found; setRootTag then tags the root with
        // this binding so bind can find it again.
        this.date.setTag(null);
        this.imageView.setTag(null);
        this.itemEpisodeList.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 (every bit set) with 0x8, so the first executeBindings passes
        // the 0xb, 0xa and 0x8 tests and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because a full rebind already covers every other
                // bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the setter passes to notifyPropertyChanged (20 for the item, 3
        // for the listener); any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (20 == variableId) {
            setEpisodeListItem((tivi.vina.thecomics.episode.fragment.EpisodeItem) variable);
        }
        else if (3 == variableId) {
            setListener((tivi.vina.thecomics.episode.fragment.EpisodeItemUserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpisodeListItem(@Nullable tivi.vina.thecomics.episode.fragment.EpisodeItem EpisodeListItem) {
        this.mEpisodeListItem = EpisodeListItem;
        // Only the field and flag change here; the views are written later in executeBindings
        // after requestRebind.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tivi.vina.thecomics.episode.fragment.EpisodeItemUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new listener alone writes
            // no view; the click handler reads mListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEpisodeListItemIsPurchased((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpisodeListItemIsPurchased(androidx.databinding.ObservableBoolean EpisodeListItemIsPurchased, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean reports from set, and only
        // then is bit 0x1 raised.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tivi.vina.thecomics.episode.fragment.EpisodeItem episodeListItem = mEpisodeListItem;
        androidx.databinding.ObservableBoolean episodeListItemIsPurchased = null;
        tivi.vina.thecomics.episode.fragment.EpisodeItemUserActionListener listener = mListener;
        java.lang.String episodeListItemWebtoonChapterInfoTitle = null;
        boolean episodeListItemIsPurchasedGet = false;
        java.lang.String episodeListItemWebtoonChapterInfoUpdateDateTimeToString = null;
        tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo episodeListItemWebtoonChapterInfo = null;
        int value_mboundView4 = 0;

        // 0xb is isPurchased (0x1), item (0x2) or full rebind (0x8), so any of them recomputes the
        // FrameLayout visibility.
        if ((dirtyFlags & 0xbL) != 0) {



                if (episodeListItem != null) {
                    // read episodeListItem.isPurchased
                    episodeListItemIsPurchased = episodeListItem.getIsPurchased();
                }
                // Registering null, when there is no item or no observable, drops the earlier
                // registration, so swapping items moves the watch from the old observable to the
                // new one.
                updateRegistration(0, episodeListItemIsPurchased);


                // A missing observable leaves the flag false; for example a null item gives false,
                // then GONE.
                if (episodeListItemIsPurchased != null) {
                    // read episodeListItem.isPurchased.get()
                    episodeListItemIsPurchasedGet = episodeListItemIsPurchased.get();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(episodeListItemIsPurchasedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if(episodeListItemIsPurchasedGet) {
                    value_mboundView4 = android.view.View.VISIBLE;
                }
                else {
                    value_mboundView4 = android.view.View.GONE;
                }
        }
        // 0xa is item or full rebind; a flip of isPurchased alone (0x1 & 0xa = 0) skips these
        // reads and leaves date, title and image untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                if (episodeListItem != null) {
                    // read episodeListItem.webtoonChapterInfo
                    episodeListItemWebtoonChapterInfo = episodeListItem.getWebtoonChapterInfo();
                }


                if (episodeListItemWebtoonChapterInfo != null) {
                    // read episodeListItem.webtoonChapterInfo.updateDateTimeToString()
                    episodeListItemWebtoonChapterInfoUpdateDateTimeToString = episodeListItemWebtoonChapterInfo.updateDateTimeToString();
                    // read episodeListItem.webtoonChapterInfo.title
                    episodeListItemWebtoonChapterInfoTitle = episodeListItemWebtoonChapterInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, episodeListItemWebtoonChapterInfoUpdateDateTimeToString);
            // The image adapter receives the whole item, which may be null.
            tivi.vina.thecomics.common.BindingAdapter.setImageFromEpisodeItem(this.imageView, episodeListItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, episodeListItemWebtoonChapterInfoTitle);
        }
        // The callback object never changes, so it needs attaching only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemEpisodeList.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView4.setVisibility(value_mboundView4);
        }
    }

    /**
     * sourceId is not checked because only callback id 1 exists; with no listener the click is
     * dropped, and a null item is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // episodeListItem
        tivi.vina.thecomics.episode.fragment.EpisodeItem episodeListItem = mEpisodeListItem;
        // listener
        tivi.vina.thecomics.episode.fragment.EpisodeItemUserActionListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onEpisodeItemClicked(episodeListItem);
        }
    }
}
