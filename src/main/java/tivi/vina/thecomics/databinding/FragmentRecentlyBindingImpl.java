package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Keeps one dirty bit per observed source plus an invalidate-all bit, and hands the recently
 * viewed list to the recycler's adapter when it is set or edited.
 */
public class FragmentRecentlyBindingImpl extends FragmentRecentlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 0 is the root, 1 is the recycler, 2 is the included top bar,
        // and 3 and 4 are the two dividers, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_recycler"},
            new int[] {2},
            new int[] {R.layout.top_bar_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.divider_2, 4);
    }

    public FragmentRecentlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecentlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes the top bar binding and local field 1 observes the recently list.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (tivi.vina.thecomics.databinding.TopBarRecyclerBinding) bindings[2]
            );
        this.recentlyFragmentLayout.setTag(null);
        this.recentlyRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (topBarRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: recentlyItems
        if (12 == variableId) {
            setRecentlyItems((androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecentlyItems(@Nullable androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem> RecentlyItems) {
        updateRegistration(1, RecentlyItems);
        this.mRecentlyItems = RecentlyItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
                return onChangeTopBarRecycler((tivi.vina.thecomics.databinding.TopBarRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeRecentlyItems((androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarRecycler(tivi.vina.thecomics.databinding.TopBarRecyclerBinding TopBarRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentlyItems(androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem> RecentlyItems, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem> recentlyItems = mRecentlyItems;

        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter is set by the fragment after binding, so an early pass drops the list
            // and the next list change delivers it.
            tivi.vina.thecomics.main.fragment.my.recently.RecentlyFragmentBindingAdapter.recentlyItemSet(this.recentlyRecyclerView, recentlyItems);
        }
        executeBindingsOn(topBarRecycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBarRecycler
        flag 1 (0x2L): recentlyItems
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
