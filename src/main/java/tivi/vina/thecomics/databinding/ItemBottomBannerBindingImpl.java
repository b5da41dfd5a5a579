/*
 * Sends taps on the banner row to the listener, together with the current advert. The constructor
 * creates a single click callback with source id 1. The first executeBindings, driven by flag 0x4,
 * installs that callback on the root layout. Later calls to setListener or setAdvertItem only set
 * dirty bits; the values are read at click time, not pushed into views. On a tap,
 * _internalCallbackOnClick reads both fields and calls onAdvertClicked when a listener is present.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

public class ItemBottomBannerBindingImpl extends ItemBottomBannerBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, in slot 1; the root in slot 0 is found through its
        // binding tag.
        sViewsWithIds.put(R.id.image, 1);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemBottomBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBottomBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is registered for observation, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.itemBottomBanner.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first bind pass
        // installs a non-null listener; the 1 comes back as sourceId on each click.
        mCallback13 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings acts on, so the click listener is set only
                // after this call or in the first pass.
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
        // 3: listener, 36: advertItem
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener) variable);
        }
        else if (36 == variableId) {
            setAdvertItem((tivi.vina.thecomics.network.api.model.advert.Advert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets a dirty bit and requests a rebind, although no view reads the listener; the
            // click handler reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdvertItem(@Nullable tivi.vina.thecomics.network.api.model.advert.Advert AdvertItem) {
        this.mAdvertItem = AdvertItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener listener = mListener;
        tivi.vina.thecomics.network.api.model.advert.Advert advertItem = mAdvertItem;

        // The listener and advert bits alone do not reinstall the click listener, and nothing
        // needs to, since the callback reads the current fields on every tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemBottomBanner.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener listener = mListener;
        tivi.vina.thecomics.network.api.model.advert.Advert advertItem = mAdvertItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the tap is ignored; advertItem is not checked and may reach
        // onAdvertClicked as null.
        if (listenerJavaLangObjectNull) {




            listener.onAdvertClicked(advertItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): advertItem
        flag 2 (0x4L): null
    flag mapping end*/
}
