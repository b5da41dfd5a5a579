/*
 * Shows the cash item's title in contentTextView and sends clicks on the row to the listener. Both
 * setters set a dirty bit and request a rebind. executeBindings takes the bits under the lock,
 * refreshes the title when the item changed or a full refresh is pending, and installs the click
 * callback only on a full refresh. The click handler reads mListener and mCashItem when the click
 * happens, so later changes reach it without reinstalling the callback.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInAppBindingImpl extends ItemInAppBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are located through their layout tags, so no id table is needed.
        sViewsWithIds = null;
    }

    public ItemInAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root itemInApp at 0 and contentTextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.contentTextView.setTag(null);
        this.itemInApp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit, which is also the bit that installs the click
                // callback.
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
        // Ids 3 and 4 select the listener and the cash item. Other ids return false so callers can
        // tell the variable is not used here.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.my.account.inapp.InAppUserActionListener) variable);
        }
        else if (4 == variableId) {
            setCashItem((tivi.vina.thecomics.main.fragment.my.account.inapp.CashItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings updates no view for 0x1 alone. The
     * click handler reads the new listener directly.
     */
    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.my.account.inapp.InAppUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCashItem(@Nullable tivi.vina.thecomics.main.fragment.my.account.inapp.CashItem CashItem) {
        this.mCashItem = CashItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running mid-bind sets its bit again for the
            // next pass.
            mDirtyFlags = 0;
        }
        tivi.vina.thecomics.main.fragment.my.account.inapp.InAppUserActionListener listener = mListener;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCashItemTitle = null;
        tivi.vina.thecomics.main.fragment.my.account.inapp.CashItem cashItem = mCashItem;

        // Mask 0x6 covers a cash item change (0x2) or a full refresh (0x4). setCashItem after
        // construction leaves 0x6, so the title is rewritten; a null cashItem writes a null title,
        // which clears the text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (cashItem != null) {
                    // read cashItem.title
                    androidxDatabindingViewDataBindingSafeUnboxCashItemTitle = cashItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, androidxDatabindingViewDataBindingSafeUnboxCashItemTitle);
        }
        // Only the full-refresh bit installs the callback. This happens on the first bind and
        // after any invalidateAll, not on ordinary setter calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemInApp.setOnClickListener(mCallback58);
        }
    }
    // callback list
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        tivi.vina.thecomics.main.fragment.my.account.inapp.InAppUserActionListener listener = mListener;
        // cashItem
        tivi.vina.thecomics.main.fragment.my.account.inapp.CashItem cashItem = mCashItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields are copied to locals first, so the listener checked for null is the same one
        // called. A null cashItem is still passed to a non-null listener.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClicked(cashItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): cashItem
        flag 2 (0x4L): null
    flag mapping end*/
}
