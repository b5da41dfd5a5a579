/*
 * Declares the typed view handles and the two bindable variables, a click listener and a detail
 * item, for the `item_detail` layout. Subclasses implement the setters, which store the variable
 * and schedule a rebind. The static `inflate` and `bind` overloads each resolve a data-binding
 * component and end in the library's `inflateInternal` or `bind` with `R.layout.item_detail`.
 */
package tivi.vina.thecomics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tivi.vina.thecomics.episode.detail.DetailFragmentUserActionListener;
import tivi.vina.thecomics.episode.detail.DetailItem;

public abstract class ItemDetailBinding extends ViewDataBinding {

    /**
     * Filled once by the constructor from the mapped view slots and never reassigned, like the two
     * fields below.
     */
    @NonNull public final ImageView detailImage;

    @NonNull public final View eofView;

    @NonNull public final RelativeLayout layout;

    /**
     * Written by the subclass's `setListener` and returned as-is by `getListener`.
     */
    @Bindable
    protected DetailFragmentUserActionListener mListener;

    /**
     * May be null, in which case the subclass treats the item as not at end-of-feed.
     */
    @Bindable
    protected DetailItem mDetailItem;

    /**
     * The argument order must match the casts in the subclass constructor, because each view is
     * taken from a fixed slot.
     */
    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView detailImage, View eofView, RelativeLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailImage = detailImage;
        this.eofView = eofView;
        this.layout = layout;
    }

    /**
     * Implementations must store the value in `mListener` as well as flag a rebind, since the
     * getter reads only that field.
     */
    public abstract void setListener(@Nullable DetailFragmentUserActionListener listener);

    @Nullable
    public DetailFragmentUserActionListener getListener() {
        return mListener;
    }

    public abstract void setDetailItem(@Nullable DetailItem detailItem);

    @Nullable
    public DetailItem getDetailItem() {
        return mDetailItem;
    }

    /**
     * Uses the process-wide default component, then delegates to the four-argument overload.
     */
    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.item_detail, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and no attach, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, tivi.vina.thecomics.R.layout.item_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from `item_detail` instead of inflating a new one.
     */
    public static ItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailBinding)bind(component, view, tivi.vina.thecomics.R.layout.item_detail);
    }
}
