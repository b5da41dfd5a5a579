/*
 * Keeps the timeline recycler view in step with a TimeFragmentViewModel's timeItems. A long of
 * dirty bits records what changed: setViewModel sets 0x2, a change event from the observed list
 * sets 0x1, and invalidateAll sets 0x4. requestRebind then schedules executeBindings, which takes
 * and clears the bits, re-registers the current list as observed field 0 and hands it to
 * TimeFragmentBindingAdapter.timeItemSet.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Binds the view model's time items to the recycler view, and rebinds when the model is replaced
 * or the list changes.
 */
public class FragmentTimeBindingImpl extends FragmentTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1, the root and the recycler view, are found through their tags. The
        // swipe container and the progress bar are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    public FragmentTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the recycler view, the swipe container and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: slot 0, the time item list registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Both views found through tags have their lookup tags cleared once found.
        this.timeFragmentLayout.setTag(null);
        this.timelineFragmentRecyclerView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first pass, which runs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 34: viewModel
        if (34 == variableId) {
            setViewModel((tivi.vina.thecomics.main.fragment.time.TimeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tivi.vina.thecomics.main.fragment.time.TimeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 34 matches the viewModel case in setVariable.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is only ever the item list, registered by updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeItems((androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.time.TimeItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeItems(androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.time.TimeItem> ViewModelTimeItems, int fieldId) {
        // A list change arrives with field id 0. Returning true makes the base class schedule a
        // rebind.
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
        // Flags are taken and cleared under the lock, so a change arriving mid-pass sets new bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.time.TimeItem> viewModelTimeItems = null;
        tivi.vina.thecomics.main.fragment.time.TimeFragmentViewModel viewModel = mViewModel;

        // Every flag lies inside 0x7, so any change reruns the whole binding. For example, a model
        // set before the first pass leaves 0x4 | 0x2 = 0x6, and 0x6 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, the list stays null.
                if (viewModel != null) {
                    // read viewModel.timeItems
                    viewModelTimeItems = viewModel.timeItems;
                }
                // Moves observation to the current list: the previous list stops reporting, and
                // null leaves nothing observed.
                updateRegistration(0, viewModelTimeItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on every pass, with a list that may be null.
            tivi.vina.thecomics.main.fragment.time.TimeFragmentBindingAdapter.timeItemSet(this.timelineFragmentRecyclerView, viewModelTimeItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
