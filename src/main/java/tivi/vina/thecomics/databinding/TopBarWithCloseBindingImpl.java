/*
 * Concrete binding for top_bar_with_close. The root and the right button are found through binding
 * tags, and the title through its id. One click callback, with source id 1, is attached to the
 * right button on the first full bind and forwards each click to onCloseClicked on whatever
 * listener is current. setListener only marks a dirty bit and requests a rebind; no view changes
 * as a result.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;

public class TopBarWithCloseBindingImpl extends TopBarWithCloseBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title takes slot 2, after the tag-mapped slots 0 and 1, giving the 3 slots requested
        // from mapBindings.
        sViewsWithIds.put(R.id.title, 2);
    }

    public TopBarWithCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopBarWithCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the tag-mapped views have their tags cleared; the title, found by id, is left as it
        // is.
        this.rightButton.setTag(null);
        this.topBarWithClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits with the one bit that attaches the click
                // listener.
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
        // Any id other than 3 is ignored and reported by returning false.
        boolean variableSet = true;
        // 3: listener
        if (3 == variableId) {
            setListener((TopBarWithCloseUserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable TopBarWithCloseUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 drives no view step, because the callback reads mListener on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a concurrent setter's bit triggers its own later
            // pass.
            mDirtyFlags = 0;
        }
        tivi.vina.thecomics.common.TopBarWithCloseUserActionListener listener = mListener;

        // Runs only on a full invalidate, so the listener is attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rightButton.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tivi.vina.thecomics.common.TopBarWithCloseUserActionListener listener = mListener;



        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // With a null listener the click does nothing.
        if (listenerJavaLangObjectNull) {


            listener.onCloseClicked();
        }
    }
    // Listeners
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
