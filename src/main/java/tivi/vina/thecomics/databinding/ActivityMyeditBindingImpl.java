/*
 * Binds the my-edit layout: the title text follows myEditType, and four buttons report their
 * clicks to a listener. Each setter stores its value, sets a bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings later takes and clears those bits and redoes only the updates
 * they cover. The four click wrappers are built once in the constructor, each with its own source
 * id, and all of them call back into _internalCallbackOnClick, which reads the listener at click
 * time. invalidateAll sets the full-refresh bit, so the first pass after construction both sets
 * the title and attaches the wrappers.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.generated.callback.OnClickListener;

/**
 * Sets the title from myEditType through the myEditTypeText adapter and routes the clicks of the
 * close, select-all, cancel and delete buttons to the listener.
 */
public class ActivityMyeditBindingImpl extends ActivityMyeditBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The row list has an id but no expression. It takes slot 6, after the root at 0 and the
        // five bound views at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_edit_recycler_view, 6);
    }
    /**
     * The root LinearLayout, kept so its tag can be cleared along with the other bound views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each wrapper's name differs from the source id it carries: mCallback28 is id
     * 1, 29 is 2, 30 is 3 and 31 is 4, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityMyeditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array: the root at 0, the bound
        // views at 1 to 5 and the list at 6. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyeditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAllButton.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 4);
        mCallback29 = new OnClickListener(this, 2);
        // Runs last, after every field is set, so the first pass has all the views and wrappers it
        // touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters may change while executeBindings reads and
        // clears it.
        synchronized(this) {
                // 0x4 is the full-refresh bit. It sets the title and attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules a pass instead of running one now, so several changes in a row
        // merge into one executeBindings.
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
        // Returns false for an id this layout doesn't declare, so the caller can tell that the
        // variable wasn't taken.
        boolean variableSet = true;
        // Variable ids: 1 myEditType, 3 listener.
        if (1 == variableId) {
            setMyEditType((tivi.vina.thecomics.popup.myedit.MyEditType) variable);
        }
        else if (3 == variableId) {
            setListener((tivi.vina.thecomics.popup.myedit.MyEditUserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 resets the title text.
     */
    public void setMyEditType(@Nullable tivi.vina.thecomics.popup.myedit.MyEditType MyEditType) {
        this.mMyEditType = MyEditType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives no view update. The listener is read at click time.
     */
    public void setListener(@Nullable tivi.vina.thecomics.popup.myedit.MyEditUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit is still set, so hasPendingBindings reports the change until the next pass
            // clears it.
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tivi.vina.thecomics.popup.myedit.MyEditType myEditType = mMyEditType;
        tivi.vina.thecomics.popup.myedit.MyEditUserActionListener listener = mListener;

        // Only the full-refresh bit attaches the wrappers. A new listener needs no reattach,
        // because the wrappers read mListener when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback30);
            this.closeButton.setOnClickListener(mCallback28);
            this.deleteButton.setOnClickListener(mCallback31);
            this.selectAllButton.setOnClickListener(mCallback29);
        }
        // Mask 0x5 is myEditType 0x1 plus full refresh 0x4. After only setListener the flags are
        // 0x2, 0x2 & 0x5 is 0, and the title is left alone. After setMyEditType they are 0x1, and
        // the adapter runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            tivi.vina.thecomics.popup.myedit.MyEditBindingAdapter.setMyEditTypeText(this.title, myEditType);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        tivi.vina.thecomics.popup.myedit.MyEditUserActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // 1 close, 2 select all, 3 cancel, 4 delete. With a null listener every click does
        // nothing.
        switch(sourceId) {
            // An id other than 1 to 4 matches no case, and the click is dropped.
            case 1: {
                // The local copy is both checked and called, so a setListener between the check
                // and the call doesn't change which object runs.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onTopBarCloseButtonClicked();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSelectedAllButtonClicked();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCancelButtonClicked();
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onDeleteButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myEditType
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
