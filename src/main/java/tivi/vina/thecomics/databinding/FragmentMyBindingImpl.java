/*
 * Connects the seven entries of the My tab to a MyUserActionListener. The constructor unpacks the
 * tagged views into the parent's fields and clears their tags. It then creates one OnClickListener
 * per entry, each carrying an id from 1 to 7. invalidateAll sets bit 0x2 and requests a rebind,
 * and the pass that follows attaches those listeners to the views. A click comes back into
 * _internalCallbackOnClick with its id, which selects the listener method to call. setListener
 * only replaces the mListener field that all seven entries share.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.generated.callback.OnClickListener;

/**
 * Only wires click listeners. The listener variable is read at click time, so no text or state is
 * pushed into views; the entry titles are set by the fragment.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 7 are the seven entries, all found through their
        // binding tags, so no view is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Serves the recent entry with id 1. The fields after it follow in order: id 2 favorite, 3
     * myTime, 4 account, 5 support, 6 notification and 7 appInfo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root's view tree and fills an 8-element array by binding tag.
        // The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index matches the callback id of the same view. For example, slot 4 is
        // account, and id 4 leads to onAccountClicked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.account.setTag(null);
        this.appInfo.setTag(null);
        this.favorite.setTag(null);
        this.myFragmentLayout.setTag(null);
        this.myTime.setTag(null);
        this.notification.setTag(null);
        this.recent.setTag(null);
        this.support.setTag(null);
        // The views' tags were needed only to find them, so they are cleared. setRootTag then
        // records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback75 = new OnClickListener(this, 1);
        mCallback76 = new OnClickListener(this, 2);
        mCallback77 = new OnClickListener(this, 3);
        mCallback78 = new OnClickListener(this, 4);
        mCallback79 = new OnClickListener(this, 5);
        mCallback80 = new OnClickListener(this, 6);
        mCallback81 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings acts on, so only this path attaches
                // the click listeners.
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
        // Id 3 is the listener. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.my.MyUserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.my.MyUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 drives no view update. A new listener is used at the next click without a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts, so property observers of this binding see
        // the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tivi.vina.thecomics.main.fragment.my.MyUserActionListener listener = mListener;
        // The callback objects never change, so attaching them on full invalidation is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            // Trace: a tap on account runs mCallback78, whose id is 4, so the onAccountClicked
            // case is taken.
            this.account.setOnClickListener(mCallback78);
            this.appInfo.setOnClickListener(mCallback81);
            this.favorite.setOnClickListener(mCallback76);
            this.myTime.setOnClickListener(mCallback77);
            // The notification entry leads to onNoticeClicked through mCallback80 with id 6.
            this.notification.setOnClickListener(mCallback80);
            this.recent.setOnClickListener(mCallback75);
            this.support.setOnClickListener(mCallback79);
        }
    }
    /**
     * Runs on click and reads mListener at that moment. With a null listener the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        tivi.vina.thecomics.main.fragment.my.MyUserActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        int callbackArg_01 = 0;


        callbackArg_01 = sourceId;
        // sourceId is the id given to each OnClickListener in the constructor. An id outside 1 to
        // 7 matches no case, and the click does nothing.
        switch(callbackArg_01) {
            case 1: {
                // The local copy taken at the top is what gets checked and called, so the null
                // test and the call always use the same listener.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onRecentClicked();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onFavoriteClicked();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onMyTimeClicked();
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onAccountClicked();
                }
                break;
            }
            case 5: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onSupportClicked();
                }
                break;
            }
            case 6: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Reached from the notification view, whose callback carries id 6.
                    listener.onNoticeClicked();
                }
                break;
            }
            case 7: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Reached from the appInfo view, whose callback carries id 7.
                    listener.onAppInfoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
