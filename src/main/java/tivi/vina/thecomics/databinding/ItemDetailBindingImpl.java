/*
 * Binds `item_detail` so that the `eof` flag of a `DetailItem` switches between the image and an
 * end marker. Image clicks are routed to the listener. Setters store a variable, set a dirty bit,
 * and request a rebind. `executeBindings` then applies only the work those bits require. Bit 0x1
 * is the listener, 0x2 is the item, and 0x4 is a full invalidate. One click callback is created in
 * the constructor and attached on the first full bind. It reads the current listener and item at
 * click time.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDetailBindingImpl extends ItemDetailBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. `invalidateAll` in the constructor then replaces this with
     * exactly 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.detailImage.setTag(null);
        this.eofView.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // Must be created before `invalidateAll`, because the first `executeBindings` attaches
        // this callback.
        mCallback21 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the click listener, so an attach happens
                // only after a full invalidate.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the two setters pass to `notifyPropertyChanged`. Any other id
        // returns false.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.episode.detail.DetailFragmentUserActionListener) variable);
        }
        else if (29 == variableId) {
            setDetailItem((tivi.vina.thecomics.episode.detail.DetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable tivi.vina.thecomics.episode.detail.DetailFragmentUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view reads bit 0x1 alone in `executeBindings`, because the listener is read at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setDetailItem(@Nullable tivi.vina.thecomics.episode.detail.DetailItem DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailItemEof = false;
        tivi.vina.thecomics.episode.detail.DetailFragmentUserActionListener listener = mListener;
        tivi.vina.thecomics.episode.detail.DetailItem detailItem = mDetailItem;
        int detailItemEofViewVISIBLEDetailImageInvisible = 0;
        int detailItemEofImageInvisibleViewVISIBLE = 0;

        // Mask 0x6 means the item changed or everything is invalidated. A null item leaves
        // `detailItemEof` false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (detailItem != null) {
                    // read detailItem.eof
                    detailItemEof = detailItem.isEof();
                }
            // These extra bits go only into the local copy and are not read again in this method.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemEof) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read detailItem.eof ? View.VISIBLE : View.GONE
                detailItemEofViewVISIBLEDetailImageInvisible = ((detailItemEof) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailItem.eof ? View.GONE : View.VISIBLE
                detailItemEofImageInvisibleViewVISIBLE = ((detailItemEof) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Skipped on item-only rebinds (flags 0x2), so changing the item never reattaches the
        // click handler.
        if ((dirtyFlags & 0x4L) != 0) {

            this.detailImage.setOnClickListener(mCallback21);
        }
        // For example, `setDetailItem` with eof true gives flags 0x2, which passes the 0x6 mask.
        // The image then becomes `GONE` and `eofView` becomes `VISIBLE`. With eof false, or a null
        // item, the image is shown and the marker is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            this.detailImage.setVisibility(detailItemEofImageInvisibleViewVISIBLE);
            this.eofView.setVisibility(detailItemEofViewVISIBLEDetailImageInvisible);
        }
    }
    /**
     * The `sourceId` is ignored because this binding registers only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tivi.vina.thecomics.episode.detail.DetailFragmentUserActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = (listener) != (null);
        // detailItem != null
        boolean detailItemJavaLangObjectNull = false;
        // detailItem
        tivi.vina.thecomics.episode.detail.DetailItem detailItem = mDetailItem;
        // detailItem.getImageUrl()
        java.lang.String detailItemImageUrl = null;



        listenerJavaLangObjectNull = listenerJavaLangObjectNull1;
        // If no listener is set, the click is dropped silently.
        if (listenerJavaLangObjectNull) {


            detailItemJavaLangObjectNull = (detailItem) != (null);
            // A null item also drops the click, so `onAdvertClicked` is never passed a value taken
            // from a missing item.
            if (detailItemJavaLangObjectNull) {


                // read detailItem.getImageUrl()
                detailItemImageUrl = detailItem.getImageUrl();

                listener.onAdvertClicked(detailItemImageUrl);
            }
        }
    }
}
