/*
 * Keeps the top navigation RecyclerView in step with an observable list of items. Setting the
 * list, or a change the list reports, raises bit 0 of mDirtyFlags and asks for a rebind, while
 * invalidateAll raises bit 1. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it hands the current list to MainBindingAdapter.topNavigationItemSet.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.main.MainBindingAdapter;

public class NavigationTopBindingImpl extends NavigationTopBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public NavigationTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds the two bound views, the LinearLayout at index 0 and the RecyclerView at index 1;
    // there are no includes and no views found by id only.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NavigationTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one local observable slot, used by the item list in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Clears the marker tags on both views once they have been found.
    this.navigationTop.setTag(null);
    this.navigationTopRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so only bit 1 remains; executeBindings still rebinds because
        // its mask 0x3 includes that bit. The constructor's call also replaces the all-ones
        // starting value.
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
      // Only variable id 9 is handled; any other id returns false so the caller can try elsewhere.
      if (9 == variableId) {
        setTopNavigationItem((androidx.databinding.ObservableList<tivi.vina.thecomics.navigation.top.NavigationTopItem>) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTopNavigationItem(@Nullable androidx.databinding.ObservableList<tivi.vina.thecomics.navigation.top.NavigationTopItem> TopNavigationItem) {
    // Drops the listener on the previous list and registers one on the new list in slot 0, so
    // later changes to the list reach onFieldChange.
    updateRegistration(0, TopNavigationItem);
    this.mTopNavigationItem = TopNavigationItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopNavigationItem((androidx.databinding.ObservableList<tivi.vina.thecomics.navigation.top.NavigationTopItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopNavigationItem(androidx.databinding.ObservableList<tivi.vina.thecomics.navigation.top.NavigationTopItem> TopNavigationItem, int fieldId) {
    // Only field id 0 marks the list dirty; other ids are ignored and report no change.
    if (fieldId == 0) {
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
      // Flags are read and cleared together under the lock, so a change arriving during the bind
      // sets them again and is not lost.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<tivi.vina.thecomics.navigation.top.NavigationTopItem> topNavigationItem = mTopNavigationItem;

    // Example: after setTopNavigationItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // adapter runs; the list passed may be null.
    if ((dirtyFlags & 0x3L) != 0) {
        MainBindingAdapter.topNavigationItemSet(this.navigationTopRecyclerView, topNavigationItem);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topNavigationItem
      flag 1 (0x2L): null
    flag mapping end*/
}
