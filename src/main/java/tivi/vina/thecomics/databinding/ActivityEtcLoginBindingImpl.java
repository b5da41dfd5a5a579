/*
 * Maps the login layout's views into an indexed array, wires the sign-in button to one click
 * callback and keeps the included top bar in step. The public constructor runs mapBindings, and
 * the private one casts the array slots into the base fields, creates the callback and calls
 * invalidateAll. invalidateAll sets the full-rebind bit and dirties the top bar. A later
 * executeBindings pass clears the bits, attaches the callback to loginButton and binds the top
 * bar. Setting the listener only records it and schedules a pass; the callback reads it on each
 * click.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Sends sign-in clicks to the listener's onFacebookLoginButtonClicked; the activity then
 * clicks the hidden Facebook button itself.
 */
public class ActivityEtcLoginBindingImpl extends ActivityEtcLoginBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the include of top_bar_with_close sits under slot 0, the root layout,
        // and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_with_close"},
            new int[] {1},
            new int[] {R.layout.top_bar_with_close});
        // Views with ids but no expressions get fixed slots 3 to 5; slot 2, loginButton, is not
        // listed and is found by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreements_text_view, 3);
        sViewsWithIds.put(R.id.facebook_login_button, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public ActivityEtcLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5, matching the highest index read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEtcLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding; onFieldChange switches on the same indices.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.login.widget.LoginButton) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[2]
            , (tivi.vina.thecomics.databinding.TopBarWithCloseBinding) bindings[1]
            );
        // Clears the tags mapBindings used to find these two views.
        this.etcLoginLayout.setTag(null);
        this.loginButton.setTag(null);
        // Stores this binding on the root so bind(view) can find it later.
        setRootTag(root);
        // listeners
        mCallback77 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it the click listener would never be attached to
        // loginButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: the 0x4 bit alone makes executeBindings do all its
                // work, so dropping the other pending bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        // Also dirties the included binding, which clears its own flags in its own pass.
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
        // Pending work in the top bar counts as pending here, since this binding drives its pass.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id setListener notifies; any other id returns false and changes nothing.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.etc.login.EtcLoginUserActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable tivi.vina.thecomics.etc.login.EtcLoginUserActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 only schedules a pass; no view is rebound for it, since the callback reads
            // mListener when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top bar registered by setContainedBinding.
                return onChangeTopBar((tivi.vina.thecomics.databinding.TopBarWithCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(tivi.vina.thecomics.databinding.TopBarWithCloseBinding TopBar, int fieldId) {
        // Only a change of all properties, BR._all, dirties this binding; any other property id
        // returns false.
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
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter running during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on full invalidation. The callback objects never change, so attaching them
        // once is enough; the listener is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginButton.setOnClickListener(mCallback77);
        }
        // Runs on every pass, whether or not the top bar bit was set.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tivi.vina.thecomics.etc.login.EtcLoginUserActionsListener listener = mListener;



        // mListener is read once into a local, so the null check and the call see the same value
        // even if setListener runs between them.
        listenerJavaLangObjectNull = (listener) != (null);
        // With a null listener the click is ignored.
        if (listenerJavaLangObjectNull) {


            listener.onFacebookLoginButtonClicked();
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
