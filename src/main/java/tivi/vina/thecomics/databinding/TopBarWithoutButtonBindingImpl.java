/*
 * Data-binding class for a top bar that wires a back image's visibility and a click handler to two
 * bound variables. Setters record a dirty bit, notify the property and request a rebind;
 * executeBindings later snapshots and clears the bits and touches only the views whose bits are
 * set. Bit 0x1 tracks isVisibleBack, 0x2 tracks the listener and 0x4 means a full initial bind.
 * Clicks on the framed view go through one callback that reads the current listener at click time,
 * so changing the listener needs no view update.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tivi.vina.thecomics.R;

public class TopBarWithoutButtonBindingImpl extends TopBarWithoutButtonBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the title view has an id-based lookup; mapBindings places it at index 3 of the
        // four-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public TopBarWithoutButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the root RelativeLayout, 1 the FrameLayout,
        // 2 the back ImageView and 3 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopBarWithoutButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Tags are cleared on bound views so the binding's own tag bookkeeping starts empty.
        this.backImage.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.topBarWithClose.setTag(null);
        setRootTag(root);
        // A single callback with source id 1; _internalCallbackOnClick therefore ignores sourceId.
        mCallback = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4 so the first executeBindings attaches the click listener and
        // applies the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are guarded by this object's lock because setters may run on another thread while
        // executeBindings swaps them out.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 13 routes to setIsVisibleBack and id 3 to setListener; any other id leaves
        // the binding unchanged and returns false.
        if (13 == variableId) {
            setIsVisibleBack((java.lang.Boolean) variable);
        } else if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.my.MyTopBarUserActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsVisibleBack(@Nullable java.lang.Boolean IsVisibleBack) {
        this.mIsVisibleBack = IsVisibleBack;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.my.MyTopBarUserActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then zero under the lock, so changes made while binding set fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisibleBack = mIsVisibleBack;
        int isVisibleBackViewVISIBLEViewGONE = 0;
        tivi.vina.thecomics.main.fragment.my.MyTopBarUserActionListener listener = mListener;

        // Mask 0x5 means isVisibleBack changed or a full bind is pending; the 0x8 and 0x10 bits
        // added below only record which branch was taken and are not read afterwards.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidx.databinding.ViewDataBinding.safeUnbox(isVisibleBack)) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // safeUnbox turns null into false, so a null flag hides the image; for example,
            // setIsVisibleBack(true) sets bit 0x1, this yields VISIBLE, and the click listener is
            // not reattached because 0x4 is clear.
            isVisibleBackViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isVisibleBack)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.backImage.setVisibility(isVisibleBackViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full bind; later listener changes take effect because
        // the callback reads mListener on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        tivi.vina.thecomics.main.fragment.my.MyTopBarUserActionListener listener = mListener;

        // With no listener set, a click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onMyTopBarBackClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
