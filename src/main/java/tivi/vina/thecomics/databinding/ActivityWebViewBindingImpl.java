/*
 * Binds a layout whose root LinearLayout holds an included top bar, a web view and a progress bar,
 * with no bindable variables of its own. The public constructor walks the view tree once through
 * mapBindings into four slots, and the private one passes each slot to the superclass and starts
 * the first pass. Bit 0x1 is set when the top bar reports a change and bit 0x2 by invalidateAll. A
 * pass clears both bits and only drives the included binding.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * The top bar is included and its listener is set by the activity, so this binding only keeps
 * the included binding in step. The web view and loading indicator are found by id.
 */
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the four slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives under the root in slot 0 and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_with_close"},
            new int[] {1},
            new int[] {R.layout.top_bar_with_close});
        // Views without expressions are found by id. Their slot numbers must match the casts in
        // the private constructor: web view 2, progress bar 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes the included top bar binding.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (tivi.vina.thecomics.databinding.TopBarWithCloseBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which leaves the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by the
                // invalidate-all bit. Either bit leads to a rebind.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated along with this one, so its views are rewritten on
        // the next pass.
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
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((tivi.vina.thecomics.databinding.TopBarWithCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(tivi.vina.thecomics.databinding.TopBarWithCloseBinding TopBar, int fieldId) {
        // Only field id 0, a whole-object change, marks the top bar dirty. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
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
            // Flags are read and reset under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, inside this pass.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
