/*
 * Concrete binding for the info screen's layout. The static tables tell mapBindings which slot
 * each view lands in, and the private constructor hands those slots to ActivityInfoBinding. A
 * single dirty word starts as all ones and is set to 0x2 by invalidateAll. It gains bit 0x1 when
 * the top bar reports a whole-binding change, and executeBindings clears it at the start of each
 * pass. executeBindings then calls executeBindingsOn(topBar) whatever bits were set.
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
public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 3 slots: 0 the root RelativeLayout, 1 the included top bar, 2 the content
        // frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The top bar is included directly under the root (slot 0), and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_with_back"},
            new int[] {1},
            new int[] {R.layout.top_bar_with_back});
        sViewsWithIds = new SparseIntArray();
        // contentFrame has an id but no expression, so it is only located by id and stored in slot
        // 2.
        sViewsWithIds.put(R.id.contentFrame, 2);
    }

    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, indices 0 to 2, matching the highest index read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding; onFieldChange switches on the same indices.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (tivi.vina.thecomics.databinding.TopBarWithBackBinding) bindings[1]
            );
        this.infoLayout.setTag(null);
        // setRootTag records this binding on the root view, which is how bind(view) finds it again
        // later.
        setRootTag(root);
        // The first pass is scheduled here, and it also invalidates the top bar, so the first
        // frame binds both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 top-bar bit; the pass rebinds the
                // top bar either way.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, so executePendingBindings on this
        // binding also flushes it.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so LiveData in the top bar's expressions is observed with
        // this screen's lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((tivi.vina.thecomics.databinding.TopBarWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(tivi.vina.thecomics.databinding.TopBarWithBackBinding TopBar, int fieldId) {
        // Only the whole-binding notification (BR._all) marks bit 0x1; any other field id returns
        // false and requests no rebind.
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
            // Flags are read and cleared under the lock, so a change arriving during the pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings inside this pass, on the same thread, before this
        // method returns.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
