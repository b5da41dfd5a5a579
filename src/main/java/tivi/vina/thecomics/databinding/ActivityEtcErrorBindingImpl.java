package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Sends show-webtoon clicks to the listener. The message text is set by the activity, not
 * bound.
 */
public class ActivityEtcErrorBindingImpl extends ActivityEtcErrorBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_with_close"},
            new int[] {1},
            new int[] {R.layout.top_bar_with_close});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_text, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public ActivityEtcErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3, matching the highest index read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEtcErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding; onFieldChange switches on the same indices.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (tivi.vina.thecomics.databinding.TopBarWithCloseBinding) bindings[1]
            );
        this.etcErrorLayout.setTag(null);
        this.showWebtoonButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.etc.error.EtcErrorUserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable tivi.vina.thecomics.etc.error.EtcErrorUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
                return onChangeTopBar((tivi.vina.thecomics.databinding.TopBarWithCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(tivi.vina.thecomics.databinding.TopBarWithCloseBinding TopBar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on full invalidation. The callback objects never change, so attaching them
        // once is enough; the listener is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.showWebtoonButton.setOnClickListener(mCallback76);
        }
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tivi.vina.thecomics.etc.error.EtcErrorUserActionListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        // With a null listener the click is ignored.
        if (listenerJavaLangObjectNull) {


            listener.onShowWebtoonButtonClicked();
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
