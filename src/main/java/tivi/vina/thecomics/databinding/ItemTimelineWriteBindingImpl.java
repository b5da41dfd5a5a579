/*
 * Binds one timeline item to a TimelineModel and a TimelineWriteUserActionListener. The model's
 * image URL feeds the image view. Its observable isSelected flag sets a dimmed background on one
 * view and the visibility of two others. Setters and the observable callback only set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. A click on the root layout reaches
 * _internalCallbackOnClick through a callback object and is passed on to the listener with the
 * current model.
 */
package tivi.vina.thecomics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.BindingAdapter;

public class ItemTimelineWriteBindingImpl extends ItemTimelineWriteBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only selected_layer is looked up by id, landing at index 5 of the bindings array;
        // indices 0–4 are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.selected_layer, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback14;

    public ItemTimelineWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array. The private constructor then casts index 0 to the root
        // RelativeLayout, 1 to image, 5 to selected_layer and 2–4 to the other image views, so
        // these indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTimelineWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding can watch; slot 0 is
        // timelineModel.isSelected, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.image.setTag(null);
        this.itemTimelineWrite.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback14, because the first pass (bit 0x8) attaches it to
        // the root layout.
        invalidateAll();
    }

    /**
     * Bits: 0x1 isSelected changed, 0x2 model set, 0x4 listener set, 0x8 full refresh. Assigning
     * rather than OR-ing replaces the all-ones start value of mDirtyFlags; 0x8 alone still passes
     * every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false so the caller knows the value was not taken; a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        // timelineModel
        if (27 == variableId) {
            setTimelineModel((tivi.vina.thecomics.timeline.TimelineModel) variable);
        }
        // listener
        else if (3 == variableId) {
            setListener((tivi.vina.thecomics.timeline.TimelineWriteUserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimelineModel(@Nullable tivi.vina.thecomics.timeline.TimelineModel TimelineModel) {
        this.mTimelineModel = TimelineModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings, so no view is redrawn; the new listener is
     * simply read at the next click.
     */
    public void setListener(@Nullable tivi.vina.thecomics.timeline.TimelineWriteUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimelineModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimelineModelIsSelected(androidx.databinding.ObservableBoolean TimelineModelIsSelected, int fieldId) {
        // Only fieldId 0, a change of the whole boolean value, marks 0x1; returning true makes the
        // base class schedule a rebind.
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
        // Copying and zeroing in one locked step means a setter running during this pass leaves
        // its bit for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tivi.vina.thecomics.timeline.TimelineModel timelineModel = mTimelineModel;
        java.lang.String timelineModelImageUrl = null;
        androidx.databinding.ObservableBoolean timelineModelIsSelected = null;
        boolean timelineModelIsSelectedGet = false;
        int timelineModelIsSelectedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable boundViewTimelineModelIsSelectedBackground = null;
        tivi.vina.thecomics.timeline.TimelineWriteUserActionListener listener = mListener;

        if ((dirtyFlags & 0xbL) != 0) {



                if (timelineModel != null) {
                    // read timelineModel.isSelected
                    timelineModelIsSelected = timelineModel.getIsSelected();
                }
                // Registering null when there is no model drops the watch on any earlier model's
                // flag; otherwise flips of isSelected come back through onFieldChange as local
                // field 0.
                updateRegistration(0, timelineModelIsSelected);


                // Example: isSelected true gives mboundView2 a backgroundBlackTransparent60 colour
                // drawable and makes mboundView3 and mboundView4 VISIBLE; false, or a null model
                // or flag, gives the transparent colour and GONE.
                if (timelineModelIsSelected != null) {
                    // read timelineModel.isSelected.get()
                    timelineModelIsSelectedGet = timelineModelIsSelected.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(timelineModelIsSelectedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read timelineModel.isSelected.get() ? @color/backgroundBlackTransparent60 : @color/transparent
                boundViewTimelineModelIsSelectedBackground = Converters.convertColorToDrawable(timelineModelIsSelectedGet ? getColorFromResource(mboundView2, R.color.backgroundBlackTransparent60) : getColorFromResource(mboundView2, R.color.transparent));
                // read timelineModel.isSelected.get() ? View.VISIBLE : View.GONE
                timelineModelIsSelectedViewVISIBLEViewGONE = ((timelineModelIsSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // imageUrl depends only on the model, so it is reread on 0x2 or 0x8 but not when just
            // isSelected changed.
            if ((dirtyFlags & 0xaL) != 0) {

                if (timelineModel != null) {
                    // read timelineModel.imageUrl
                    timelineModelImageUrl = timelineModel.getImageUrl();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapter.setFitImageUrl(this.image, timelineModelImageUrl);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is attached only on a full refresh.
            this.itemTimelineWrite.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, boundViewTimelineModelIsSelectedBackground);
            this.mboundView3.setVisibility(timelineModelIsSelectedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(timelineModelIsSelectedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @SuppressWarnings("unused")
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        tivi.vina.thecomics.timeline.TimelineModel timelineModel = mTimelineModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tivi.vina.thecomics.timeline.TimelineWriteUserActionListener listener = mListener;



        // Both fields were copied to locals so the check and the call see the same listener; with
        // none set the click is ignored, and a null model is passed on as is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onTimelinePosterClicked(timelineModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
