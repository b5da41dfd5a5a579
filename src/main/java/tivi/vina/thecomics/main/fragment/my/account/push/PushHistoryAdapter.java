/*
 * Shows push-notification history in a RecyclerView, binding each row to its Push and to one
 * shared click listener through data binding. The adapter keeps its own observable list. setList
 * copies a given list into it and redraws every row, so later changes to the source list are not
 * seen until setList runs again. While a row binds, Glide loads its image with rounded corners and
 * hides the image view when the load fails.
 */
package tivi.vina.thecomics.main.fragment.my.account.push;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.cache.CacheSignature;
import tivi.vina.thecomics.common.cache.GlideApp;
import tivi.vina.thecomics.databinding.ItemPushListBinding;
import tivi.vina.thecomics.network.api.model.push.Push;

public class PushHistoryAdapter extends RecyclerView.Adapter<PushHistoryAdapter.PushHistoryViewHolder> {
    /**
     * Owned by the adapter, filled only by setList, and read by position in onBindViewHolder and
     * getItemCount.
     */
    private ObservableList<Push> pushHistoryList;
    private PushListUserActionListener listener;

    static class PushHistoryViewHolder extends RecyclerView.ViewHolder {
        private ItemPushListBinding binding;

        PushHistoryViewHolder(ItemPushListBinding _binding){
            // The binding's root row view becomes the holder's item view, so the binding and the
            // view stay paired when the holder is recycled.
            super(_binding.itemPushHistory);
            this.binding = _binding;
        }
    }

    public PushHistoryAdapter(PushListUserActionListener listener){
        this.pushHistoryList = new ObservableArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public PushHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemPushListBinding itemPushListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_push_list, viewGroup, false);

        return new PushHistoryViewHolder(itemPushListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PushHistoryViewHolder pushHistoryViewHolder, int position) {
        Push push = pushHistoryList.get(position);
        final ItemPushListBinding binding = pushHistoryViewHolder.binding;

        binding.setPush(push);
        // Every row shares the one listener passed to the constructor, so all clicks reach the
        // same handler.
        binding.setListener(listener);

        GlideApp.with(ApplicationClass.getContext())
                .load(push.getUrl())
                .signature(new CacheSignature())
                .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, ApplicationClass.getContext().getResources().getDisplayMetrics())))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its own failure handling.
                        // INVISIBLE keeps the image's layout space, so the row does not change
                        // size.
                        binding.image.setVisibility(View.INVISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Visibility is reset here because a recycled holder may have been hidden
                        // by an earlier failed load.
                        binding.image.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(binding.image);
        }

    @Override
    public int getItemCount() {
        return pushHistoryList.size();
    }

    public void setList(ObservableList pushList){
        if(pushList != null) {
            // Clearing before adding keeps old rows out of the new list. A null list leaves the
            // current rows as they are.
            pushHistoryList.clear();
            pushHistoryList.addAll(pushList);
            RecyclerView.Adapter adapter = this;
            // All rows are redrawn, since no per-item change is worked out.
            adapter.notifyDataSetChanged();
        }
    }
}
