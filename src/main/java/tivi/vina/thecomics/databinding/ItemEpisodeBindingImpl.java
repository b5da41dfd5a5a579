/*
 * Binds one episode row to an EpisodeItem, a login flag and a click listener. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits, derives texts and visibilities from the inputs that changed, and writes them
 * to the views. The login flag and the item's isPurchased flag are observed, so their later
 * changes come back through onFieldChange and set the same bits. Clicks on the episode view and
 * the price button both go through _internalCallbackOnClick to the listener with the current item.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tivi.vina.thecomics.R;

/**
 * Implements the click-callback interface so that each OnClickListener wrapper built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ItemEpisodeBindingImpl extends ItemEpisodeBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots here: 11 for the card
        // view and 12 for the content layout. The private constructor reads them back from the
        // bindings array at those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_card_view, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 view slots, indexed by the numbers the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. Slot 0 is the login flag and slot 1 the item's
        // isPurchased flag, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.image.setTag(null);
        this.itemAuthor.setTag(null);
        this.itemDate.setTag(null);
        this.itemEpisode.setTag(null);
        this.itemEpisodeNumber.setTag(null);
        this.itemGenre.setTag(null);
        this.itemSubtitle.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.webtoonLockLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        mCallback6 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind with only the full-invalidation bit set, which is the pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x28 and 0x2b), so this
                // single bit makes every text, visibility and listener be rewritten.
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
        // Ids 6, 3, 5 and 16 select isLogin, listener, episodeItem and webtoonTitle. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (6 == variableId) {
            setIsLogin((androidx.databinding.ObservableBoolean) variable);
        }
        else if (3 == variableId) {
            setListener((tivi.vina.thecomics.episode.fragment.EpisodeItemUserActionListener) variable);
        }
        else if (5 == variableId) {
            setEpisodeItem((tivi.vina.thecomics.episode.fragment.EpisodeItem) variable);
        }
        else if (16 == variableId) {
            setWebtoonTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable androidx.databinding.ObservableBoolean IsLogin) {
        // Registering slot 0 before storing the field moves observation to the new flag, so later
        // value changes arrive through onChangeIsLogin.
        updateRegistration(0, IsLogin);
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tivi.vina.thecomics.episode.fragment.EpisodeItemUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4; the click callbacks read mListener directly
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEpisodeItem(@Nullable tivi.vina.thecomics.episode.fragment.EpisodeItem EpisodeItem) {
        this.mEpisodeItem = EpisodeItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setWebtoonTitle(@Nullable java.lang.String WebtoonTitle) {
        this.mWebtoonTitle = WebtoonTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the login flag, 1 for
        // isPurchased. A true return reports that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEpisodeItemIsPurchased((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLogin(androidx.databinding.ObservableBoolean IsLogin, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports when its value is
        // set; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodeItemIsPurchased(androidx.databinding.ObservableBoolean EpisodeItemIsPurchased, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the 0x2b mask includes 0x2, so a purchase change recomputes purchase
                    // and lock visibility without rewriting any texts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks its bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals so one pass works from a single set of values even if
        // setters run meanwhile.
        androidx.databinding.ObservableBoolean isLogin = mIsLogin;
        tivi.vina.thecomics.episode.fragment.EpisodeItemUserActionListener listener = mListener;
        tivi.vina.thecomics.episode.fragment.EpisodeItem episodeItem = mEpisodeItem;
        boolean isLoginGet = false;
        boolean notLoggedIn = false;
        tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo webtoonChapterInfo = null;
        java.lang.String itemAuthorWriter = null;
        java.lang.String itemDateUpdateDateTimeToString = null;
        java.lang.String itemSubtitleDescript = null;
        java.lang.String itemEpisodeNumberTitle = null;
        java.lang.String itemGenreGetGenreNameWithSeparator = null;
        boolean episodeItemWebtoonChapterInfoCurrentFree = false;
        boolean episodeItemWebtoonChapterInfoNotCurrentFree = false;
        long remainFreeDate = 0L;
        boolean hasRemainFreeDate = false;
        java.lang.String episodeItemPrice = null;
        boolean currentFreeForLock = false;
        java.lang.String episodeItemStrFree = null;
        java.lang.String episodeItemStrMoney = null;
        java.lang.String priceText = null;
        androidx.databinding.ObservableBoolean episodeItemIsPurchased = null;
        boolean episodeItemIsPurchasedGet = false;
        int freeRemainVisibility = 0;
        boolean showLockForGuest = false;
        int purchasedVisibility = 0;
        java.lang.String episodeItemStrFreeafter = null;
        java.lang.String episodeItemStrThin = null;
        java.lang.String freeRemainText = null;
        java.lang.String freeRemainButtonText = null;
        int lockLayoutVisibility = 0;

        // Runs for a login change (0x1), a purchase change (0x2), a new item (0x8) or a full
        // invalidation (0x20). A null login flag counts as logged out.
        if ((dirtyFlags & 0x2bL) != 0) {



                if (isLogin != null) {
                    // read isLogin.get()
                    isLoginGet = isLogin.get();
                }


                if ((dirtyFlags & 0x402bL) != 0) {
                    // Logged-in passes set 0x2000000, the bit that later reads and observes the
                    // item's isPurchased flag; logged-out passes set 0x1000000 instead.
                    if(isLoginGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read !isLogin.get()
                notLoggedIn = !isLoginGet;
            if((dirtyFlags & 0x2bL) != 0) {
                // Logged-out passes set 0x20000, which later makes the guest lock check read
                // isCurrentFree; logged-in passes set 0x10000.
                if(notLoggedIn) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Reads the chapter info once and takes every text from it. With a null item or null info,
        // each text stays null and isCurrentFree stays false.
        if ((dirtyFlags & 0x28L) != 0) {



                if (episodeItem != null) {
                    // read episodeItem.webtoonChapterInfo
                    webtoonChapterInfo = episodeItem.getWebtoonChapterInfo();
                }


                if (webtoonChapterInfo != null) {
                    // read episodeItem.webtoonChapterInfo.writer
                    itemAuthorWriter = webtoonChapterInfo.getWriter();
                    // read episodeItem.webtoonChapterInfo.updateDateTimeToString()
                    itemDateUpdateDateTimeToString = webtoonChapterInfo.updateDateTimeToString();
                    // read episodeItem.webtoonChapterInfo.descript
                    itemSubtitleDescript = webtoonChapterInfo.getDescript();
                    // read episodeItem.webtoonChapterInfo.title
                    itemEpisodeNumberTitle = webtoonChapterInfo.getTitle();
                    // read episodeItem.webtoonChapterInfo.getGenreNameWithSeparator(",")
                    itemGenreGetGenreNameWithSeparator = webtoonChapterInfo.getGenreNameWithSeparator(",");
                    // read episodeItem.webtoonChapterInfo.isCurrentFree
                    episodeItemWebtoonChapterInfoCurrentFree = webtoonChapterInfo.isCurrentFree();
                }
                if((dirtyFlags & 0x28L) != 0) {
                    // A free chapter sets 0x200, which reads the item's strFree text; a paid
                    // chapter sets 0x100, which reads the price and strMoney.
                    if(episodeItemWebtoonChapterInfoCurrentFree) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read !episodeItem.webtoonChapterInfo.isCurrentFree
                episodeItemWebtoonChapterInfoNotCurrentFree = !episodeItemWebtoonChapterInfoCurrentFree;
            if((dirtyFlags & 0x28L) != 0) {
                // A chapter that is not currently free sets 0x2000, which gates the
                // remainFreeDate() call below.
                if(episodeItemWebtoonChapterInfoNotCurrentFree) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Runs only if one of the branch bits just chosen is present. 0x22100 groups the branches
        // that need webtoonChapterInfo, which is read again because the 0x28 block does not run on
        // login-only or purchase-only passes.
        if ((dirtyFlags & 0x2022300L) != 0) {


            if ((dirtyFlags & 0x22100L) != 0) {

                    if (episodeItem != null) {
                        // read episodeItem.webtoonChapterInfo
                        webtoonChapterInfo = episodeItem.getWebtoonChapterInfo();
                    }
                if((dirtyFlags & 0x2000L) != 0) {
                    if (webtoonChapterInfo != null) {
                        // read episodeItem.webtoonChapterInfo.remainFreeDate()
                        remainFreeDate = webtoonChapterInfo.remainFreeDate();
                    }


                    // read episodeItem.webtoonChapterInfo.remainFreeDate() > 0
                    hasRemainFreeDate = remainFreeDate > 0L;
                }
                if ((dirtyFlags & 0x100L) != 0) {


                        if (webtoonChapterInfo != null) {
                            // read episodeItem.webtoonChapterInfo.price
                            episodeItemPrice = webtoonChapterInfo.getPrice();
                        }
                }
                if ((dirtyFlags & 0x20000L) != 0) {

                        if (webtoonChapterInfo != null) {
                            // read episodeItem.webtoonChapterInfo.isCurrentFree
                            currentFreeForLock = webtoonChapterInfo.isCurrentFree();
                        }
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {


                    if (episodeItem != null) {
                        // read episodeItem.strFree
                        episodeItemStrFree = episodeItem.getStrFree();
                    }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if (episodeItem != null) {
                    // read episodeItem.strMoney
                    episodeItemStrMoney = episodeItem.getStrMoney();
                }


                // read episodeItem.strMoney + episodeItem.webtoonChapterInfo.price
                priceText = (episodeItemStrMoney) + (episodeItemPrice);
            }
            // Only on logged-in passes: reads isPurchased and registers it as observed slot 1, so
            // later purchase changes return through onFieldChange.
            if ((dirtyFlags & 0x2000000L) != 0) {


                    if (episodeItem != null) {
                        // read episodeItem.isPurchased
                        episodeItemIsPurchased = episodeItem.getIsPurchased();
                    }
                updateRegistration(1, episodeItemIsPurchased);


                if (episodeItemIsPurchased != null) {
                    // read episodeItem.isPurchased.get()
                    episodeItemIsPurchasedGet = episodeItemIsPurchased.get();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // A free chapter replaces the price text with strFree. The countdown only counts
                // for chapters that are not currently free.
                if (episodeItemWebtoonChapterInfoCurrentFree) {
                    priceText = episodeItemStrFree;
                }
                hasRemainFreeDate = ((hasRemainFreeDate)) && (episodeItemWebtoonChapterInfoNotCurrentFree);
            if((dirtyFlags & 0x28L) != 0) {
                if(hasRemainFreeDate) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // INVISIBLE rather than GONE keeps the button's space in the row when there is no
                // countdown.
                freeRemainVisibility = ((hasRemainFreeDate) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x2bL) != 0) {
                // For a guest, the lock follows the chapter's isCurrentFree; for a logged-in user
                // this term is always false. Logged-out passes also force the purchased flag to
                // false, so an earlier read cannot hide the purchase area.
                showLockForGuest = ((notLoggedIn) ? (currentFreeForLock) : (false));
                if(!isLoginGet) {
                    episodeItemIsPurchasedGet = false;
                }
            if((dirtyFlags & 0x2bL) != 0) {
                if(showLockForGuest) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // 0x4000 means the guest lock is off. Within it, a purchased item sets 0x80, and an
            // unpurchased one sets 0x40, which re-reads isCurrentFree below.
            if((dirtyFlags & 0x4000L) != 0) {
                if(episodeItemIsPurchasedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2bL) != 0) {
                if(episodeItemIsPurchasedGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // Purchased rows remove mboundView8 with GONE; all other rows show it.
                purchasedVisibility = ((episodeItemIsPurchasedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x840 covers a countdown to format (0x800) or an unpurchased row that needs
        // isCurrentFree (0x40).
        if ((dirtyFlags & 0x840L) != 0) {

                if ((dirtyFlags & 0x800L) != 0) {
                    if (episodeItem != null) {
                        // read episodeItem.strFreeafter
                        episodeItemStrFreeafter = episodeItem.getStrFreeafter();
                        // read episodeItem.strThin
                        episodeItemStrThin = episodeItem.getStrThin();
                    }
                }


                if (episodeItem != null) {
                    // read episodeItem.webtoonChapterInfo
                    webtoonChapterInfo = episodeItem.getWebtoonChapterInfo();
                }
                if((dirtyFlags & 0x800L) != 0) {
                    // read episodeItem.strFreeafter + episodeItem.webtoonChapterInfo.remainFreeDate() + episodeItem.strThin
                    freeRemainText = ((episodeItemStrFreeafter) + ((webtoonChapterInfo != null) ? (webtoonChapterInfo.remainFreeDate()) : (remainFreeDate))) + (episodeItemStrThin);
                }
                if ((dirtyFlags & 0x40L) != 0) {

                        if (webtoonChapterInfo != null) {
                            // read episodeItem.webtoonChapterInfo.isCurrentFree
                            currentFreeForLock = webtoonChapterInfo.isCurrentFree();
                        }
                }
        }

        // With the guest lock off, a purchased item forces currentFreeForLock to true; otherwise
        // the value is reset to false here.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (episodeItemIsPurchasedGet) {
                    currentFreeForLock = true;
                }
        }
        else {
                currentFreeForLock = false;
        }
        // Without a countdown, the button text is set to the empty string rather than left null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (hasRemainFreeDate) {
                    freeRemainButtonText = freeRemainText;
                }
                else {
                    freeRemainButtonText = "";
                }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

                if (showLockForGuest || currentFreeForLock) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // the lock layout stays hidden in every state
                lockLayoutVisibility = android.view.View.GONE;
        }
        // The image, texts and countdown button are rewritten only for a new item or a full
        // invalidation; login or purchase changes alone leave them as they are.
        if ((dirtyFlags & 0x28L) != 0) {

            tivi.vina.thecomics.common.BindingAdapter.setImageFromEpisodeItem(this.image, episodeItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAuthor, itemAuthorWriter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDate, itemDateUpdateDateTimeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEpisodeNumber, itemEpisodeNumberTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGenre, itemGenreGetGenreNameWithSeparator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubtitle, itemSubtitleDescript);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, freeRemainButtonText);
            this.mboundView9.setVisibility(freeRemainVisibility);
        }
        // Listeners are attached only on a full invalidation, because the callbacks read mListener
        // and mEpisodeItem at click time and need no rebinding.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemEpisode.setOnClickListener(mCallback5);
            this.mboundView10.setOnClickListener(mCallback6);
        }
        // Purchase-area and lock visibility are refreshed on login, purchase, item or
        // full-invalidation passes.
        if ((dirtyFlags & 0x2bL) != 0) {

            this.mboundView8.setVisibility(purchasedVisibility);
            this.webtoonLockLayout.setVisibility(lockLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        tivi.vina.thecomics.episode.fragment.EpisodeItemUserActionListener listener = null;
        // listener != null
        boolean listenerBoolean0Boolean = false;
        // episodeItem
        tivi.vina.thecomics.episode.fragment.EpisodeItem episodeItem = null;

        // Both sources call onEpisodeItemClicked with the item held at click time, so the episode
        // view and the price button act the same. A null listener makes the click do nothing,
        // while a null item is still passed on.
        switch(sourceId) {
            case 1: {
                // listener
                listener = mListener;
                // episodeItem
                episodeItem = mEpisodeItem;


                // listener != null
                listenerBoolean0Boolean = (listener) != (null);
                if (listenerBoolean0Boolean) {



                    listener.onEpisodeItemClicked(episodeItem);
                }
                break;
            }
            case 2: {
                // listener
                listener = mListener;
                // episodeItem
                episodeItem = mEpisodeItem;


                // listener != null
                listenerBoolean0Boolean = (listener) != (null);
                if (listenerBoolean0Boolean) {



                    listener.onEpisodeItemClicked(episodeItem);
                }
                break;
            }
        }
    }
}
