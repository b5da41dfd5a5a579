/*
 * Fills a recommendation card from a MainItem. The image, author, title and a like-count label
 * come from the item's Webtoon, and a click on the card passes the current item to a
 * MainItemUserActionListener. Setters record a dirty bit (0x1 listener, 0x2 main item, 0x4 full
 * refresh) and request a rebind. executeBindings takes and clears those bits under the lock and
 * rewrites views only when the item has changed or a full refresh is pending. The listener is read
 * at click time and is never bound to a view.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.BindingAdapter;

public class ItemRecommendBindingImpl extends ItemRecommendBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views found by ID take slots 5 to 7 of the eight-slot array; slots 0 to 4
        // hold the root, image, title, author and likes label.
        sViewsWithIds.put(R.id.image_card_view, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.item_likes, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Source id 1; this one instance is attached to the card root on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    private long mDirtyFlags = -1L;

    public ItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot indexes in the array that mapBindings returns must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.itemAuthor.setTag(null);
        this.itemRecommend.setTag(null);
        this.itemTitle.setTag(null);
        // The likes label has no ID, so it is reachable only through slot 4 of the bindings array.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for the first pass, because the 0x6 and 0x4 checks in
                // executeBindings both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false and stores nothing.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.MainItemUserActionListener) variable);
        }
        else       if (10 == variableId) {
            setMainItem((tivi.vina.thecomics.main.fragment.MainItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.MainItemUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No check in executeBindings tests 0x1, so replacing the listener rewrites no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMainItem(@Nullable tivi.vina.thecomics.main.fragment.MainItem MainItem) {
        this.mMainItem = MainItem;
        synchronized(this) {
            // 0x2 falls under the 0x6 check, so the next pass reads the webtoon again and redraws
            // the image and texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps any setter call made during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        tivi.vina.thecomics.main.fragment.MainItemUserActionListener listener = mListener;
        // mainItem
        tivi.vina.thecomics.main.fragment.MainItem mainItem = mMainItem;
        // mainItem.webtoon
        tivi.vina.thecomics.network.api.model.contents.Webtoon mainItemWebtoon = null;
        java.lang.String mainItemWebtoonWriter = null;
        int mainItemWebtoonLikeCount = 0;
        // mainItem.webtoon.title
        java.lang.String mainItemWebtoonTitle = null;
        java.lang.String likesMboundView4 = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null item or a null webtoon leaves writer and title null and the like count at 0.
            if (mainItem != null) {
                // read mainItem.webtoon
                mainItemWebtoon = mainItem.getWebtoon();
            }
            if (mainItemWebtoon != null) {
                // read mainItem.webtoon.writer
                mainItemWebtoonWriter = mainItemWebtoon.getWriter();
                // read mainItem.webtoon.likeCount
                mainItemWebtoonLikeCount = mainItemWebtoon.getLikeCount();
                // read mainItem.webtoon.title
                mainItemWebtoonTitle = mainItemWebtoon.getTitle();
            }

                // The boxed count is joined to the suffix by string concatenation; for example,
                // likeCount 12 gives "12 Likes", and a missing webtoon gives "0 Likes".
                likesMboundView4 = ((java.lang.Integer)(mainItemWebtoonLikeCount)) + (" Likes");
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The whole MainItem, possibly null, goes to the project's adapter, which chooses the
            // picture.
            BindingAdapter.setImageFromMainItem(this.image, mainItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAuthor, mainItemWebtoonWriter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, mainItemWebtoonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, likesMboundView4);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; the callback looks up mMainItem on each click, so a
            // new item needs no new listener.
            this.itemRecommend.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainItem
        tivi.vina.thecomics.main.fragment.MainItem mainItem = mMainItem;
        // listener
        tivi.vina.thecomics.main.fragment.MainItemUserActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click is dropped; otherwise the listener gets the item bound at
        // click time, which can be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onMainItemClicked(mainItem);
        }
    }
}
