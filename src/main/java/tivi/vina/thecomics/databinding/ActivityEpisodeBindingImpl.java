package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;

/**
 * Sends the four button clicks to the listener. isLogin and continueChapterInfoId are only
 * stored for the activity to read back; no view depends on them.
 */
public class ActivityEpisodeBindingImpl extends ActivityEpisodeBinding implements tivi.vina.thecomics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.contentFrame, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public ActivityEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6, matching the highest index read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.episodeLayout.setTag(null);
        this.closeButton.setTag(null);
        this.infoButton.setTag(null);
        this.continueButton.setTag(null);
        this.sortButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 1);
        mCallback83 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 2);
        mCallback84 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 3);
        mCallback85 = new tivi.vina.thecomics.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.episode.EpisodeUserActionListener) variable);
        }
        else if (6 == variableId) {
            setIsLogin((androidx.databinding.ObservableBoolean) variable);
        }
        else if (15 == variableId) {
            setContinueChapterInfoId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable tivi.vina.thecomics.episode.EpisodeUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stored: no view reads it, so no observer is registered and no rebind follows.
     */
    public void setIsLogin(@Nullable androidx.databinding.ObservableBoolean IsLogin) {
        this.mIsLogin = IsLogin;
    }
    /**
     * Only stored for getContinueChapterInfoId; no view shows it.
     */
    public void setContinueChapterInfoId(int ContinueChapterInfoId) {
        this.mContinueChapterInfoId = ContinueChapterInfoId;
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
        // Runs only on full invalidation. The callback objects never change, so attaching them
        // once is enough; the listener is read at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback82);
            this.continueButton.setOnClickListener(mCallback84);
            this.infoButton.setOnClickListener(mCallback83);
            this.sortButton.setOnClickListener(mCallback85);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // listener.onCloseClicked
                tivi.vina.thecomics.episode.EpisodeUserActionListener listener = mListener;
                // A null listener ignores the click.
                if ((listener) != (null)) {

                    listener.onCloseClicked();
                }
                break;
            }
            case 2: {
                // listener.onInfoClicked
                tivi.vina.thecomics.episode.EpisodeUserActionListener listener = mListener;
                // A null listener ignores the click.
                if ((listener) != (null)) {

                    listener.onInfoClicked();
                }
                break;
            }
            case 3: {
                // listener.onContinueButtonClicked
                tivi.vina.thecomics.episode.EpisodeUserActionListener listener = mListener;
                // A null listener ignores the click.
                if ((listener) != (null)) {

                    listener.onContinueButtonClicked();
                }
                break;
            }
            case 4: {
                // listener.onSortButtonClicked
                tivi.vina.thecomics.episode.EpisodeUserActionListener listener = mListener;
                // A null listener ignores the click.
                if ((listener) != (null)) {

                    listener.onSortButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
