/*
 * Binds a single String to the textContents view of item_guest_time_child. setContents stores the
 * value, raises bit 0x1 and requests a rebind; executeBindings copies and clears the flags under
 * the lock and writes the string into the TextView when the value changed or a full rebind (0x2)
 * is pending.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGuestTimeChildBindingImpl extends ItemGuestTimeChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 0x1: contents, 0x2: full rebind
    private long mDirtyFlags = -1L;


    public ItemGuestTimeChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the text view, both found by tag because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemGuestTimeChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.itemMyTimeChild.setTag(null);
        this.textContents.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the text even if setContents was never called, which
        // leaves it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 31 matches the notifyPropertyChanged call in setContents; any other id returns false.
        if (31 == variableId) {
            setContents((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContents(@Nullable java.lang.String Contents) {
        this.mContents = Contents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            mDirtyFlags = 0;
        }
        java.lang.String contents = mContents;
        // 0x3 is contents (0x1) or full rebind (0x2); after setContents alone the flags are 0x1,
        // and 0x1 & 0x3 is nonzero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContents, contents);
        }
    }
}
