/*
 * Keeps the three push switches in step with an observed field of push settings, and keeps the
 * included top bar in step with this binding. Dirty bits record what changed: setPushSetting or a
 * new value inside the field sets 0x2, a top bar change sets 0x1, and invalidateAll sets 0x4.
 * requestRebind leads to executeBindings. That method takes and clears the bits under the lock and
 * reads the setting once. It sets the switches only when 0x2 or 0x4 is among the bits, and it runs
 * the top bar's own bindings at its end.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import tivi.vina.thecomics.R;

/**
 * Checks each switch from the value held by pushSetting. The field is observed, so a new value set
 * into it rebinds the switches. While it holds null every switch shows off.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the included top bar, 2 to 4 the switches.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_with_close"},
            new int[] {1},
            new int[] {R.layout.top_bar_with_close});
        // No view is found by id alone; the root and the switches are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout, kept here only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array in the order the static block gives and creates the
        // included top bar binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes the top bar binding and local field 1 the pushSetting field.
        super(bindingComponent, root, 2
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (tivi.vina.thecomics.databinding.TopBarWithCloseBinding) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag free for other use.
        this.episodeUpdateSwitch.setTag(null);
        this.eventNotificationSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendWebtoonSwitch.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask, so the next executeBindings sets all three
                // switches even when pushSetting is null.
                mDirtyFlags = 0x4L;
        }
        // The top bar is invalidated as well, because its bindings run from this binding's
        // executeBindings.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, since executeBindings runs it.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: pushSetting
        if (32 == variableId) {
            setPushSetting((androidx.databinding.ObservableField<tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData>) variable);
        }
        else {
            // An unknown id is reported back as not set; it is not thrown.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPushSetting(@Nullable androidx.databinding.ObservableField<tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData> PushSetting) {
        // Moves the observer for local field 1 onto the new field before storing it.
        updateRegistration(1, PushSetting);
        this.mPushSetting = PushSetting;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the rebind resets the switches from the new field,
            // to off if it is null.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the pushSetting property changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included top bar's rebinds tied to the same lifecycle as
        // this binding's.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which observed object fired: 0 is the top bar binding and 1 is
        // the pushSetting field. A true result marks this binding dirty, and the base class then
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((tivi.vina.thecomics.databinding.TopBarWithCloseBinding) object, fieldId);
            case 1 :
                return onChangePushSetting((androidx.databinding.ObservableField<tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(tivi.vina.thecomics.databinding.TopBarWithCloseBinding TopBar, int fieldId) {
        // Only the whole-object change id 0 counts. Bit 0x1 lies outside the 0x6 mask, so it only
        // leads executeBindings to run the top bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePushSetting(androidx.databinding.ObservableField<tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData> PushSetting, int fieldId) {
        // ObservableField.set notifies with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pushSettingEpisodeUpdate = false;
        boolean pushSettingRecommendWebtoon = false;
        boolean pushSettingEventNotification = false;
        tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData pushSettingGet = null;
        // Read once, so the checks below work on a single reference even if setPushSetting runs at
        // the same time.
        androidx.databinding.ObservableField<tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData> pushSetting = mPushSetting;

        // Example: after setPushSetting the bits are 0x2, and 0x2 & 0x6 = 0x2, so the values are
        // read. After only a top bar change the bits are 0x1, and 0x1 & 0x6 = 0, so the switches
        // are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (pushSetting != null) {
                    // read pushSetting.get()
                    pushSettingGet = pushSetting.get();
                }


                // A null field, or a field that holds null, leaves all three values false.
                if (pushSettingGet != null) {
                    // read pushSetting.get().episodeUpdate
                    pushSettingEpisodeUpdate = pushSettingGet.isEpisodeUpdate();
                    // read pushSetting.get().recommendWebtoon
                    pushSettingRecommendWebtoon = pushSettingGet.isRecommendWebtoon();
                    // read pushSetting.get().eventNotification
                    pushSettingEventNotification = pushSettingGet.isEventNotification();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            // setChecked leaves a switch alone when it already shows the value, so its change
            // listener only runs on a real change.
            CompoundButtonBindingAdapter.setChecked(this.episodeUpdateSwitch, pushSettingEpisodeUpdate);
            CompoundButtonBindingAdapter.setChecked(this.eventNotificationSwitch, pushSettingEventNotification);
            CompoundButtonBindingAdapter.setChecked(this.recommendWebtoonSwitch, pushSettingRecommendWebtoon);
        }
        // Runs the included binding's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): pushSetting
        flag 2 (0x4L): null
    flag mapping end*/
}
