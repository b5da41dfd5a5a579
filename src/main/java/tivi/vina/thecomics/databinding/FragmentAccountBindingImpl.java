/*
 * Concrete binding for fragment_account. It finds the layout's views, writes the profile and push
 * text into them, and turns taps on six views into calls on the AccountUserActionsListener. Each
 * setter sets one bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits under the object's lock and refreshes only the views whose inputs changed. The click
 * callbacks are built once in the constructor and attached only on the full pass marked by bit
 * 0x10. At tap time they read the current listener, profile and advert fields, so replacing those
 * values needs no rebind.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.generated.callback.OnClickListener;

public class FragmentAccountBindingImpl extends FragmentAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.profile_image, 12);
        sViewsWithIds.put(R.id.profile_signin, 13);
        sViewsWithIds.put(R.id.push_image, 14);
        sViewsWithIds.put(R.id.coin_layout, 15);
        sViewsWithIds.put(R.id.charge_layout, 16);
        sViewsWithIds.put(R.id.bottom_banner_recycler_view, 17);
        sViewsWithIds.put(R.id.view_pager_indicator_view, 18);
    }
    /**
     * Each callback carries a fixed source id: 60 is 1 (setting), 61 is 2 (profile), 62 is 3
     * (push), 63 is 4 (charge history), 64 is 5 (charge) and 65 is 6 (default bottom banner).
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 19-slot array, one slot for each view index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no bound value is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (tivi.vina.thecomics.common.ViewPagerIndicatorView) bindings[18]
            );
        // Clears the tags that mapBindings used to find the expression views.
        this.chargeButton.setTag(null);
        this.chargeHistoryButton.setTag(null);
        this.coin.setTag(null);
        this.defaultBottomBanner.setTag(null);
        this.myFragmentLayout.setTag(null);
        this.profile.setTag(null);
        this.profileName.setTag(null);
        this.push.setTag(null);
        this.pushDate.setTag(null);
        this.pushTitle.setTag(null);
        this.setting.setTag(null);
        // Links the root view to this binding so the library can find the binding again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 6);
        mCallback64 = new OnClickListener(this, 5);
        mCallback62 = new OnClickListener(this, 3);
        mCallback60 = new OnClickListener(this, 1);
        mCallback63 = new OnClickListener(this, 4);
        mCallback61 = new OnClickListener(this, 2);
        // Starts the first pass with only bit 0x10 set. That bit wires the click listeners and
        // also refreshes the profile and push text, because both text masks include it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single bits set earlier are dropped. Nothing is
                // lost, because 0x10 is part of both masks 0x11 and 0x14.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. There are no included layouts whose bindings
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id compared here is the one the matching setter sends to notifyPropertyChanged. An
        // id that matches none of them changes nothing and returns false.
        if (21 == variableId) {
            setProfile((tivi.vina.thecomics.network.api.model.user.User) variable);
        }
        else if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener) variable);
        }
        else if (26 == variableId) {
            setPush((tivi.vina.thecomics.network.api.model.push.Push) variable);
        }
        else if (36 == variableId) {
            setAdvertItem((tivi.vina.thecomics.network.api.model.advert.Advert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable tivi.vina.thecomics.network.api.model.user.User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x11, so the next pass refreshes only the coin and name
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2. A new listener takes effect because each
            // tap reads mListener when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPush(@Nullable tivi.vina.thecomics.network.api.model.push.Push Push) {
        this.mPush = Push;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x14, so the next pass refreshes only the push date and
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setAdvertItem(@Nullable tivi.vina.thecomics.network.api.model.advert.Advert AdvertItem) {
        this.mAdvertItem = AdvertItem;
        synchronized(this) {
            // No block in executeBindings tests bit 0x8. onAdvertClicked receives mAdvertItem as
            // it stands when the banner is tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs during the pass then sets
        // its bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tivi.vina.thecomics.network.api.model.user.User profile = mProfile;
        tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener listener = mListener;
        java.lang.String profileNickname = null;
        java.lang.String pushDateParseDefaultCreateDate = null;
        java.lang.String pushTitle = null;
        tivi.vina.thecomics.network.api.model.push.Push push = mPush;
        tivi.vina.thecomics.network.api.model.advert.Advert advertItem = mAdvertItem;
        java.lang.String profileCashNumberFormat = null;

        // Example: after setProfile alone the flags are 0x1, and 0x1 & 0x11 is nonzero, so the
        // nickname and cash text are read. After setPush alone (0x4) this block is skipped. A null
        // profile leaves both strings null, and they are still written to the views below.
        if ((dirtyFlags & 0x11L) != 0) {



                if (profile != null) {
                    // read profile.nickname
                    profileNickname = profile.getNickname();
                    // read profile.cashNumberFormat
                    profileCashNumberFormat = profile.getCashNumberFormat();
                }
        }
        // Runs for bit 0x4 or the full pass 0x10. A null push leaves the date and title null, and
        // those nulls are still written.
        if ((dirtyFlags & 0x14L) != 0) {



                if (push != null) {
                    // read push.parseDefaultCreateDate()
                    pushDateParseDefaultCreateDate = push.parseDefaultCreateDate();
                    // read push.title
                    pushTitle = push.getTitle();
                }
        }
        // Only the full pass attaches the listeners, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.chargeButton.setOnClickListener(mCallback64);
            this.chargeHistoryButton.setOnClickListener(mCallback63);
            this.defaultBottomBanner.setOnClickListener(mCallback65);
            this.profile.setOnClickListener(mCallback61);
            this.push.setOnClickListener(mCallback62);
            this.setting.setOnClickListener(mCallback60);
        }
        // Text is written only after every value has been read, and it uses the same masks as the
        // reads, so a view is updated exactly when its input was re-read.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.coin, profileCashNumberFormat);
            TextViewBindingAdapter.setText(this.profileName, profileNickname);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.pushDate, pushDateParseDefaultCreateDate);
            TextViewBindingAdapter.setText(this.pushTitle, pushTitle);
        }
    }
    /**
     * Dispatches a tap by the source id its callback was built with. Each branch reads the fields
     * as they are at that moment and does nothing when no listener is set. Example: a tap on
     * chargeButton comes from mCallback64 with id 5 and ends in onChargeClicked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onChargeHistoryClicked
        // listener
        tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener listener = mListener;
        // listener.onSettingClicked
        // listener
        tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener listener1 = mListener;
        // listener.onPushClicked
        // listener
        tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener listener2 = mListener;
        // listener.onAdvertClicked(advertItem)
        // listener
        tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener listener3 = mListener;
        // advertItem
        tivi.vina.thecomics.network.api.model.advert.Advert advertItem = mAdvertItem;
        // listener.onProfileClicked(profile)
        // listener
        tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener listener4 = mListener;
        // profile
        tivi.vina.thecomics.network.api.model.user.User profile = mProfile;
        // listener.onChargeClicked
        // listener
        tivi.vina.thecomics.main.fragment.my.account.AccountUserActionsListener listener5 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        int callbackArg_01 = 0;
        // listener != null
        boolean listenerJavaLangObjectNull3 = false;
        // listener != null
        boolean listenerJavaLangObjectNull5 = false;
        // listener != null
        boolean listenerJavaLangObjectNull6 = false;
        // listener != null
        boolean listenerJavaLangObjectNull8 = false;


        callbackArg_01 = sourceId;
        switch(callbackArg_01) {
            // The default bottom banner passes the current advert, which is null if setAdvertItem
            // was never called.
            case 6: {
                listenerJavaLangObjectNull5 = (listener3) != (null);
                if (listenerJavaLangObjectNull5) {



                    listener3.onAdvertClicked(advertItem);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull3 = (listener2) != (null);
                if (listenerJavaLangObjectNull3) {



                    listener2.onPushClicked();
                }
                break;
            }
            case 5: {
                listenerJavaLangObjectNull6 = (listener5) != (null);
                if (listenerJavaLangObjectNull6) {



                    listener5.onChargeClicked();
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {



                    listener1.onSettingClicked();
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onChargeHistoryClicked();
                }
                break;
            }
            // The current profile is passed as it is, even when it is null.
            case 2: {
                listenerJavaLangObjectNull8 = (listener4) != (null);
                if (listenerJavaLangObjectNull8) {



                    listener4.onProfileClicked(profile);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): listener
        flag 2 (0x4L): push
        flag 3 (0x8L): advertItem
        flag 4 (0x10L): null
    flag mapping end*/
}
