/*
 * Captures the guest time header's views and writes the timeline's creation date and tag into the
 * date and title texts. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then updates only the views the bits
 * affect. Bit 0x4 means a full refresh and is set by invalidateAll, which the constructor calls.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

public class ItemGuestTimeHeaderBindingImpl extends ItemGuestTimeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into binding-array slots 3 to 5. Slots 0 to 2 (the root
        // item_episode_list, title and date) are located through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.expand_button, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
    }

    public ItemGuestTimeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five other views, indexed by the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGuestTimeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find these views are cleared once captured. setRootTag then links this
        // binding to the root, and invalidateAll schedules the first full bind.
        this.date.setTag(null);
        this.itemEpisodeList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the full-refresh bit, which
                // executeBindings treats like a timeline change.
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
        // Ids 3 and 33 select the listener and the timeline. Any other id returns false, so the
        // caller knows the variable is not part of this layout.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.time.time.GuestTimeUserActionListener) variable);
        }
        else if (33 == variableId) {
            setTimeline((tivi.vina.thecomics.network.api.model.timeline.Timeline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; it sets no dirty bit and requests no rebind.
     */
    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.time.time.GuestTimeUserActionListener Listener) {
        this.mListener = Listener;
    }
    /**
     * Bit 0x2 is set before the rebind request so the next executeBindings refreshes both texts.
     * Property id 33 matches the id setVariable accepts for the timeline.
     */
    public void setTimeline(@Nullable tivi.vina.thecomics.network.api.model.timeline.Timeline Timeline) {
        this.mTimeline = Timeline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter that runs during this pass marks its
            // bit again for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTimelineParseCreateDate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTimelineGetTag = null;
        tivi.vina.thecomics.network.api.model.timeline.Timeline timeline = mTimeline;

        // Mask 0x6 matches a timeline change (0x2) or a full refresh (0x4). For example,
        // construction plus setTimeline leaves 0x6 and both texts update, while bit 0x1 alone
        // would update nothing.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null timeline both strings stay null and are still written below, so date
                // and title are cleared rather than left showing old text.
                if (timeline != null) {
                    // read timeline.parseCreateDate()
                    androidxDatabindingViewDataBindingSafeUnboxTimelineParseCreateDate = timeline.parseCreateDate();
                    // read timeline.getTag()
                    androidxDatabindingViewDataBindingSafeUnboxTimelineGetTag = timeline.getTag();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, androidxDatabindingViewDataBindingSafeUnboxTimelineParseCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxTimelineGetTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): timeline
        flag 2 (0x4L): null
    flag mapping end*/
}
