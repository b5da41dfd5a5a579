/*
 * Binds one search result row. The image button is shown or hidden according to the SearchItem's
 * search-history flag, and clicks on the row and on the button go to two different listener
 * methods. Setters set dirty bits (0x1 search item, 0x2 listener, 0x4 full refresh) and request a
 * rebind. executeBindings snapshots and clears them under the lock, reapplies visibility when the
 * item has changed and attaches both click listeners on a full refresh. One callback method serves
 * both clicks and tells them apart by source id.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tivi.vina.thecomics.R;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view is found by ID at slot 2 of the three-slot array; the root is slot 0 and
        // the image button slot 1.
        sViewsWithIds.put(R.id.content_text_view, 2);
    }
    /**
     * Source id 2, attached to the image button and routed to onSearchHistoryRemoveClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Source id 1, attached to the row and routed to onItemClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    private long mDirtyFlags = -1L;

    public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slot indexes in the array that mapBindings returns must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.contentImageView.setTag(null);
        this.itemSearchResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 2);
        mCallback66 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets the button visibility and both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both the 0x5 and the 0x4 checks include it.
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
        if (35 == variableId) {
            setSearchItem((tivi.vina.thecomics.main.fragment.search.SearchItem) variable);
        }
        else       if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.search.SearchItemUserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItem(@Nullable tivi.vina.thecomics.main.fragment.search.SearchItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            // 0x1 falls under the 0x5 mask, so the next pass recomputes the button's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.search.SearchItemUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No check tests 0x2, so a new listener changes no view; both callbacks read mListener
            // on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a setter call made during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchItem.isSearchHistory
        boolean searchItemIsSearchHistory = false;
        // searchItem != null
        boolean searchItemJavaLangObjectNull = false;
        // searchItem
        tivi.vina.thecomics.main.fragment.search.SearchItem searchItem = mSearchItem;
        // searchItemIsSearchHistory == false
        boolean searchItemIsSearchHistoryFalse = false;
        // listener
        tivi.vina.thecomics.main.fragment.search.SearchItemUserActionListener listener = mListener;
        int contentImageViewVisibility = 0;

        // 0x5 means an item change (0x1) or a full refresh (0x4); for example,
        // getIsSearchHistory() returning 1 makes the flag true and the button VISIBLE, while 0 or
        // a null item gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            // searchItem != null
            searchItemJavaLangObjectNull = (searchItem) != (null);
            // A null item leaves the history flag false, so the button is hidden.
            if (searchItemJavaLangObjectNull) {


                // read searchItem.isSearchHistory
                searchItemIsSearchHistory = searchItem.getIsSearchHistory() != 0;
            }


            // searchItem.isSearchHistory == false
            searchItemIsSearchHistoryFalse = (searchItemIsSearchHistory) == (false);
            if((dirtyFlags & 0x5L) != 0) {
                if(searchItemIsSearchHistoryFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read searchItem.isSearchHistory == false ? View.GONE : View.VISIBLE
                contentImageViewVisibility = ((searchItemIsSearchHistoryFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; these same two instances serve every later item,
            // because they read the current values when clicked.
            this.contentImageView.setOnClickListener(mCallback67);
            this.itemSearchResult.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE also removes the button from the layout, so a row that is not a history entry
            // reserves no space for it.
            this.contentImageView.setVisibility(contentImageViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Row click: the listener, if set, gets the item bound at click time, possibly null;
            // any id that matches no case does nothing.
            case 1: {
                // localize variables for thread safety
                // searchItem
                tivi.vina.thecomics.main.fragment.search.SearchItem searchItem = mSearchItem;
                // listener
                tivi.vina.thecomics.main.fragment.search.SearchItemUserActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onItemClicked(searchItem);
                }
                break;
            }
            // Button click: the same null handling as the row click, but the remove method is
            // called.
            case 2: {
                // localize variables for thread safety
                // searchItem
                tivi.vina.thecomics.main.fragment.search.SearchItem searchItem = mSearchItem;
                // listener
                tivi.vina.thecomics.main.fragment.search.SearchItemUserActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSearchHistoryRemoveClicked(searchItem);
                }
                break;
            }
        }
    }
}
