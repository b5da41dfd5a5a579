/*
 * Concrete binding for the main screen. mapBindings fills a 14-slot array from the two include
 * tables and the id table, and the private constructor passes the slots to ActivityMainBinding.
 * One dirty word tracks state: it starts as all ones, and invalidateAll sets it to 0x80. Each
 * include's whole-binding notification ORs in its own bit, from 0x1 to 0x40, and executeBindings
 * clears the word. No bit selects what runs; every pass rebinds all seven includes in the same
 * order.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Nothing is bound at this level; each pass forwards to the seven included bindings.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root layout, 1 the flipper, 2 to 7 the six top bars, 8 the bottom
        // navigation, and 9 to 13 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The bottom navigation sits directly under the root.
        sIncludes.setIncludes(0, 
            new String[] {"navigation_bottom"},
            new int[] {8},
            new int[] {R.layout.navigation_bottom});
        // The six top bars are children of the flipper (slot 1), in the order of MainActivity's
        // INDEX_* constants; navigation_top is included twice, for the weekly and genre tabs.
        sIncludes.setIncludes(1, 
            new String[] {"navigation_top", "navigation_top", "top_bar_without_button", "top_bar_search", "top_bar_with_back", "top_bar_time_button"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.navigation_top,
                R.layout.navigation_top,
                R.layout.top_bar_without_button,
                R.layout.top_bar_search,
                R.layout.top_bar_with_back,
                R.layout.top_bar_time_button});
        // These five views have ids but no expressions, so they are only located by id; their
        // slots, 9 to 13, follow the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 9);
        sViewsWithIds.put(R.id.main_view_pager, 10);
        sViewsWithIds.put(R.id.genre_view_pager, 11);
        sViewsWithIds.put(R.id.contentFrame, 12);
        sViewsWithIds.put(R.id.searchFrame, 13);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 to 13, matching the highest index read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The slot-to-parameter order must match ActivityMainBinding's constructor. For example, slot
     * 2 goes to navigationTop and slot 3 to navigationGenreTop, as the include table lists them.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding; onFieldChange switches on the same indices.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (tivi.vina.thecomics.main.viewpager.MainViewPager) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (tivi.vina.thecomics.main.viewpager.MainViewPager) bindings[10]
            , (tivi.vina.thecomics.databinding.TopBarWithoutButtonBinding) bindings[4]
            , (tivi.vina.thecomics.databinding.NavigationBottomBinding) bindings[8]
            , (tivi.vina.thecomics.databinding.NavigationTopBinding) bindings[3]
            , (tivi.vina.thecomics.databinding.NavigationTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (tivi.vina.thecomics.databinding.TopBarSearchBinding) bindings[5]
            , (tivi.vina.thecomics.databinding.TopBarTimeButtonBinding) bindings[7]
            , (tivi.vina.thecomics.databinding.TopBarWithBackBinding) bindings[6]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.mainLayout.setTag(null);
        this.viewFlipper.setTag(null);
        // setRootTag records this binding on the root, which bind(view) relies on to return the
        // same instance.
        setRootTag(root);
        // This first invalidateAll sets 0x80 and invalidates every include, so the first pass
        // binds all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any include bits already set are dropped; every pass
                // rebinds all seven includes anyway.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated in the same order that executeBindings later runs them.
        navigationTop.invalidateAll();
        navigationGenreTop.invalidateAll();
        myTop.invalidateAll();
        searchTop.invalidateAll();
        topBarWithBack.invalidateAll();
        timeTop.invalidateAll();
        navigationBottom.invalidateAll();
        // One request covers the includes as well, because a contained binding forwards its own
        // rebind requests to its container.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include with pending work; for example, a dirty navigationTop returns
        // true after a single call.
        if (navigationTop.hasPendingBindings()) {
            return true;
        }
        if (navigationGenreTop.hasPendingBindings()) {
            return true;
        }
        if (myTop.hasPendingBindings()) {
            return true;
        }
        if (searchTop.hasPendingBindings()) {
            return true;
        }
        if (topBarWithBack.hasPendingBindings()) {
            return true;
        }
        if (timeTop.hasPendingBindings()) {
            return true;
        }
        if (navigationBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Giving each include the same owner ties its LiveData observation to this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        navigationTop.setLifecycleOwner(lifecycleOwner);
        navigationGenreTop.setLifecycleOwner(lifecycleOwner);
        myTop.setLifecycleOwner(lifecycleOwner);
        searchTop.setLifecycleOwner(lifecycleOwner);
        topBarWithBack.setLifecycleOwner(lifecycleOwner);
        timeTop.setLifecycleOwner(lifecycleOwner);
        navigationBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 run from navigationTop to navigationBottom, one per include; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationTop((tivi.vina.thecomics.databinding.NavigationTopBinding) object, fieldId);
            case 1 :
                return onChangeNavigationGenreTop((tivi.vina.thecomics.databinding.NavigationTopBinding) object, fieldId);
            case 2 :
                return onChangeMyTop((tivi.vina.thecomics.databinding.TopBarWithoutButtonBinding) object, fieldId);
            case 3 :
                return onChangeSearchTop((tivi.vina.thecomics.databinding.TopBarSearchBinding) object, fieldId);
            case 4 :
                return onChangeTopBarWithBack((tivi.vina.thecomics.databinding.TopBarWithBackBinding) object, fieldId);
            case 5 :
                return onChangeTimeTop((tivi.vina.thecomics.databinding.TopBarTimeButtonBinding) object, fieldId);
            case 6 :
                return onChangeNavigationBottom((tivi.vina.thecomics.databinding.NavigationBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationTop(tivi.vina.thecomics.databinding.NavigationTopBinding NavigationTop, int fieldId) {
        // Only a whole-binding (_all) notification from the include marks its bit; other field ids
        // return false and request no rebind.
        if (fieldId == tivi.vina.thecomics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as navigationTop, with bit 0x2. The two navigation_top includes are separate
     * instances, so each needs its own bit.
     */
    private boolean onChangeNavigationGenreTop(tivi.vina.thecomics.databinding.NavigationTopBinding NavigationGenreTop, int fieldId) {
        if (fieldId == tivi.vina.thecomics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTop(tivi.vina.thecomics.databinding.TopBarWithoutButtonBinding MyTop, int fieldId) {
        if (fieldId == tivi.vina.thecomics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchTop(tivi.vina.thecomics.databinding.TopBarSearchBinding SearchTop, int fieldId) {
        if (fieldId == tivi.vina.thecomics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBarWithBack(tivi.vina.thecomics.databinding.TopBarWithBackBinding TopBarWithBack, int fieldId) {
        if (fieldId == tivi.vina.thecomics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeTop(tivi.vina.thecomics.databinding.TopBarTimeButtonBinding TimeTop, int fieldId) {
        if (fieldId == tivi.vina.thecomics.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationBottom(tivi.vina.thecomics.databinding.NavigationBottomBinding NavigationBottom, int fieldId) {
        if (fieldId == tivi.vina.thecomics.BR._all) {
            synchronized(this) {
                    // navigationBottom takes the highest include bit, 0x40, leaving 0x80 for the
                    // full refresh.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped out under the lock, so a change during the pass sets fresh bits and triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include's pending bindings run here, on the calling thread and in this fixed order;
        // the local dirtyFlags is not consulted.
        executeBindingsOn(navigationTop);
        executeBindingsOn(navigationGenreTop);
        executeBindingsOn(myTop);
        executeBindingsOn(searchTop);
        executeBindingsOn(topBarWithBack);
        executeBindingsOn(timeTop);
        executeBindingsOn(navigationBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationTop
        flag 1 (0x2L): navigationGenreTop
        flag 2 (0x4L): myTop
        flag 3 (0x8L): searchTop
        flag 4 (0x10L): topBarWithBack
        flag 5 (0x20L): timeTop
        flag 6 (0x40L): navigationBottom
        flag 7 (0x80L): null
    flag mapping end*/
}
