/*
 * Binds one row of the "my" episode list, which has two modes chosen by isRecentlyItem: when true
 * the continue-chapter button shows and the like button hides, and when false it is the other way
 * round. The button text joins the recentlyItem's PurchaseWebtoon episodeWatch and
 * lastViewChapterTitle. Each setter raises one bit in mDirtyFlags and requests a rebind;
 * executeBindings copies and clears the bits under the lock and updates only the views tied to set
 * bits. Two click callbacks share _internalCallbackOnClick: id 1 on the row calls favoriteListener
 * with the position, and id 2 on the button calls recentlyListener with the item, both read at
 * click time.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tivi.vina.thecomics.R;

public class ItemEpisodeListMyBindingImpl extends ItemEpisodeListMyBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 3 to 6 so mapBindings also finds views that have no binding
        // expression; slots 0 to 2 are the tagged root, like button and continue button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.date, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // 0x1: position, 0x2: isRecentlyItem, 0x4: favoriteListener, 0x8: recentlyListener,
    // 0x10: recentlyItem, 0x20: full rebind
    private long mDirtyFlags = -1L;


    public ItemEpisodeListMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: three tagged views plus the four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemEpisodeListMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the three tagged views carry a binding tag to clear.
        this.continueChapterButton.setTag(null);
        this.itemEpisodeList.setTag(null);
        this.likeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        mCallback2 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 2);
        // Replaces -1 with 0x20, which passes the 0x22, 0x30 and 0x20 tests, so the first pass
        // sets texts, visibilities and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setIsRecentlyItem((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setFavoriteListener((tivi.vina.thecomics.main.fragment.my.favorite.MyEpisodeFavoriteListUserActionListener) variable);
        }
        else if (17 == variableId) {
            setRecentlyListener((tivi.vina.thecomics.main.fragment.my.recently.MyEpisodeRecentlyListUserActionListener) variable);
        }
        else if (30 == variableId) {
            setRecentlyItem((tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        // Bit 0x1 is in none of the masks in executeBindings; the position is read only on click,
        // so changing it writes no view.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsRecentlyItem(@Nullable java.lang.Boolean IsRecentlyItem) {
        this.mIsRecentlyItem = IsRecentlyItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setFavoriteListener(@Nullable tivi.vina.thecomics.main.fragment.my.favorite.MyEpisodeFavoriteListUserActionListener FavoriteListener) {
        this.mFavoriteListener = FavoriteListener;
        // Bit 0x4, like 0x8 in setRecentlyListener, triggers no view write; the listener is read
        // when a click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setRecentlyListener(@Nullable tivi.vina.thecomics.main.fragment.my.recently.MyEpisodeRecentlyListUserActionListener RecentlyListener) {
        this.mRecentlyListener = RecentlyListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRecentlyItem(@Nullable tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem RecentlyItem) {
        this.mRecentlyItem = RecentlyItem;
        // Bit 0x10 falls in mask 0x30, so a new item rebuilds the button text.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits raised during the write for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Boolean isRecentlyItem = mIsRecentlyItem;
        tivi.vina.thecomics.main.fragment.my.favorite.MyEpisodeFavoriteListUserActionListener favoriteListener = mFavoriteListener;
        tivi.vina.thecomics.main.fragment.my.recently.MyEpisodeRecentlyListUserActionListener recentlyListener = mRecentlyListener;
        tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem recentlyItem = mRecentlyItem;
        boolean isRecentlyItemGet = false;
        java.lang.String recentlyItemPurchaseWebtoonLastViewChapterTitle = null;
        tivi.vina.thecomics.network.api.model.purchase.PurchaseWebtoon recentlyItemPurchaseWebtoon = null;
        java.lang.String recentlyItemPurchaseWebtoonEpisodeWatchRecentlyItemPurchaseWebtoonLastViewChapterTitle = null;
        java.lang.String recentlyItemPurchaseWebtoonEpisodeWatch = null;
        int isRecentlyItemViewVISIBLEViewGONE = 0;
        int isRecentlyItemViewGONEViewVISIBLE = 0;

        // 0x22 is isRecentlyItem (0x2) or full rebind (0x20); safeUnbox turns null into false, so
        // a null flag gives favorite mode with the button GONE and the like button VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isRecentlyItem)
            isRecentlyItemGet = androidx.databinding.ViewDataBinding.safeUnbox(isRecentlyItem);
            if((dirtyFlags & 0x22L) != 0) {
                if(isRecentlyItemGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if(isRecentlyItemGet) {
                    isRecentlyItemViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    isRecentlyItemViewVISIBLEViewGONE = android.view.View.GONE;
            }
            // The second value is always the opposite of the first, so exactly one of the two
            // buttons is visible.
            if(isRecentlyItemGet) {
                    isRecentlyItemViewGONEViewVISIBLE = android.view.View.GONE;
            }
            else {
                    isRecentlyItemViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
        }
        // 0x30 is recentlyItem (0x10) or full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                if (recentlyItem != null) {
                    // read recentlyItem.purchaseWebtoon
                    recentlyItemPurchaseWebtoon = recentlyItem.getPurchaseWebtoon();
                }


                if (recentlyItemPurchaseWebtoon != null) {
                    // read recentlyItem.purchaseWebtoon.lastViewChapterTitle
                    recentlyItemPurchaseWebtoonLastViewChapterTitle = recentlyItemPurchaseWebtoon.getLastViewChapterTitle();
                    // read recentlyItem.purchaseWebtoon.episodeWatch
                    recentlyItemPurchaseWebtoonEpisodeWatch = recentlyItemPurchaseWebtoon.getEpisodeWatch();
                }


                // read (recentlyItem.purchaseWebtoon.episodeWatch) + (recentlyItem.purchaseWebtoon.lastViewChapterTitle)
                recentlyItemPurchaseWebtoonEpisodeWatchRecentlyItemPurchaseWebtoonLastViewChapterTitle = (recentlyItemPurchaseWebtoonEpisodeWatch) + (recentlyItemPurchaseWebtoonLastViewChapterTitle);
        }
        // The text is plain Java concatenation with no separator: episodeWatch "A" and title "B"
        // give "AB", and a null part appears as the text "null", so a null recentlyItem gives
        // "nullnull"; it is set even while the button is hidden.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueChapterButton, recentlyItemPurchaseWebtoonEpisodeWatchRecentlyItemPurchaseWebtoonLastViewChapterTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.continueChapterButton.setVisibility(isRecentlyItemViewVISIBLEViewGONE);
            this.likeButton.setVisibility(isRecentlyItemViewGONEViewVISIBLE);
        }
        // Both callback objects are fixed, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.continueChapterButton.setOnClickListener(mCallback2);
            this.itemEpisodeList.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // favoriteListener
                tivi.vina.thecomics.main.fragment.my.favorite.MyEpisodeFavoriteListUserActionListener favoriteListener = mFavoriteListener;
                // favoriteListener != null
                boolean favoriteListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;



                favoriteListenerJavaLangObjectNull = (favoriteListener) != (null);
                // With no favorite listener the click is dropped; the position is passed as it is,
                // even if null.
                if (favoriteListenerJavaLangObjectNull) {


                    favoriteListener.onItemClicked(position);
                }
                break;
            }
            case 2: {
                // recentlyListener
                tivi.vina.thecomics.main.fragment.my.recently.MyEpisodeRecentlyListUserActionListener recentlyListener = mRecentlyListener;
                // recentlyListener != null
                boolean recentlyListenerJavaLangObjectNull = false;
                // recentlyItem
                tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem recentlyItem = mRecentlyItem;



                recentlyListenerJavaLangObjectNull = (recentlyListener) != (null);
                // With no recently listener the click is dropped; recentlyItem may be null when
                // passed.
                if (recentlyListenerJavaLangObjectNull) {


                    recentlyListener.onContinueButtonCicked(recentlyItem);
                }
                break;
            }
        }
    }
}
