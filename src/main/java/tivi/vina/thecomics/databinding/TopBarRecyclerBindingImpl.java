/*
 * Shows an item count as label text and forwards clicks on the edit view to a listener.
 * setItemSize sets dirty bit 0, setListener sets bit 1, and invalidateAll sets bit 2.
 * executeBindings reads and clears these under the lock and updates only what the set bits
 * require. One click callback, made in the constructor, is attached to the edit view on a full
 * rebind and reads the listener at click time.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopBarRecyclerBindingImpl extends TopBarRecyclerBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback59;

  public TopBarRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TopBarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields; the bindings array holds edit at 2, the count label at 1 and the
    // RelativeLayout container at 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.edit.setTag(null);
    this.itemSize.setTag(null);
    this.topBarRecycler.setTag(null);
    setRootTag(root);
    mCallback59 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 2 is kept, and it drives both the click listener and the label text in
        // executeBindings.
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
      if (14 == variableId) {
        // The object must be a non-null Integer; null would fail the unboxing cast.
        setItemSize((int) variable);
      }
      else if (3 == variableId) {
        setListener((tivi.vina.thecomics.main.fragment.my.TopBarRecyclerUserActionListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItemSize(int ItemSize) {
    this.mItemSize = ItemSize;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable tivi.vina.thecomics.main.fragment.my.TopBarRecyclerUserActionListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 1 matches no branch in executeBindings, since the click callback looks up mListener
      // itself when clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String stringValueOfItemSize = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemSize = mItemSize;
    tivi.vina.thecomics.main.fragment.my.TopBarRecyclerUserActionListener listener = mListener;
    if ((dirtyFlags & 0x5L) != 0) {
        // Example: itemSize 12 gives the label "ALL 12"; mask 0x5 covers a new count (0x1) or a
        // full rebind (0x4).
        stringValueOfItemSize = "ALL " + itemSize;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only on full rebinds, so swapping the listener later needs no reattach.
        this.edit.setOnClickListener(mCallback59);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSize, stringValueOfItemSize);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    tivi.vina.thecomics.main.fragment.my.TopBarRecyclerUserActionListener javaLangObjectNullListener = mListener;

    // A click with no listener set is ignored; sourceId goes unchecked because this binding owns
    // one callback.
    if (javaLangObjectNullListener != null) {
        javaLangObjectNullListener.onEditClicked();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every slot, as this binding registers no observable fields.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemSize
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
