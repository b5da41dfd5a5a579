/*
 * Implements the edit-list item binding. Setters store position and listener and mark bits 1 and 2
 * of mDirtyFlags, but executeBindings touches a view only on a full refresh (bit 4), when it
 * attaches one click callback to the item root. On a click, _internalCallbackOnClick reads the
 * current position and listener and calls onItemClicked with that position, so later changes to
 * either need no rebind.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tivi.vina.thecomics.R;

public class ItemMyEditListBindingImpl extends ItemMyEditListBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six views are found by resource id and put into slots 1 to 6; slot 0 is the root, the
        // only bound view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.select_image_layout, 4);
        sViewsWithIds.put(R.id.not_select_image, 5);
        sViewsWithIds.put(R.id.select_image, 6);
    }


    /**
     * Every bit stays set until the constructor's invalidateAll leaves just bit 4.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback54;


    public ItemMyEditListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMyEditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields because position and listener are plain values, so
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.itemMyEditList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        // Id 37 routes to setPosition and 3 to setListener; any other id returns false and changes
        // nothing.
        if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (3 == variableId) {
            setListener((tivi.vina.thecomics.popup.myedit.MyEditUserActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 1 only records the change; executeBindings sets no view from mPosition, because
            // the click handler reads it when the click fires.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable tivi.vina.thecomics.popup.myedit.MyEditUserActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        tivi.vina.thecomics.popup.myedit.MyEditUserActionListener listener = mListener;
        // Only bit 4, set by invalidateAll, attaches the listener; a single attachment lasts
        // because the callback instance never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemMyEditList.setOnClickListener(mCallback54);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // listener
        tivi.vina.thecomics.popup.myedit.MyEditUserActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNotNull = false;



        // A null listener drops the click; a null position is passed on unchanged.
        listenerJavaLangObjectNotNull = (listener) != (null);
        if (listenerJavaLangObjectNotNull) {


            listener.onItemClicked(position);
        }
    }
}
