/*
 * Maps the fragment_my_time view tree into six binding slots and tracks changed inputs as bits in
 * a dirty-flag word. On rebind it pushes the timeline list into the expandable list through
 * MyTimeBindingAdapter. Two local fields are observed: slot 0 is the included top bar binding and
 * slot 1 is the timeline list. Changes to either arrive through onFieldChange and set that field's
 * flag. executeBindings takes and clears the flags under the object lock, calls the adapter only
 * when the list bit or the invalidate-all bit is set, and then runs the top bar's bindings on
 * every pass.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

public class FragmentMyTimeBindingImpl extends FragmentMyTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root and its bound descendants; the root at index 0 includes the
        // top_bar_recycler layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_recycler"},
            new int[] {2},
            new int[] {R.layout.top_bar_recycler});
        // Views found by id go to fixed slots: divider at 3, divider_2 at 4, loading at 5. The
        // expandable list in slot 1 is not in this map, so it is found by its binding tag, which
        // the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.divider_2, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    public FragmentMyTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-entry array in the slot order above; the
        // private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two slot ids handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ExpandableListView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (tivi.vina.thecomics.databinding.TopBarRecyclerBinding) bindings[2]
            );
        // Clears the binding tags left on the list and the root after mapping; setRootTag then
        // records this binding on the root.
        this.expandableListView.setTag(null);
        this.myTimeFragmentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass hands the current list, still null here, to
        // the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough for the 0x6 test in
                // executeBindings. The top bar keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x4L;
        }
        topBarRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts as pending work for this binding.
        if (topBarRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; for any other id nothing is stored and false is
        // returned.
        if (25 == variableId) {
            setTimelineItems((androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.timeline.Timeline>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimelineItems(@Nullable androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.timeline.Timeline> TimelineItems) {
        // Registration in slot 1 drops the listener on any previous list and observes the new one
        // if it is non-null, so later edits to it reach onChangeTimelineItems.
        updateRegistration(1, TimelineItems);
        this.mTimelineItems = TimelineItems;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rerun the adapter; notifyPropertyChanged then
            // tells observers of this binding that property 25 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the registration slot; any other slot falls through to false, so
                // no rebind is requested.
                return onChangeTopBarRecycler((tivi.vina.thecomics.databinding.TopBarRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeTimelineItems((androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.timeline.Timeline>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarRecycler(tivi.vina.thecomics.databinding.TopBarRecyclerBinding TopBarRecycler, int fieldId) {
        // Only field id 0 counts as a change from the top bar; any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimelineItems(androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.timeline.Timeline> TimelineItems, int fieldId) {
        // A list change reported with field id 0 sets 0x2, and returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set by another thread after this
            // point is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.timeline.Timeline> timelineItems = mTimelineItems;

        // 0x6 joins the list bit 0x2 and the invalidate-all bit 0x4. For example, flags 0x1 (top
        // bar only) give 0x1 & 0x6 = 0, so the adapter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            tivi.vina.thecomics.main.fragment.my.time.MyTimeBindingAdapter.setExpandableMyTimeItem(this.expandableListView, timelineItems);
        }
        // Runs the top bar's own pending bindings whichever bits were set.
        executeBindingsOn(topBarRecycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBarRecycler
        flag 1 (0x2L): timelineItems
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
