/*
 * Turns a chapter's DetailItem list into full-width image rows and loads each image with Glide.
 * Each item that is not the end item first gets a 1041 dp placeholder height. Once its image is
 * ready, the row switches to wrap-content height and drops its background. When the image at
 * position 0 is ready, the adapter posts isReadyFirstImage, and the fragment observes that to show
 * the list. setList replaces the items, and the listener is bound into every row.
 */
package tivi.vina.thecomics.episode.detail;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.common.collect.Lists;

import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.databinding.ItemDetailBinding;

public class DetailFragmentAdapter extends RecyclerView.Adapter<DetailFragmentAdapter.DetailAdapterViewHolder> {
    /**
     * Backing list; getImageUrls hands out this same list, so callers can change it without
     * notifyDataSetChanged being called.
     */
    private List<DetailItem> items = Lists.newArrayList();
    /**
     * Posted true each time the image at position 0 finishes loading.
     */
    public SingleLiveEvent<Boolean> isReadyFirstImage = new SingleLiveEvent<>();
    private DetailFragmentUserActionListener listener;

    public DetailFragmentAdapter(DetailFragmentUserActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DetailAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemDetailBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_detail, parent, false);
        DetailAdapterViewHolder holder = new DetailAdapterViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailAdapterViewHolder holder, final int position) {
        DetailItem item = items.get(position);
        final ItemDetailBinding binding = holder.binding;
        binding.setDetailItem(item);
        binding.setListener(listener);

        // End items start no image load.
        if (!item.isEof()) {
            ViewGroup.LayoutParams lp = binding.detailImage.getLayoutParams();
            // Reserves a fixed 1041 dp height so each row has a size before its image arrives.
            lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1041, ApplicationClass.getContext().getResources().getDisplayMetrics());
            Glide.with(ApplicationClass.getContext())
                    .load(item.getImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure itself; the row keeps
                            // its placeholder height.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // Swaps the fixed height for wrap-content now that the real image is
                            // available.
                            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            binding.detailImage.setLayoutParams(param);
                            binding.detailImage.setBackground(null);
                            Log.e("TIVI", position + "::::::::");
                            // position is the one captured at bind time; only the first row's load
                            // lets the fragment reveal the list.
                            if (position == 0) {
                                isReadyFirstImage.postValue(true);
                            }
                            // Returning false lets Glide still put the drawable into the view.
                            return false;
                        }
                    })
                    .override(Target.SIZE_ORIGINAL)
                    .into(binding.detailImage);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<DetailItem> getImageUrls() {
        return items;
    }

    public void setList(List<DetailItem> imageUrls) {
        // An empty list is ignored, and the current items stay on screen.
        if (!imageUrls.isEmpty()) {
            items.clear();
            items.addAll(imageUrls);
            notifyDataSetChanged();
        }
    }

    static class DetailAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemDetailBinding binding;

        DetailAdapterViewHolder(ItemDetailBinding itemBinding) {
            super(itemBinding.layout);
            this.binding = itemBinding;
        }
    }
}
