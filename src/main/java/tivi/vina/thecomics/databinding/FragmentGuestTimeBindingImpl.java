/*
 * Keeps the expandable list in step with a bindable list of Timeline posts. Setting the list,
 * directly or through setVariable with id 28, registers it as local field 0. After that, edits to
 * its contents also reach onFieldChange and set the same dirty bit as replacing it. Each pass then
 * gives the current list, possibly null, to GuestTimeBindingAdapter.setExpandableGuestTimeItem.
 * Flag reads and writes happen under the object lock.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Hands the guest timeline list to the expandable list's adapter. Bit 0x1 means the list was set
 * or its contents changed, and 0x2 means full invalidation.
 */
public class FragmentGuestTimeBindingImpl extends FragmentGuestTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the expandable list. Both carry binding tags, so no view
        // is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentGuestTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout and 1 for the expandable list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGuestTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the observed Timeline list.
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Both views carried lookup tags, so both are cleared now that mapping is done.
        this.expandableListView.setTag(null);
        this.guestTimeFragmentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending list bit with the invalidate-all bit. The mask in
                // executeBindings treats the two bits the same way.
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
        // 28: TimelineItems
        if (28 == variableId) {
            // A null variable passes the cast, and a value that is not an ObservableList throws
            // ClassCastException.
            setTimelineItems((androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.timeline.Timeline>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimelineItems(@Nullable androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.timeline.Timeline> TimelineItems) {
        // Moves the change listener off the previous list and onto the new one. A null list only
        // unregisters.
        updateRegistration(0, TimelineItems);
        this.mTimelineItems = TimelineItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that variable 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimelineItems((androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.timeline.Timeline>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimelineItems(androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.timeline.Timeline> TimelineItems, int fieldId) {
        // List listeners report every change with field id 0, so any insertion, removal or item
        // change marks the list dirty.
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
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags under the lock, so changes that arrive during the pass
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.timeline.Timeline> timelineItems = mTimelineItems;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the first pass calls the adapter with a null list. After setTimelineItems they are 0x1,
        // and 0x1 & 0x3 = 1, so the new list is delivered.
        if ((dirtyFlags & 0x3L) != 0) {

            // The list is passed as read, so the adapter receives null whenever no list has been
            // set.
            tivi.vina.thecomics.main.fragment.time.time.GuestTimeBindingAdapter.setExpandableGuestTimeItem(this.expandableListView, timelineItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TimelineItems
        flag 1 (0x2L): null
    flag mapping end*/
}
