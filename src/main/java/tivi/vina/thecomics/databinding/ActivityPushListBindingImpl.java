/*
 * Feeds the push list adapter from the view model and keeps the included top bar binding in step
 * with this one. Bits in mDirtyFlags mark what changed: 0x1 the top bar, 0x2 an edit to the
 * observed list, 0x4 a new view model and 0x8 a full refresh. executeBindings clears the bits
 * under the lock and reads viewModel.pushObservableList. It then moves its list observer onto that
 * list, hands the list to pushHistoryItemSet, and finally runs the top bar's pending updates.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Hands viewModel.pushObservableList to the list's pushHistoryItem adapter. The list is observed,
 * so every change to it rebinds, not only a new view model.
 */
public class ActivityPushListBindingImpl extends ActivityPushListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the included top bar, 2 the push list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_with_close"},
            new int[] {1},
            new int[] {R.layout.top_bar_with_close});
        // No view is found by id alone. The list has a binding expression and is mapped into slot
        // 2 through its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPushListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPushListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes the top bar binding and local field 1 the push list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (tivi.vina.thecomics.databinding.TopBarWithCloseBinding) bindings[1]
            );
        // The list's tag is cleared now that the list has been mapped.
        this.cashHistoryRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside the 0xe mask, so the first pass
                // reads the list and calls the adapter.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the include as well makes its own bindings rerun in the next pass.
        topBarWithClose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarWithClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34: viewModel
        if (34 == variableId) {
            setViewModel((tivi.vina.thecomics.main.fragment.my.account.push.PushListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tivi.vina.thecomics.main.fragment.my.account.push.PushListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread pushObservableList from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarWithClose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarWithClose((tivi.vina.thecomics.databinding.TopBarWithCloseBinding) object, fieldId);
            case 1 :
                // Local field 1 is the list registered in executeBindings, so edits to that list
                // arrive here.
                return onChangeViewModelPushObservableList((androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.push.Push>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarWithClose(tivi.vina.thecomics.databinding.TopBarWithCloseBinding TopBarWithClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushObservableList(androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.push.Push> ViewModelPushObservableList, int fieldId) {
        // List edits arrive with field id 0.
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
        // Stays null when viewModel is null, and that null then reaches both the registration and
        // the adapter.
        androidx.databinding.ObservableList<tivi.vina.thecomics.network.api.model.push.Push> viewModelPushObservableList = null;
        tivi.vina.thecomics.main.fragment.my.account.push.PushListViewModel viewModel = mViewModel;

        // Mask 0xe covers the list 0x2, the view model 0x4 and full refresh 0x8. A top bar change
        // alone gives 0x1, 0x1 & 0xe is 0, and the list is left alone. A new model gives 0x4, so
        // the list is reread and rebound.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pushObservableList
                    viewModelPushObservableList = viewModel.pushObservableList;
                }
                // Moves the observer for local field 1 onto the list just read; null drops it.
                updateRegistration(1, viewModelPushObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            tivi.vina.thecomics.main.fragment.my.account.push.PushListBindingAdapter.pushHistoryItemSet(this.cashHistoryRecyclerView, viewModelPushObservableList);
        }
        // Runs after the list update, so the include's pending work finishes in the same pass.
        executeBindingsOn(topBarWithClose);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBarWithClose
        flag 1 (0x2L): viewModelPushObservableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
