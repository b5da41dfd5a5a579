/*
 * Binds a push notification row: the title, body and date text views and the row background follow
 * a Push, and a click on the row goes to a PushListUserActionListener. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. Bit 0x1
 * marks the listener, 0x2 the push and 0x4 a full refresh. The listener is read only when a click
 * arrives, so changing it never touches a view.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.BindingAdapter;

public class ItemPushListBindingImpl extends ItemPushListBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by ID go to slots 4 to 7 of the eight-slot array that mapBindings fills;
        // slots 0 to 3 hold the root, title, body and date views.
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with the
     * full-refresh bit 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPushListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the eight-view array that the private
        // constructor casts into its fields, so each slot index must match its cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPushListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried so that it could be found during mapping.
        this.body.setTag(null);
        this.itemPushHistory.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets all texts and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because both checks in
                // executeBindings (0x6 and 0x4) include it.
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
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false and stores nothing, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.my.account.push.PushListUserActionListener) variable);
        }
        else       if (26 == variableId) {
            setPush((tivi.vina.thecomics.network.api.model.push.Push) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.my.account.push.PushListUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No check in executeBindings tests 0x1, so a new listener rewrites no view; the click
            // callback reads mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPush(@Nullable tivi.vina.thecomics.network.api.model.push.Push Push) {
        this.mPush = Push;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        tivi.vina.thecomics.main.fragment.my.account.push.PushListUserActionListener listener = mListener;
        java.lang.String pushBody = null;
        java.lang.String pushTitle = null;
        // push
        tivi.vina.thecomics.network.api.model.push.Push push = mPush;
        boolean pushIsRead = false;
        java.lang.String pushParseCreateDate = null;

        // 0x6 covers a push change (0x2) and a full refresh (0x4); for example, after only
        // setListener, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so no text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // With a null push all four values keep their defaults, so the texts are set to
                // null and the background adapter gets false.
                if (push != null) {
                    // read push.title
                    pushTitle = push.getTitle();
                    // read push.parseCreateDate()
                    pushParseCreateDate = push.parseCreateDate();
                    // read push.isRead()
                    pushIsRead = push.isRead();
                    // read push.body
                    pushBody = push.getBody();
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, pushBody);
            BindingAdapter.setSelectedBackground(this.itemPushHistory, pushIsRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pushParseCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pushTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; the same mCallback1 serves every later push because
            // the callback reads the current values itself.
            this.itemPushHistory.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // push
        tivi.vina.thecomics.network.api.model.push.Push push = mPush;
        // listener
        tivi.vina.thecomics.main.fragment.my.account.push.PushListUserActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Values are read at click time, so the listener gets whatever push is bound now, possibly
        // null; with no listener the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onPushListListClicked(push);
        }
    }
}
