/*
 * Drives five ImageButtons of the bottom navigation from MainViewModel.bottomMenuType. Each button
 * shows its _on icon when the observed BottomMenuType equals its own constant, and its plain icon
 * otherwise, and each click is forwarded to one BottomNavigationBarUserActionsListener method.
 * Setters and the observable callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, registers the view model's
 * ObservableField so later changes come back through onFieldChange, and redraws the five icons
 * together. Five callback objects, each with its own id, route clicks into
 * _internalCallbackOnClick, which reads the listener current at click time.
 */
package tivi.vina.thecomics.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import tivi.vina.thecomics.R;

public class NavigationBottomBindingImpl extends NavigationBottomBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, indices 0–5 of the bindings array are filled by mapBindings from the
        // layout itself: 0 is the root LinearLayout and 1–5 are the buttons cast in the private
        // constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback13;

    public NavigationBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavigationBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0 is viewModel.bottomMenuType, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each button is kept in its own field because executeBindings sets its icon and click
        // callback; its tag is cleared once the view is captured.
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.navigationBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 4);
        mCallback14 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 3);
        mCallback12 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        mCallback18 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 5);
        mCallback13 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 2);
        // Runs after every callback exists, since the first pass (bit 0x10) attaches them to the
        // buttons.
        invalidateAll();
    }

    /**
     * Bits: 0x1 bottomMenuType field changed, 0x2 listener set, 0x8 view model set, 0x10 full
     * refresh. Assigning 0x10 replaces the all-ones start value and still passes both masks, 0x19
     * and 0x10, that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 3, 24 and 34 are taken; any other returns false so the caller knows the value was
        // not stored, and a value of the wrong type fails at its cast.
        boolean variableSet = true;
        // listener
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.navigation.bottom.BottomNavigationBarUserActionsListener) variable);
        }
        // bottomMenuType
        else if (24 == variableId) {
            setBottomMenuType((tivi.vina.thecomics.main.BottomMenuType) variable);
        }
        // viewModel
        else if (34 == variableId) {
            setViewModel((tivi.vina.thecomics.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in neither mask of executeBindings, so no icon is redrawn; each click reads
     * mListener afresh.
     */
    public void setListener(@Nullable tivi.vina.thecomics.navigation.bottom.BottomNavigationBarUserActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBottomMenuType(@Nullable tivi.vina.thecomics.main.BottomMenuType BottomMenuType) {
        this.mBottomMenuType = BottomMenuType;
    }
    /**
     * Bit 0x8 is in mask 0x19, so a new view model rereads its bottomMenuType field and all five
     * icons.
     */
    public void setViewModel(@Nullable tivi.vina.thecomics.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; other ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomMenuType((androidx.databinding.ObservableField<tivi.vina.thecomics.main.BottomMenuType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomMenuType(androidx.databinding.ObservableField<tivi.vina.thecomics.main.BottomMenuType> ViewModelBottomMenuType, int fieldId) {
        // Only fieldId 0, a replaced value in the ObservableField, marks 0x1; returning true makes
        // the base class schedule a rebind.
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
        // Taken and zeroed under one lock, so a setter that runs mid-pass raises its bit for the
        // following pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tivi.vina.thecomics.navigation.bottom.BottomNavigationBarUserActionsListener listener = mListener;
        Drawable myDrawable = null;
        boolean bottomMenuTypeEqualsBottomMenuTypeMYJavaObjectObject = false;
        boolean bottomMenuTypeEqualsBottomMenuTypeTIMEJavaObjectObject = false;
        Drawable timeDrawable = null;
        tivi.vina.thecomics.main.MainViewModel viewModel = mViewModel;
        tivi.vina.thecomics.main.BottomMenuType viewModelBottomMenuType = null;
        boolean bottomMenuTypeEqualsBottomMenuTypeWEEKLYJavaObjectObject = false;
        Drawable weeklyDrawable = null;
        boolean bottomMenuTypeEqualsBottomMenuTypeGENREJavaObjectObject = false;
        Drawable genreDrawable = null;
        androidx.databinding.ObservableField<tivi.vina.thecomics.main.BottomMenuType> viewModelBottomMenuType1 = null;
        boolean bottomMenuTypeEqualsBottomMenuTypeSEARCHJavaObjectObject = false;
        Drawable searchDrawable = null;

        // 0x19 covers a field change, a new view model or a full refresh; a listener change alone
        // skips all reads.
        if ((dirtyFlags & 0x19L) != 0) {



                // bottomMenuType is read as a field of the view model; with a null view model it
                // stays null.
                if (viewModel != null) {
                    // read viewModel.bottomMenuType
                    viewModelBottomMenuType1 = viewModel.bottomMenuType;
                }
                // Registering null drops the watch on an earlier view model's field; otherwise
                // later changes to the field re-enter through onFieldChange as local field 0.
                updateRegistration(0, viewModelBottomMenuType1);


                if (viewModelBottomMenuType1 != null) {
                    // read viewModel.bottomMenuType.get()
                    viewModelBottomMenuType = viewModelBottomMenuType1.get();
                }


                // A null menu type leaves all five booleans false, so every button shows its plain
                // icon. Example: GENRE makes only the genre test true, giving mboundView2
                // icon_genre_on while the other four keep icon_week, icon_time, icon_search and
                // icon_my.
                if (viewModelBottomMenuType != null) {
                    // read viewModel.bottomMenuType.get().equals(BottomMenuType.MY)
                    bottomMenuTypeEqualsBottomMenuTypeMYJavaObjectObject = viewModelBottomMenuType.equals(tivi.vina.thecomics.main.BottomMenuType.MY);
                    // read viewModel.bottomMenuType.get().equals(BottomMenuType.TIME)
                    bottomMenuTypeEqualsBottomMenuTypeTIMEJavaObjectObject = viewModelBottomMenuType.equals(tivi.vina.thecomics.main.BottomMenuType.TIME);
                    // read viewModel.bottomMenuType.get().equals(BottomMenuType.WEEKLY)
                    bottomMenuTypeEqualsBottomMenuTypeWEEKLYJavaObjectObject = viewModelBottomMenuType.equals(tivi.vina.thecomics.main.BottomMenuType.WEEKLY);
                    // read viewModel.bottomMenuType.get().equals(BottomMenuType.GENRE)
                    bottomMenuTypeEqualsBottomMenuTypeGENREJavaObjectObject = viewModelBottomMenuType.equals(tivi.vina.thecomics.main.BottomMenuType.GENRE);
                    // read viewModel.bottomMenuType.get().equals(BottomMenuType.SEARCH)
                    bottomMenuTypeEqualsBottomMenuTypeSEARCHJavaObjectObject = viewModelBottomMenuType.equals(tivi.vina.thecomics.main.BottomMenuType.SEARCH);
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(bottomMenuTypeEqualsBottomMenuTypeMYJavaObjectObject) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(bottomMenuTypeEqualsBottomMenuTypeTIMEJavaObjectObject) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(bottomMenuTypeEqualsBottomMenuTypeWEEKLYJavaObjectObject) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(bottomMenuTypeEqualsBottomMenuTypeGENREJavaObjectObject) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(bottomMenuTypeEqualsBottomMenuTypeSEARCHJavaObjectObject) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.bottomMenuType.get().equals(BottomMenuType.MY) ? @drawable/icon_my_on : @drawable/icon_my
                myDrawable = ((bottomMenuTypeEqualsBottomMenuTypeMYJavaObjectObject) ? (getDrawableFromResource(mboundView5, R.drawable.icon_my_on)) : (getDrawableFromResource(mboundView5, R.drawable.icon_my)));
                // read viewModel.bottomMenuType.get().equals(BottomMenuType.TIME) ? @drawable/icon_time_on : @drawable/icon_time
                timeDrawable = ((bottomMenuTypeEqualsBottomMenuTypeTIMEJavaObjectObject) ? (getDrawableFromResource(mboundView3, R.drawable.icon_time_on)) : (getDrawableFromResource(mboundView3, R.drawable.icon_time)));
                // read viewModel.bottomMenuType.get().equals(BottomMenuType.WEEKLY) ? @drawable/icon_week_on : @drawable/icon_week
                weeklyDrawable = ((bottomMenuTypeEqualsBottomMenuTypeWEEKLYJavaObjectObject) ? (getDrawableFromResource(mboundView1, R.drawable.icon_week_on)) : (getDrawableFromResource(mboundView1, R.drawable.icon_week)));
                // read viewModel.bottomMenuType.get().equals(BottomMenuType.GENRE) ? @drawable/icon_genre_on : @drawable/icon_genre
                genreDrawable = ((bottomMenuTypeEqualsBottomMenuTypeGENREJavaObjectObject) ? (getDrawableFromResource(mboundView2, R.drawable.icon_genre_on)) : (getDrawableFromResource(mboundView2, R.drawable.icon_genre)));
                // read viewModel.bottomMenuType.get().equals(BottomMenuType.SEARCH) ? @drawable/icon_search_on : @drawable/icon_search
                searchDrawable = ((bottomMenuTypeEqualsBottomMenuTypeSEARCHJavaObjectObject) ? (getDrawableFromResource(mboundView4, R.drawable.icon_search_on)) : (getDrawableFromResource(mboundView4, R.drawable.icon_search)));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The five icons are set as a group whenever any bit of 0x19 is present, even if only
            // one of them changed; the button order here is weekly, genre, time, search, my.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, weeklyDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, genreDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, timeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, searchDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, myDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback objects never change, so they are attached only on a full refresh.
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @SuppressWarnings("unused")
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Each case copies mListener into a local before the null check, so the check and the call
        // use the same reference; with no listener the click does nothing, and an unknown id
        // matches no case.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // listener
                tivi.vina.thecomics.navigation.bottom.BottomNavigationBarUserActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onWeeklyClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                tivi.vina.thecomics.navigation.bottom.BottomNavigationBarUserActionsListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onGenreClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                tivi.vina.thecomics.navigation.bottom.BottomNavigationBarUserActionsListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onTimeClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                tivi.vina.thecomics.navigation.bottom.BottomNavigationBarUserActionsListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Id 4 comes from mCallback16, attached to mboundView4, the button whose icon
                    // follows BottomMenuType.SEARCH.
                    listener.onSearchClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                tivi.vina.thecomics.navigation.bottom.BottomNavigationBarUserActionsListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Id 5 comes from mCallback18, attached to mboundView5, the button whose icon
                    // follows BottomMenuType.MY.
                    listener.onMyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
