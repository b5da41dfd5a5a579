/*
 * Binds one header row from a Timeline and forwards share clicks. Each setter stores its variable,
 * sets that variable's dirty bit and schedules a rebind. executeBindings then writes the tag and
 * the parsed create date into two text views when the timeline bit or the full-refresh bit is set,
 * and attaches a shared click listener only on a full refresh. That listener calls back into
 * _internalCallbackOnClick, which reads mListener and mTimeline at the moment of the click.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Shows a timeline's tag and date, and routes clicks on the share button to the listener with the
 * current timeline.
 */
public class ItemMyTimeHeaderBindingImpl extends ItemMyTimeHeaderBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expression. Slots 0 to 3 are taken by the root, the
        // tag text, the date text and the share button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.expand_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows timeline.getTag(), from slot 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows timeline.parseCreateDate(), from slot 2.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The share button. Its click listener is set only on a full refresh.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public ItemMyTimeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the four tagged views and the two id-only images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyTimeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the two images go to the parent. The other four views are kept privately here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tagged view has its lookup tag cleared after it is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit 0x4, which the first pass needs in order to attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 3 and 33 match the property ids notified by setListener and setTimeline. Any other
        // id returns false.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.my.time.MyTimeUserActionListener) variable);
        }
        else if (33 == variableId) {
            setTimeline((tivi.vina.thecomics.network.api.model.timeline.Timeline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.my.time.MyTimeUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener is read at click time, so bit 0x1 matches no mask below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTimeline(@Nullable tivi.vina.thecomics.network.api.model.timeline.Timeline Timeline) {
        this.mTimeline = Timeline;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask, so the next pass rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter running during the pass schedules
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tivi.vina.thecomics.main.fragment.my.time.MyTimeUserActionListener listener = mListener;
        java.lang.String timelineParseCreateDate = null;
        java.lang.String timelineTag = null;
        tivi.vina.thecomics.network.api.model.timeline.Timeline timeline = mTimeline;

        // 0x6 is the timeline bit or'ed with the full-refresh bit. A null timeline gives both text
        // views null text.
        if ((dirtyFlags & 0x6L) != 0) {



                // Both values are read from the same local timeline, so the two texts come from
                // one object.
                if (timeline != null) {
                    // read timeline.parseCreateDate()
                    timelineParseCreateDate = timeline.parseCreateDate();
                    // read timeline.tag
                    timelineTag = timeline.getTag();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the shown text already equals
            // the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timelineTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timelineParseCreateDate);
        }
        // The 0x4 bit comes from invalidateAll, so the listener is attached on the first pass and
        // after later invalidations. For example, setTimeline alone leaves 0x2, and 0x2 & 0x4 is
        // 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        tivi.vina.thecomics.main.fragment.my.time.MyTimeUserActionListener listener = mListener;
        // timeline
        tivi.vina.thecomics.network.api.model.timeline.Timeline timeline = mTimeline;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click is dropped. Otherwise the timeline is passed as it is at that
        // moment, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onShareClicked(timeline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): timeline
        flag 2 (0x4L): null
    flag mapping end*/
}
