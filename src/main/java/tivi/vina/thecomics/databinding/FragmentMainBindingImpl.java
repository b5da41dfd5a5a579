/*
 * Concrete binding for fragment_main that pushes an observable list of main items into the
 * recycler view. setMainItems or an edit to the registered list sets a dirty bit and requests a
 * rebind, and executeBindings then hands the current list to MainFragmentDataBinding.mainItemSet.
 * The list is the only observed source, held in local field slot 0.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the main item list to the RecyclerView. Bit 0x1 means the list was set or its contents
 * changed, and 0x2 means full invalidation.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1, the root and the recycler, are found by binding tags; only the swipe
        // refresh layout is looked up by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tivi.vina.thecomics.R.id.swipe_refresh_layout, 2);
    }

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, recycler and swipe refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setMainItems fills with the item list.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Both tagged views have their binding tags cleared once mapped; the swipe refresh layout
        // was found by id and keeps its tag.
        this.mainFragmentLayout.setTag(null);
        this.mainFragmentRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to pass the 0x3 mask in executeBindings, so the first pass
                // calls mainItemSet even when no list was set yet, with null.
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
        // 8 is the id setMainItems also passes to notifyPropertyChanged; any other id returns
        // false and stores nothing.
        if (8 == variableId) {
            setMainItems((androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.MainItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainItems(@Nullable androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.MainItem> MainItems) {
        // Moves the observer in slot 0 from the previous list to this one, so edits to an old list
        // stop triggering rebinds; a null list leaves the slot empty.
        updateRegistration(0, MainItems);
        this.mMainItems = MainItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the list reference changed, separate from
        // the rebind request.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered source, so any other slot returns false and causes
                // no rebind.
                return onChangeMainItems((androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.MainItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainItems(androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.MainItem> MainItems, int fieldId) {
        // List edits arrive with fieldId 0; marking 0x1 and returning true lets the base class
        // request a rebind.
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
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a list set during the pass raises the flag again
        // and is applied on the next pass.
        androidx.databinding.ObservableList<tivi.vina.thecomics.main.fragment.MainItem> mainItems = mMainItems;

        // Example: after construction the flags are 0x2, after setMainItems or a list edit 0x1;
        // either way 0x3 masks to nonzero and mainItemSet runs once with the current list.
        if ((dirtyFlags & 0x3L) != 0) {

            tivi.vina.thecomics.main.fragment.MainFragmentDataBinding.mainItemSet(this.mainFragmentRecyclerView, mainItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
