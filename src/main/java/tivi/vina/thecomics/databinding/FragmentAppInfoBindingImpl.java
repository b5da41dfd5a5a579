/*
 * Concrete binding for fragment_app_info that finds its views and routes taps on four buttons to
 * the AppInfoUserActionListener. The layout has no text or image expressions, so executeBindings
 * only attaches the four click callbacks, on the full pass marked by bit 0x2. setListener sets bit
 * 0x1, which no pass tests, because each tap reads mListener at the moment it happens.
 */
package tivi.vina.thecomics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.generated.callback.OnClickListener;

public class FragmentAppInfoBindingImpl extends FragmentAppInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.version, 6);
        sViewsWithIds.put(R.id.copyright, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    /**
     * Each callback carries a fixed source id: 68 is 1 (update), 69 is 2 (terms of use), 70 is 3
     * (privacy policy) and 71 is 4 (about us).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-slot array, one slot for each index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the expression views.
        this.aboutUsButton.setTag(null);
        this.noticeFragmentLayout.setTag(null);
        this.privacyPolicyButton.setTag(null);
        this.termsOfUseButton.setTag(null);
        this.updateButton.setTag(null);
        // Links the root view to this binding so the library can find the binding again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 2);
        mCallback68 = new OnClickListener(this, 1);
        mCallback70 = new OnClickListener(this, 3);
        mCallback71 = new OnClickListener(this, 4);
        // The first pass has only bit 0x2 set, and that bit attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The only other bit, 0x1, is tested nowhere, so dropping
                // it loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, even though a pass with only 0x1 set
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id setListener sends to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (3 == variableId) {
            setListener((tivi.vina.thecomics.main.fragment.my.appinfo.AppInfoUserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable tivi.vina.thecomics.main.fragment.my.appinfo.AppInfoUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1. A new listener works because taps read
            // mListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        // Copies and clears the bits under the lock so a setter running during the pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tivi.vina.thecomics.main.fragment.my.appinfo.AppInfoUserActionListener listener = mListener;
        // Only the full pass attaches listeners, because the callback objects never change after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.aboutUsButton.setOnClickListener(mCallback71);
            this.privacyPolicyButton.setOnClickListener(mCallback70);
            this.termsOfUseButton.setOnClickListener(mCallback69);
            this.updateButton.setOnClickListener(mCallback68);
        }
    }
    /**
     * Dispatches a tap by the source id its callback was built with, using the listener as it is
     * at that moment, and ignores the tap if none is set. Example: privacyPolicyButton carries
     * mCallback70 with id 3, so the tap ends in onPrivacyPolicyClicked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onAboutUsClicked
        // listener
        tivi.vina.thecomics.main.fragment.my.appinfo.AppInfoUserActionListener listener = mListener;
        // listener.onTermsOfUseClicked
        // listener
        tivi.vina.thecomics.main.fragment.my.appinfo.AppInfoUserActionListener listener1 = mListener;
        // listener.onPrivacyPolicyClicked
        // listener
        tivi.vina.thecomics.main.fragment.my.appinfo.AppInfoUserActionListener listener2 = mListener;
        // listener.onUpdateClicked
        // listener
        tivi.vina.thecomics.main.fragment.my.appinfo.AppInfoUserActionListener listener3 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        int callbackArg_01 = 0;
        // listener != null
        boolean listenerJavaLangObjectNull3 = false;
        // listener != null
        boolean listenerJavaLangObjectNull5 = false;
        // listener != null
        boolean listenerJavaLangObjectNull8 = false;


        callbackArg_01 = sourceId;
        switch(callbackArg_01) {
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onAboutUsClicked();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull5 = (listener2) != (null);
                if (listenerJavaLangObjectNull5) {



                    listener2.onPrivacyPolicyClicked();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull3 = (listener1) != (null);
                if (listenerJavaLangObjectNull3) {



                    listener1.onTermsOfUseClicked();
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull8 = (listener3) != (null);
                if (listenerJavaLangObjectNull8) {



                    listener3.onUpdateClicked();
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
