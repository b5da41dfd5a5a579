/*
 * Connects a TimeItem and a TimeUserActionListener to the post card. Each setter stores its value,
 * sets a dirty bit, notifies observers and requests a rebind. executeBindings takes the bits,
 * reads the item and its timeline once, and writes the two image urls and four texts together.
 * Click listeners are attached only on a full refresh. They never capture the variables; each
 * click reads mListener and mTimeItem at that moment.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tivi.vina.thecomics.R;

/**
 * Binds a TimeItem to the post card: poster, profile picture, nickname, date, tag and contents.
 * Three clickable views report back through _internalCallbackOnClick, each under its own source
 * id: the poster (1), the profile block (2) and the share button (3).
 */
public class ItemTimeBindingImpl extends ItemTimeBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The poster card and the content block carry no expression. They take slots 9 and 10,
        // after the bound views at 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_card_view, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
    }

    @NonNull
    private final android.widget.ImageView mboundView1;

    @NonNull
    private final android.widget.LinearLayout mboundView2;

    @NonNull
    private final android.widget.ImageView mboundView3;

    @NonNull
    private final android.widget.TextView mboundView4;

    @NonNull
    private final android.widget.TextView mboundView5;

    @NonNull
    private final android.widget.TextView mboundView6;

    @NonNull
    private final android.widget.TextView mboundView7;

    @NonNull
    private final android.widget.Button mboundView8;

    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    @Nullable
    private final android.view.View.OnClickListener mCallback85;


    public ItemTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are used: 0 to 8 are views with expressions, found by their binding tags,
        // and 9 and 10 are the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the content block (10), the poster card (9) and the root
        // (0). The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Each bound view's binding tag is cleared once its slot is stored. setRootTag then puts
        // this binding on the root.
        this.itemTime.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        mCallback84 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 2);
        mCallback85 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 3);
        // invalidateAll comes after the three callbacks are built, because the first pass, with
        // its full-refresh bit, attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 selects the listener and 22 the item, the same ids passed to notifyPropertyChanged.
        // Any other id stores nothing and returns false.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.time.TimeUserActionListener) variable);
        } else if (22 == variableId) {
            setTimeItem((tivi.vina.thecomics.main.fragment.time.TimeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.time.TimeUserActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No mask in executeBindings includes 0x1. Clicks read mListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind only schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTimeItem(@Nullable tivi.vina.thecomics.main.fragment.time.TimeItem TimeItem) {
        this.mTimeItem = TimeItem;
        synchronized (this) {
            // Example: setTimeItem after a finished pass leaves the flags at 0x2. 0x2 & 0x6 is
            // nonzero, so the texts and images refresh, but 0x2 & 0x4 is zero, so the listeners
            // are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once, so every view in this pass is filled from the same
        // listener and item.
        tivi.vina.thecomics.main.fragment.time.TimeUserActionListener listener = mListener;
        tivi.vina.thecomics.main.fragment.time.TimeItem timeItem = mTimeItem;

        java.lang.String timeItemPosterImageUrl = null;
        java.lang.String timeItemProfileImageUrl = null;
        java.lang.String timeItemUpdateDateTimeToString = null;
        tivi.vina.thecomics.network.api.model.timeline.Timeline timeItemTimeline = null;
        java.lang.String timeItemTimelineNickname = null;
        java.lang.String timeItemTimelineTag = null;
        java.lang.String timeItemTimelineContents = null;

        // 0x6 is the timeItem bit or'ed with the full-refresh bit. With a null item every text is
        // null and both image adapters get a null url.
        if ((dirtyFlags & 0x6L) != 0) {

                if (timeItem != null) {
                    // read timeItem.posterImageUrl
                    timeItemPosterImageUrl = timeItem.getPosterImageUrl();
                    // read timeItem.profileImageUrl
                    timeItemProfileImageUrl = timeItem.getProfileImageUrl();
                    // read timeItem.updateDateTimeToString()
                    timeItemUpdateDateTimeToString = timeItem.updateDateTimeToString();
                    // read timeItem.timeline
                    timeItemTimeline = timeItem.getTimeline();
                }


                // The timeline is null both for a null item and for an item without a timeline.
                // Either way nickname, tag and contents stay null, while the urls and the date may
                // still come from the item.
                if (timeItemTimeline != null) {
                    // read timeItem.timeline.nickname
                    timeItemTimelineNickname = timeItemTimeline.getNickname();
                    // read timeItem.timeline.tag
                    timeItemTimelineTag = timeItemTimeline.getTag();
                    // read timeItem.timeline.contents
                    timeItemTimelineContents = timeItemTimeline.getContents();
                }
        }
        // All six views are written together, nulls included, so a cleared or changed item
        // replaces every old value on the card.
        if ((dirtyFlags & 0x6L) != 0) {

            // The poster and the profile picture go through two different setImageUrl adapters,
            // common and time-fragment.
            tivi.vina.thecomics.common.BindingAdapter.setImageUrl(this.mboundView1, timeItemPosterImageUrl);
            tivi.vina.thecomics.main.fragment.time.TimeFragmentBindingAdapter.setImageUrl(this.mboundView3, timeItemProfileImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeItemTimelineNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeItemUpdateDateTimeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timeItemTimelineTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, timeItemTimelineContents);
        }
        // Only 0x4 reaches this block, and only invalidateAll sets it. The callback fields are
        // final and read the variables at click time, so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback83);
            this.mboundView2.setOnClickListener(mCallback84);
            this.mboundView8.setOnClickListener(mCallback85);
        }
    }

    /**
     * The listener and item are read at click time. A null listener drops the click, and a null
     * item is passed through as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each source id chosen in the constructor leads to its own listener method: 1 to
        // onItemClicked, 2 to onItemGuestClicked, 3 to onShareClicked. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                tivi.vina.thecomics.main.fragment.time.TimeUserActionListener listener = mListener;
                // timeItem
                tivi.vina.thecomics.main.fragment.time.TimeItem timeItem = mTimeItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClicked(timeItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                tivi.vina.thecomics.main.fragment.time.TimeUserActionListener listener = mListener;
                // timeItem
                tivi.vina.thecomics.main.fragment.time.TimeItem timeItem = mTimeItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemGuestClicked(timeItem);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                tivi.vina.thecomics.main.fragment.time.TimeUserActionListener listener = mListener;
                // timeItem
                tivi.vina.thecomics.main.fragment.time.TimeItem timeItem = mTimeItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onShareClicked(timeItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): timeItem
        flag 2 (0x4L): null
    flag mapping end*/
}
