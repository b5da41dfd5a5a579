/*
 * Binds the detail book layout. The isFirstPage flag toggles two LinearLayouts with no id, so that
 * one is VISIBLE and the other GONE. The view model is stored, but executeBindings never reads it.
 * setIsFirstPage marks bit 0x2 and requests a rebind. executeBindings takes and clears the bits
 * under the lock. If either 0x2 or the full-refresh bit 0x4 is present, it derives both
 * visibilities from the one flag. No observable fields are registered, so onFieldChange has
 * nothing to handle.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDetailBookBindingImpl extends FragmentDetailBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tivi.vina.thecomics.R.id.image_view, 3);
        sViewsWithIds.put(tivi.vina.thecomics.R.id.next_image, 4);
        sViewsWithIds.put(tivi.vina.thecomics.R.id.toast_page_layout, 5);
        sViewsWithIds.put(tivi.vina.thecomics.R.id.finger_layout, 6);
        sViewsWithIds.put(tivi.vina.thecomics.R.id.loading, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The second layout of the toggled pair, shown when isFirstPage is false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentDetailBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are requested, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.detailBookFragmentLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures both layouts get a visibility on the first pass: with the default false flag,
        // mboundView1 is GONE and mboundView2 VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh and lies inside the 0x6 mask used by
                // executeBindings.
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
        // 11 and 38 are the ids each setter reports to notifyPropertyChanged; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (11 == variableId) {
            setDetailFragmentViewModel((tivi.vina.thecomics.episode.detail.DetailFragmentViewModel) variable);
        }
        else if (38 == variableId) {
            // The value must be a non-null Boolean, because it is unboxed into the setter's
            // primitive parameter.
            setIsFirstPage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailFragmentViewModel(@Nullable tivi.vina.thecomics.episode.detail.DetailFragmentViewModel DetailFragmentViewModel) {
        // Only stored: no dirty bit, notification or rebind follows, so setting the model by
        // itself changes no view.
        this.mDetailFragmentViewModel = DetailFragmentViewModel;
    }
    @Override
    public void setIsFirstPage(boolean IsFirstPage) {
        this.mIsFirstPage = IsFirstPage;
        synchronized(this) {
            // Bit 0x2 records a new flag value; it is the only variable bit this class sets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together under the lock lets a change made during binding set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean isFirstPage = mIsFirstPage;
        int androidxDatabindingViewDataBindingSafeUnboxIsFirstPageViewVISIBLEViewGONE = 0;
        int isFirstPage_1ViewVISIBLEViewGONE = 0;
        boolean isFirstPage_1 = false;

        // The mask 0x6 covers the isFirstPage bit 0x2 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // read !isFirstPage
                isFirstPage_1 = !isFirstPage;
            if((dirtyFlags & 0x6L) != 0) {
                if(isFirstPage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(isFirstPage_1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                // read isFirstPage ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsFirstPageViewVISIBLEViewGONE = ((isFirstPage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isFirstPage_1 ? View.VISIBLE : View.GONE
                isFirstPage_1ViewVISIBLEViewGONE = ((isFirstPage_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isFirstPage true gives mboundView1 VISIBLE and mboundView2 GONE; false
            // swaps them, so exactly one is ever shown.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFirstPageViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isFirstPage_1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
