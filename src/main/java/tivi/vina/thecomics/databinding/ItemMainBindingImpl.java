/*
 * Binds one main-list item layout to a MainItem and a MainItemUserActionListener. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits and pushes only the affected values into the views. Bit 1 marks a change
 * of the observed isLike flag, bit 2 the listener, bit 4 the item and bit 8 a full refresh from
 * invalidateAll. The item's webtoon fills the title, writer, genre, description, image and like
 * count, while isLike picks the like icon and the count's color. Four click callbacks share
 * _internalCallbackOnClick, which reads the current listener and item at click time.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tivi.vina.thecomics.R;

public class ItemMainBindingImpl extends ItemMainBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the three views found only by their resource id into slots 11 to 13 of the 14-slot
        // array that mapBindings fills; slots 0 to 10 hold the views bound to data or clicks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_card_view, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.buttons, 13);
    }


    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to bit 8; it is
     * read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Views with no public field in the base class: 9 and 10 take click callbacks, and 6 shows the
     * like icon.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;

    @NonNull
    private final android.widget.ImageView mboundView6;

    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback6 is
     * 1, mCallback7 is 2, mCallback8 is 3 and mCallback9 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    @Nullable
    private final android.view.View.OnClickListener mCallback7;


    public ItemMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the 14 views before the private constructor casts them into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, slot 0, which
        // executeBindings registers for isLike.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags mapBindings used to find each bound view once the views are mapped.
        this.descript.setTag(null);
        this.image.setTag(null);
        this.itemAuthor.setTag(null);
        this.itemGenre.setTag(null);
        this.itemLikes.setTag(null);
        this.itemMain.setTag(null);
        this.itemTitle.setTag(null);
        this.likeCountText.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 3);
        mCallback6 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        mCallback9 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 4);
        mCallback7 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass so the views show the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 8 remains; bit 8 passes every mask in
            // executeBindings (0xd, 0xc and 0x8), so each view is refreshed.
            mDirtyFlags = 8L;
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
        // Unknown ids leave the binding unchanged and return false, so the caller can tell that
        // the variable does not belong to this layout.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.MainItemUserActionListener) variable);
        } else if (10 == variableId) {
            setMainItem((tivi.vina.thecomics.main.fragment.MainItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.MainItemUserActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 2 only records the change; no block in executeBindings tests it, because the
            // click callbacks read mListener when they fire.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMainItem(@Nullable tivi.vina.thecomics.main.fragment.MainItem MainItem) {
        this.mMainItem = MainItem;
        synchronized (this) {
            // Bit 4 falls in both masks 0xd and 0xc, so a new item re-reads isLike and all the
            // webtoon text.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLike ObservableBoolean registered in executeBindings, is
        // observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMainItemIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainItemIsLike(androidx.databinding.ObservableBoolean MainItemIsLike, int fieldId) {
        // Only field id 0 sets bit 1 and returns true. Bit 1 is in mask 0xd but not in 0xc, so a
        // like toggle refreshes just the icon and the count color, not the texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter called while this pass runs sets bits for
        // the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local snapshots keep the pass consistent even if a setter replaces the fields meanwhile.
        tivi.vina.thecomics.main.fragment.MainItemUserActionListener listener = mListener;
        tivi.vina.thecomics.main.fragment.MainItem mainItem = mMainItem;

        // These defaults stand for a null item or webtoon: isLike reads as false, the strings as
        // null and the like count as 0.
        boolean mainItemIsLikeGet = false;
        java.lang.String mainItemWebtoonGetDescript = null;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableIconLike = null;
        java.lang.String likeCountTextAndroidStringValueOfMainItemWebtoonGetLikeCount = null;
        int likeCountTextAndroidColorColorLightGrayLikeCountTextAndroidColorColorPink = 0;
        java.lang.String mainItemWebtoonGetGenreNameWithSeparatorComma = null;
        tivi.vina.thecomics.network.api.model.contents.Webtoon mainItemWebtoon = null;
        java.lang.String mainItemWebtoonGetTitle = null;
        java.lang.String mainItemWebtoonGetWriter = null;
        int mainItemWebtoonGetLikeCount = 0;
        androidx.databinding.ObservableBoolean mainItemIsLike = null;

        // Mask 0xd is bits 1, 4 and 8: the isLike flag changed, a new item arrived, or a full
        // refresh is due.
        if ((dirtyFlags & 0xdL) != 0) {


            if (mainItem != null) {
                // read mainItem.isLike
                mainItemIsLike = mainItem.getIsLike();
            }
            // Runs even when mainItemIsLike is null, so the observer on slot 0 follows the current
            // item's isLike object; its changes come back through onFieldChange.
            updateRegistration(0, mainItemIsLike);


            // A null isLike leaves mainItemIsLikeGet false, which selects icon_like and
            // textLightGray; true selects icon_like_on and textPink.
            if (mainItemIsLike != null) {
                // read mainItem.isLike.get()
                mainItemIsLikeGet = mainItemIsLike.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (mainItemIsLikeGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read mainItem.isLike.get() ? @drawable/icon_like_on : @drawable/icon_like
            mboundView6AndroidDrawableIconLike = mainItemIsLikeGet ? getDrawableFromResource(mboundView6, R.drawable.icon_like_on) : getDrawableFromResource(mboundView6, R.drawable.icon_like);
            // read mainItem.isLike.get() ? @color/textPink : @color/textLightGray
            likeCountTextAndroidColorColorLightGrayLikeCountTextAndroidColorColorPink = mainItemIsLikeGet ? getColorFromResource(likeCountText, R.color.textPink) : getColorFromResource(likeCountText, R.color.textLightGray);
        }
        // Mask 0xc is bits 4 and 8, a new item or a full refresh; the webtoon fields are not
        // observed, so they are read again only then. For example, a webtoon with likeCount 12
        // gives the label " 12 Likes".
        if ((dirtyFlags & 0xcL) != 0) {

                if (mainItem != null) {
                    // read mainItem.webtoon
                    mainItemWebtoon = mainItem.getWebtoon();
                }


                // With no webtoon, the text views receive null.
                if (mainItemWebtoon != null) {
                    // read mainItem.webtoon.descript
                    mainItemWebtoonGetDescript = mainItemWebtoon.getDescript();
                    // read mainItem.webtoon.genreNameWithSeparator(", ")
                    mainItemWebtoonGetGenreNameWithSeparatorComma = mainItemWebtoon.getGenreNameWithSeparator(", ");
                    // read mainItem.webtoon.likeCount
                    mainItemWebtoonGetLikeCount = mainItemWebtoon.getLikeCount();
                    // read mainItem.webtoon.title
                    mainItemWebtoonGetTitle = mainItemWebtoon.getTitle();
                    // read mainItem.webtoon.writer
                    mainItemWebtoonGetWriter = mainItemWebtoon.getWriter();
                }
                // like count label, 0 when there is no webtoon
                likeCountTextAndroidStringValueOfMainItemWebtoonGetLikeCount = " " + mainItemWebtoonGetLikeCount + " Likes";
        }
        // Text and image are set under the same mask they were read under, so views change only
        // when their values were recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descript, mainItemWebtoonGetDescript);
            // The image is set from the whole item, even when that item is null, through the app's
            // BindingAdapter.
            tivi.vina.thecomics.common.BindingAdapter.setImageFromMainItem(this.image, mainItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAuthor, mainItemWebtoonGetWriter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGenre, mainItemWebtoonGetGenreNameWithSeparatorComma);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, mainItemWebtoonGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeCountTextAndroidStringValueOfMainItemWebtoonGetLikeCount);
        }
        // Click listeners are attached only on a full refresh, which the constructor triggers;
        // mask 0x8 excludes item and listener changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemLikes.setOnClickListener(mCallback7);
            this.itemMain.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback9);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        // Applies the icon and color picked in the isLike block; bit 1 alone reaches only that
        // block and this one.
        if ((dirtyFlags & 0xdL) != 0) {

            this.likeCountText.setTextColor(likeCountTextAndroidColorColorLightGrayLikeCountTextAndroidColorColorPink);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6AndroidDrawableIconLike);
        }
    }

    /**
     * Receives clicks from all four callbacks and dispatches on their source id, passing the
     * current item, possibly null, to the matching listener method; with no listener the click is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        tivi.vina.thecomics.main.fragment.MainItemUserActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNotNull = false;
        // mainItem
        tivi.vina.thecomics.main.fragment.MainItem mainItem = mMainItem;



        switch(sourceId) {
            // Source 3 comes from mCallback8 on mboundView9.
            case 3: {
                // listener
                listener = mListener;
                // mainItem
                mainItem = mMainItem;

                listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {




                    listener.onReadFirstEpisodeClicked(mainItem);
                }
                break;
            }
            // Source 1 comes from mCallback6 on itemMain, the root view.
            case 1: {
                // listener
                listener = mListener;
                // mainItem
                mainItem = mMainItem;

                listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {




                    listener.onMainItemClicked(mainItem);
                }
                break;
            }
            // Source 2 comes from mCallback7 on itemLikes.
            case 2: {
                // listener
                listener = mListener;
                // mainItem
                mainItem = mMainItem;

                listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {




                    listener.onLikesClicked(mainItem);
                }
                break;
            }
            // Source 4 comes from mCallback9 on mboundView10.
            case 4: {
                // listener
                listener = mListener;
                // mainItem
                mainItem = mMainItem;

                listenerJavaLangObjectNotNull = (listener) != (null);
                if (listenerJavaLangObjectNotNull) {




                    listener.onReadContinueClicked(mainItem);
                }
                break;
            }
        }
    }

}
