/*
 * Binds the cash-history section layout by collecting its five views into a slot array and passing
 * them to the parent binding as typed fields. It declares no variables, and `executeBindings` only
 * clears the dirty flag, so a rebind never changes a view.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tivi.vina.thecomics.R;

public class ItemCashHistorySectionBindingImpl extends ItemCashHistorySectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index into the array from `mapBindings`, and the constructor casts
        // `bindings[1]` to `bindings[4]` by these same indices. Slot 0 is the root layout, which
        // is not listed here.
        sViewsWithIds.put(R.id.cash_history_recycler_view, 1);
        sViewsWithIds.put(R.id.divider_1, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.divider_2, 4);
    }
    /**
     * All bits set, so the binding counts as dirty before the constructor's `invalidateAll`
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemCashHistorySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers the root in slot 0 plus the four mapped views in slots 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCashHistorySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root view's tag now that the view is held in its field.
        this.itemCashHistorySection.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule `executeBindings`.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from `invalidateAll` until `executeBindings` resets the flags to zero.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock the setters use, so a concurrent
        // invalidate is not lost. No view depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
