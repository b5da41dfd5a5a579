/*
 * Keeps the timeline RecyclerView in step with the view model's timelineList. Setting the view
 * model, or a change reported by the observed list, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears the flags under the object lock, registers the
 * current list as observed field 0 and hands it to
 * TimelineWriteBindingAdapter.timelineModelItemSet. All three flags fall inside the 0x7 mask, so
 * any one of them makes the full list be pushed again.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

public class FragmentTimelineWriteBindingImpl extends FragmentTimelineWriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots 2 to 5 in the bindings array; the scroll root in slot
        // 0 and the recycler in slot 1 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.strapline, 3);
        sViewsWithIds.put(R.id.timeline_write_edit_layout, 4);
        sViewsWithIds.put(R.id.timeline_write_edit, 5);
    }

    public FragmentTimelineWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, one for each view index used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observable is timelineList, tracked as field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags that mapBindings read to find these two views.
        this.timelineWriteRecyclerView.setTag(null);
        this.timelineWriteScroll.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty so the first executeBindings runs its body even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is the flag that forces a full pass and lies inside
                // the 0x7 mask tested in executeBindings.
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
            // A value of the wrong type throws ClassCastException here.
            setViewModel((tivi.vina.thecomics.timeline.TimelineWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tivi.vina.thecomics.timeline.TimelineWriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; notifyPropertyChanged(34) then informs anyone
            // observing this binding's viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the timelineList that executeBindings registered, so change
                // callbacks from that list land here.
                return onChangeViewModelTimelineList((androidx.databinding.ObservableList<tivi.vina.thecomics.timeline.TimelineModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimelineList(androidx.databinding.ObservableList<tivi.vina.thecomics.timeline.TimelineModel> ViewModelTimelineList, int fieldId) {
        // 0: any property changed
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<tivi.vina.thecomics.timeline.TimelineModel> viewModelTimelineList = null;
        tivi.vina.thecomics.timeline.TimelineWriteViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the list stays null, and that null is still registered
                // and passed to the adapter.
                if (viewModel != null) {
                    // read viewModel.timelineList
                    viewModelTimelineList = viewModel.timelineList;
                }
                // Replaces whatever list was observed as field 0; with null the previous
                // registration is dropped, so a detached list no longer triggers rebinds.
                updateRegistration(0, viewModelTimelineList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model or no list, and handling that case is left
            // to timelineModelItemSet.
            tivi.vina.thecomics.timeline.TimelineWriteBindingAdapter.timelineModelItemSet(this.timelineWriteRecyclerView, viewModelTimelineList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timelineList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
