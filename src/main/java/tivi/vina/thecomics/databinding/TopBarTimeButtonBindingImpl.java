/*
 * Concrete binding for top_bar_time_button. The constructor fills a six-slot view array, clears
 * binding tags, creates one click callback and schedules a full first bind. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. A click on the
 * FrameLayout mboundView1 comes back through _internalCallbackOnClick, which forwards it to
 * whatever listener is current at that moment.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.time.TimeTopBarUserActionListener;

public class TopBarTimeButtonBindingImpl extends TopBarTimeButtonBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indexes in the bindings array. Slots 0 to 2 are found through
        // binding tags and slots 3 to 5 through these ids, which is why mapBindings is asked for 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_with_close, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public TopBarTimeButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array; the private constructor then casts each slot
        // by its fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopBarTimeButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Only the tag-mapped views (slots 0, 1 and 2) have their tags cleared; the views found by
        // id are left as they are.
        this.backImage.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.topBarTimeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits with 0x4. Nothing is lost,
                // because executeBindings treats 0x4 as "run every step".
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13 and 3 are the variable ids for isVisibleBack and listener. Any other id is
        // ignored and reported by returning false.
        boolean variableSet = true;
        // 13: isVisibleBack
        if (13 == variableId) {
            // A value of any other type throws ClassCastException here.
            setIsVisibleBack((Boolean) variable);
        }
        // 3: listener
        else if (3 == variableId) {
            setListener((TimeTopBarUserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisibleBack(@Nullable Boolean IsVisibleBack) {
        this.mIsVisibleBack = IsVisibleBack;
        synchronized(this) {
            // Only the dirty-bit update is locked; the field itself is written just before.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable TimeTopBarUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 drives no view update in executeBindings, because the click callback reads
            // mListener at click time. The bit only triggers a rebind pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no field change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit on the cleared value and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisibleBack = mIsVisibleBack;
        tivi.vina.thecomics.main.fragment.time.TimeTopBarUserActionListener listener = mListener;
        int androidxDatabindingViewDataBindingSafeUnboxIsVisibleBackViewVISIBLEViewGONE = 0;

        // Mask 0x5 is 0x1 (isVisibleBack changed) or 0x4 (full invalidate). Example: after
        // setIsVisibleBack(null), dirtyFlags is 0x1, safeUnbox gives false, and the back image
        // becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isVisibleBack)
                androidxDatabindingViewDataBindingSafeUnboxIsVisibleBackViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleBack)
                    ? View.VISIBLE
                    : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.backImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsVisibleBackViewVISIBLEViewGONE);
        }
        // The click listener is attached only on a full invalidate. It never needs replacing,
        // because mCallback24 looks up mListener on every click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback24);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        tivi.vina.thecomics.main.fragment.time.TimeTopBarUserActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With a null listener the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onTimeTopBarBackClicked();
        }
    }
    // Listeners
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisibleBack
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
