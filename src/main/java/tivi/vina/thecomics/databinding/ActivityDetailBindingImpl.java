/*
 * Binds the detail layout by mapping its inflated views into the base fields, wiring four click
 * callbacks and tracking pending work in a bit mask. The constructor creates four click listeners
 * numbered 1 to 4 that all call back into _internalCallbackOnClick, then invalidateAll sets the
 * full-invalidation bit and queues a rebind. executeBindings takes and clears the flags under the
 * lock, attaches the click listeners when the full bit is set, and then runs the included top
 * bar's bindings on every pass. Clicks read mListener at click time, so replacing the listener
 * needs no rebind for clicks to reach the new one.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Sends the four bottom-bar clicks to the listener, which the activity points at the
 * current reader fragment.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 binding slots; the include at the root, slot 0, places the
        // top_bar_with_back binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_with_back"},
            new int[] {1},
            new int[] {R.layout.top_bar_with_back});
        // Views that are only referenced by id get the slots after those bound through
        // expressions: 6 for the frame, 7 for the seek bar and 8 for the bottom bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 6);
        sViewsWithIds.put(R.id.brightness_seek_bar, 7);
        sViewsWithIds.put(R.id.bottom_bar, 8);
    }
    /**
     * Each callback passes its own id to _internalCallbackOnClick: this one 1 for previous, then 2
     * for list, 3 for brightness and 4 for next.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8, matching the highest index read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 root layout, 1 top bar binding, 2 previous, 3 list, 4 brightness and 5 next,
     * then the id-only views in 6 to 8.
     */
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding; onFieldChange switches on the same indices.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (tivi.vina.thecomics.databinding.TopBarWithBackBinding) bindings[1]
            );
        // Clears the tags that were used to find these views during mapping.
        this.detailLayout.setTag(null);
        this.prevButton.setTag(null);
        this.listButton.setTag(null);
        this.brightnessButton.setTag(null);
        this.nextButton.setTag(null);
        // Links the root view to this binding so that a later bind on it returns this instance.
        setRootTag(root);
        // listeners
        mCallback78 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        mCallback79 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 2);
        mCallback80 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 3);
        mCallback81 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 4);
        // Must come after the callbacks are built, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone means a full invalidation, and any older
                // partial bits are covered by it.
                mDirtyFlags = 0x4L;
        }
        // The included top bar is invalidated as well, so its views are refreshed on the same
        // pass.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending for this binding.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for the listener, the same id setListener notifies; any other id
        // leaves the binding unchanged and returns false.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.episode.detail.DetailUserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable tivi.vina.thecomics.episode.detail.DetailUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings acts only on 0x4, so a new listener takes effect
            // only through the click handler reading mListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included top bar observes with the same lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((tivi.vina.thecomics.databinding.TopBarWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(tivi.vina.thecomics.databinding.TopBarWithBackBinding TopBar, int fieldId) {
        // Only a change to all fields of the top bar sets bit 0x1; returning true lets the base
        // class schedule a rebind.
        if (fieldId == tivi.vina.thecomics.BR._all) {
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
        // The snapshot and clear happen together under the lock, so a change that arrives while
        // binding sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on full invalidation. The callback objects never change, so attaching them
        // once is enough; the listener is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.brightnessButton.setOnClickListener(mCallback80);
            this.listButton.setOnClickListener(mCallback79);
            this.nextButton.setOnClickListener(mCallback81);
            this.prevButton.setOnClickListener(mCallback78);
        }
        // Runs on every pass, whatever flags were set.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping next fires the callback built with id 4, which reaches the case for
        // 4 and calls onNextClicked.
        switch(sourceId) {
            case 1: {
                // listener.onPrevClicked
                tivi.vina.thecomics.episode.detail.DetailUserActionListener listener = mListener;
                // A null listener ignores the click.
                if ((listener) != (null)) {

                    listener.onPrevClicked();
                }
                break;
            }
            case 2: {
                // listener.onListClicked
                tivi.vina.thecomics.episode.detail.DetailUserActionListener listener = mListener;
                // A null listener ignores the click.
                if ((listener) != (null)) {

                    listener.onListClicked();
                }
                break;
            }
            case 3: {
                // listener.onBrightnessClicked
                tivi.vina.thecomics.episode.detail.DetailUserActionListener listener = mListener;
                // A null listener ignores the click.
                if ((listener) != (null)) {

                    listener.onBrightnessClicked();
                }
                break;
            }
            case 4: {
                // listener.onNextClicked
                tivi.vina.thecomics.episode.detail.DetailUserActionListener listener = mListener;
                // A null listener ignores the click.
                if ((listener) != (null)) {

                    listener.onNextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
