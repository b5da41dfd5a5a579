/*
 * Pushes the view model's detailItems list into the RecyclerView through
 * DetailBindingAdapter.detailImageUrlItemSet, driven by a bit set of pending changes. Setting the
 * model, or a change in the observed list, marks a bit and asks for a rebind. executeBindings then
 * takes and clears the bits under the object lock, moves its listener to whatever list the current
 * model holds, and hands that list to the adapter. The list may be null. All three bits lead to
 * the same update.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tivi.vina.thecomics.R.id.finger_layout, 2);
        sViewsWithIds.put(tivi.vina.thecomics.R.id.loading, 3);
    }

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.detailFragmentLayout.setTag(null);
        this.detailFragmentRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the RecyclerView is bound on the first pass even if no model
        // is ever set, in which case the adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and lies inside the 0x7 mask, so it alone
                // triggers the adapter call.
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
        // 11 is the id the model setter reports to notifyPropertyChanged; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (11 == variableId) {
            setDetailFragmentViewModel((tivi.vina.thecomics.episode.detail.DetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailFragmentViewModel(@Nullable tivi.vina.thecomics.episode.detail.DetailFragmentViewModel DetailFragmentViewModel) {
        this.mDetailFragmentViewModel = DetailFragmentViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model; its list is read in executeBindings rather than here,
            // so the rebind picks up the model's list as it is at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailFragmentViewModelDetailItems((androidx.databinding.ObservableList<tivi.vina.thecomics.episode.detail.DetailItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailFragmentViewModelDetailItems(androidx.databinding.ObservableList<tivi.vina.thecomics.episode.detail.DetailItem> DetailFragmentViewModelDetailItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 counts; returning true tells the base class a rebind is
                    // needed, while other ids return false and change nothing.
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
            // Copying and zeroing the flags together under the lock means a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<tivi.vina.thecomics.episode.detail.DetailItem> detailFragmentViewModelDetailItems = null;
        tivi.vina.thecomics.episode.detail.DetailFragmentViewModel detailFragmentViewModel = mDetailFragmentViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (detailFragmentViewModel != null) {
                    // read detailFragmentViewModel.detailItems
                    detailFragmentViewModelDetailItems = detailFragmentViewModel.detailItems;
                }
                // Moves the slot 0 listener onto the current list, so later edits to that list
                // reach onFieldChange; with a null model, null is passed.
                updateRegistration(0, detailFragmentViewModelDetailItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after setDetailFragmentViewModel(null) the flags hold 0x2, the mask
            // matches, and the adapter receives a null list.
            tivi.vina.thecomics.episode.detail.DetailBindingAdapter.detailImageUrlItemSet(this.detailFragmentRecyclerView, detailFragmentViewModelDetailItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
