/*
 * Feeds a list of Advert rows to a RecyclerView as banner pages. Each row gets its advert and the
 * shared click listener through data binding, then Glide loads the advert's URL into the row
 * image. The list is held by reference, not copied, and its size sets the item count.
 */
package tivi.vina.thecomics.main.fragment.my.account;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemBottomBannerBinding;
import tivi.vina.thecomics.network.api.model.advert.Advert;

public class AccountBottomBannerAdapter extends RecyclerView.Adapter<AccountBottomBannerAdapter.AccountBottomBannerAdapterViewHolder> {

    /**
     * Held by reference, and get and size read it directly, so it must not be null, and changes to
     * it show only after the adapter is notified.
     */
    private List<Advert> cashItemList;
    /**
     * The same listener object is set on every row binding, so a tap on any banner reaches whoever
     * built the adapter.
     */
    private AccountUserActionsListener listener;

    public AccountBottomBannerAdapter(List<Advert> cashItemList, AccountUserActionsListener listener) {
        this.cashItemList = cashItemList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AccountBottomBannerAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemBottomBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_bottom_banner, parent, false);
        return new AccountBottomBannerAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountBottomBannerAdapterViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it always indexes cashItemList in range.
        Advert item = cashItemList.get(position);
        ItemBottomBannerBinding binding = holder.binding;
        // Both variables are set on every bind because holders are recycled and may still carry a
        // previous advert.
        binding.setListener(listener);
        binding.setAdvertItem(item);

        // Starting a new load into the same ImageView replaces any request a recycled holder left
        // on it. The request is tied to the application context rather than to this screen.
        Glide.with(ApplicationClass.getContext()).load(item.getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false from both callbacks lets Glide do its default handling: the
                // error fallback on failure and setting the drawable on the image when ready.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(binding.image);
    }

    @Override
    public int getItemCount() {
        return cashItemList.size();
    }

    static class AccountBottomBannerAdapterViewHolder extends RecyclerView.ViewHolder {

        ItemBottomBannerBinding binding;

        AccountBottomBannerAdapterViewHolder(ItemBottomBannerBinding binding) {
            // The row layout's root becomes the holder's itemView, and the binding is kept so
            // onBindViewHolder can reach its variables and image.
            super(binding.itemBottomBanner);
            this.binding = binding;
        }
    }
}
