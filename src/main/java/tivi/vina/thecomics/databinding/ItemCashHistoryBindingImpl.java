/*
 * Fills one cash history row from a CashHistory: an icon picked by kind, the creation date and
 * time text, the info text and the point text. setCashHistory sets flag 0x1 and requests a rebind.
 * executeBindings copies and clears the flags, and when the item bit or the initial 0x2 bit is set
 * it reads all four values and writes them to the views together. Nothing is observed, so changes
 * made inside a CashHistory after it is set appear only after another setCashHistory or
 * invalidateAll.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

public class ItemCashHistoryBindingImpl extends ItemCashHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only divider is found by id, in slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * These text views have no id and stay private; slots 2, 3 and 4 show the date and time, the
     * info and the points.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCashHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, image, the three text views and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCashHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.image.setTag(null);
        this.itemCashHistory.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass and lies inside the 0x3 mask tested in
                // executeBindings.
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
        // 7: cashHistory
        if (7 == variableId) {
            setCashHistory((tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse.CashHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashHistory(@Nullable tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse.CashHistory CashHistory) {
        this.mCashHistory = CashHistory;
        synchronized(this) {
            // Bit 0x1 marks the row data as changed; the 0x3 test in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse.CashHistory cashHistory = mCashHistory;
        java.lang.String cashHistoryPointToString = null;
        // These defaults stay in place when cashHistory is null: kind stays 0 and selects
        // icon_save, and all three texts are passed as null.
        int cashHistoryKind = 0;
        boolean cashHistoryKindEqual0 = false;
        java.lang.String cashHistoryInfo = null;
        java.lang.String cashHistoryCreateDateTimeString = null;
        android.graphics.drawable.Drawable itemCashHistoryUseJavaLangObjectNullImageViewAndroidDrawableDrawableViewImageViewImageDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (cashHistory != null) {
                    cashHistoryPointToString = cashHistory.pointToString();
                    cashHistoryInfo = cashHistory.getInfo();
                    cashHistoryCreateDateTimeString = cashHistory.getCreateDateTimeString();
                    cashHistoryKind = cashHistory.getKind();
                }

                // kind 0 shows the save icon, any other kind the use icon
                cashHistoryKindEqual0 = (cashHistoryKind) == (0);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (cashHistoryKindEqual0) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }

                // The drawable is loaded again through the image view on every pass, even when
                // kind did not change.
                itemCashHistoryUseJavaLangObjectNullImageViewAndroidDrawableDrawableViewImageViewImageDrawable = ((cashHistoryKindEqual0) ? (getDrawableFromResource(this.image, R.drawable.icon_save)) : (getDrawableFromResource(this.image, R.drawable.icon_use)));
        }
        // All four views are set together whenever the item bit or the initial bit is dirty; there
        // is no check for each value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, itemCashHistoryUseJavaLangObjectNullImageViewAndroidDrawableDrawableViewImageViewImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cashHistoryCreateDateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cashHistoryInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cashHistoryPointToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
