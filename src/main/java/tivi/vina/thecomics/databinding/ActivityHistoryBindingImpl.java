/*
 * Maps the history layout's views and keeps its included top bar in step, binding nothing of its
 * own. The public constructor runs mapBindings over five slots. The private one casts them into
 * the base fields, tags the root and calls invalidateAll. Each executeBindings pass only clears
 * the bits and forwards to the top bar. The activity must fill myCash, chargeButton and the list
 * itself.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Nothing is bound here; each pass only forwards to the included top bar.
 */
public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in 0, the included top bar in 1, and the views with ids in 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_with_close"},
            new int[] {1},
            new int[] {R.layout.top_bar_with_close});
        // These three views are found by id; the root is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_cash, 2);
        sViewsWithIds.put(R.id.charge_button, 3);
        sViewsWithIds.put(R.id.cash_history_recycler_view, 4);
    }

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4, matching the highest index read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding; onFieldChange switches on the same indices.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (tivi.vina.thecomics.databinding.TopBarWithCloseBinding) bindings[1]
            );
        // Only the root carried a binding tag here, so only it is cleared.
        this.historyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests no bit, but it keeps
                // hasPendingBindings true until a pass runs.
                mDirtyFlags = 0x2L;
        }
        // Dirties the top bar so the pass started by requestRebind rebinds it too.
        topBarWithClose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts as pending here, since this binding drives
        // its pass.
        if (topBarWithClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        topBarWithClose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarWithClose((tivi.vina.thecomics.databinding.TopBarWithCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarWithClose(tivi.vina.thecomics.databinding.TopBarWithCloseBinding TopBarWithClose, int fieldId) {
        // Only a change of all properties, BR._all, dirties this binding; any other property id
        // returns false.
        if (fieldId == tivi.vina.thecomics.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so a change arriving during the pass
            // schedules the next pass.
            mDirtyFlags = 0;
        }
        // Runs the top bar's pass on every pass of this binding, since nothing else here needs
        // binding.
        executeBindingsOn(topBarWithClose);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBarWithClose
        flag 1 (0x2L): null
    flag mapping end*/
}
