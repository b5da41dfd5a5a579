/*
 * Connects the right button of the search bar to a listener. A single click callback is made in
 * the constructor and attached to the button on a full rebind. When clicked, it reads mListener
 * and calls onSearchButtonClicked if one is set. setListener raises dirty bit 0 and invalidateAll
 * raises bit 1, but only bit 1 changes views in executeBindings.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

public class TopBarSearchBindingImpl extends TopBarSearchBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The EditText has no binding expression, so it is located by R.id.search_edit_text and stored
    // at index 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_edit_text, 2);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback39;

  public TopBarSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TopBarSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Only the two views found by tag have their tags cleared; the EditText was found by id.
    this.rightButton.setTag(null);
    this.topBarWithClose.setTag(null);
    setRootTag(root);
    mCallback39 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is kept, which is the bit that attaches the click callback.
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
      // Only variable id 3 is handled; other ids return false.
      if (3 == variableId) {
        setListener((tivi.vina.thecomics.common.TopBarSearchUserActionListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable tivi.vina.thecomics.common.TopBarSearchUserActionListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    tivi.vina.thecomics.common.TopBarSearchUserActionListener listener = mListener;
    // A listener change alone (0x1) skips this, since the callback reads mListener at click time.
    if ((dirtyFlags & 0x2L) != 0) {
        this.rightButton.setOnClickListener(mCallback39);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    tivi.vina.thecomics.common.TopBarSearchUserActionListener javaLangObjectNullListener = mListener;

    // A click with no listener set is ignored; sourceId goes unchecked because 1 is the only
    // source.
    if (javaLangObjectNullListener != null) {
        javaLangObjectNullListener.onSearchButtonClicked();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can cause a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
