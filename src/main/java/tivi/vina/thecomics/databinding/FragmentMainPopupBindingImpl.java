package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Loads the advert's image into the page. Bit 0x1 means a new advert was set, and 0x2 means full
 * invalidation.
 */
public class FragmentMainPopupBindingImpl extends FragmentMainPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the image. Both carry binding tags, so no view is looked
        // up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMainPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMainPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.image.setTag(null);
        this.mainPopupFragmentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 23: advert
        if (23 == variableId) {
            setAdvert((tivi.vina.thecomics.network.api.model.advert.Advert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvert(@Nullable tivi.vina.thecomics.network.api.model.advert.Advert Advert) {
        this.mAdvert = Advert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so the setter must be called again after a change inside
        // the advert.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tivi.vina.thecomics.network.api.model.advert.Advert advert = mAdvert;
        java.lang.String advertUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (advert != null) {
                    // read advert.url
                    advertUrl = advert.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null advert passes a null url, which leaves the image empty.
            tivi.vina.thecomics.common.BindingAdapter.setImageUrl(this.image, advertUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advert
        flag 1 (0x2L): null
    flag mapping end*/
}
