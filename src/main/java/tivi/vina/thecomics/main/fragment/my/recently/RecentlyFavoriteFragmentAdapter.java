/*
 * Feeds one RecyclerView with either recently viewed purchases or favorite webtoons, and the
 * constructor used fixes which. Both modes inflate the same item layout. onBindViewHolder fills it
 * from the matching list, loads the thumbnail with Glide, reformats the date and anchors the
 * content to the continue or like button. Lists arrive through setRecentlyList or setFavoriteList,
 * and getItemCount reads only the list of the active mode.
 */
package tivi.vina.thecomics.main.fragment.my.recently;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.common.base.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemEpisodeListMyBinding;
import tivi.vina.thecomics.main.fragment.my.favorite.EpisodeFavoriteItem;
import tivi.vina.thecomics.main.fragment.my.favorite.MyEpisodeFavoriteListUserActionListener;

public class RecentlyFavoriteFragmentAdapter extends RecyclerView.Adapter<RecentlyFavoriteFragmentAdapter.RecentlyFaivoriteFragmentAdapterViewHolder> {
    /**
     * Keeps the generated binding so each bind writes straight into the item's views; the context
     * comes from the adapter, not from the parent view.
     */
    static class RecentlyFaivoriteFragmentAdapterViewHolder extends RecyclerView.ViewHolder {
        Context context;
        ItemEpisodeListMyBinding binding;

        RecentlyFaivoriteFragmentAdapterViewHolder(ItemEpisodeListMyBinding binding, Context context) {
            super(binding.itemEpisodeList);
            this.binding = binding;
            this.context = context;
        }
    }

    private List<EpisodeRecentlyItem> recentlyItems;
    private List<EpisodeFavoriteItem> favoriteItems;

    private Context context;
    private MyEpisodeRecentlyListUserActionListener recentlyListUserActionListener;
    private MyEpisodeFavoriteListUserActionListener favoriteListUserActionListener;
    /**
     * Set once in the constructor and never changed afterwards; every list access branches on it.
     */
    private boolean isRecently = false;

    /**
     * Recently mode. favoriteItems stays null, but every read of it sits behind a false
     * isRecently, so only getFavoriteList exposes that null.
     */
    public RecentlyFavoriteFragmentAdapter(Context context, MyEpisodeRecentlyListUserActionListener recentlyListUserActionListener, MyEpisodeFavoriteListUserActionListener favoriteListUserActionListener) {
        super();

        this.context = context;
        this.recentlyListUserActionListener = recentlyListUserActionListener;
        this.favoriteListUserActionListener = favoriteListUserActionListener;
        this.recentlyItems = Collections.emptyList();
        this.isRecently = true;

    }

    /**
     * Favorite mode. recentlyItems and the recently listener stay null, and getRecentlyList then
     * returns null.
     */
    public RecentlyFavoriteFragmentAdapter(Context context, MyEpisodeFavoriteListUserActionListener favoriteListUserActionListener) {
        super();

        this.context = context;
        this.favoriteListUserActionListener = favoriteListUserActionListener;
        this.favoriteItems = Collections.emptyList();
        this.isRecently = false;

    }

    @NonNull
    @Override
    public RecentlyFaivoriteFragmentAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Every position gets the same layout, since the adapter never overrides getItemViewType.
        ItemEpisodeListMyBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_episode_list_my, viewGroup, false);
        return new RecentlyFaivoriteFragmentAdapterViewHolder(binding, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentlyFaivoriteFragmentAdapterViewHolder holder, int position) {
        ItemEpisodeListMyBinding binding = holder.binding;
        binding.setPosition(position);

        if(isRecently) {
            EpisodeRecentlyItem episodeRecentlyItem = recentlyItems.get(position);

            binding.setRecentlyItem(episodeRecentlyItem);
            binding.setIsRecentlyItem(true);
            binding.setFavoriteListener(favoriteListUserActionListener);
            binding.setRecentlyListener(recentlyListUserActionListener);

            String thumbnail = episodeRecentlyItem.getPurchaseWebtoon().getImageUrl();

            if(!Strings.isNullOrEmpty(thumbnail)) {
                // Both the memory and disk caches are bypassed, so every bind downloads the
                // thumbnail again; a null or empty URL skips the load entirely.
                Glide.with(ApplicationClass.getContext())
                        .load(thumbnail)
                        .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.imageView);
            }

            binding.title.setText(episodeRecentlyItem.getPurchaseWebtoon().getTitle());
            String inputDateTime1 = episodeRecentlyItem.getPurchaseWebtoon().getLastViewDate();
            // The last view date, stored as yyyy-MM-dd text, is shown as dd/MM/yyyy, or as empty
            // text when it does not parse.
            binding.date.setText(updateDateTimeToString(inputDateTime1));

            // Places the content block left of this mode's button; addRule replaces any earlier
            // LEFT_OF anchor on these reused params, so a recycled holder is re-anchored on each
            // bind.
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) binding.contentLayout.getLayoutParams();
            rl.addRule(RelativeLayout.LEFT_OF, R.id.continue_chapter_button);
        } else {
            EpisodeFavoriteItem episodeFavoriteItem = favoriteItems.get(position);

            binding.setIsRecentlyItem(false);
            binding.setFavoriteListener(favoriteListUserActionListener);

            String thumbnail = episodeFavoriteItem.getWebtoon().getImageUrl();

            if(!Strings.isNullOrEmpty(thumbnail)) {
                Glide.with(ApplicationClass.getContext())
                        .load(thumbnail)
                        .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.imageView);
            }

            binding.title.setText(episodeFavoriteItem.getWebtoon().getTitle());
            // Favorites show the webtoon's creation date instead of a last view date.
            String inputDateTime = episodeFavoriteItem.getWebtoon().getCreateDate();
            binding.date.setText(updateDateTimeToString(inputDateTime));

            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) binding.contentLayout.getLayoutParams();
            rl.addRule(RelativeLayout.LEFT_OF, R.id.like_button);
        }
    }

    /**
     * Counts only the list of the active mode, so the other, possibly null list is never
     * dereferenced.
     */
    @Override
    public int getItemCount() {
        List<?> itemList;
        if(isRecently) {
            itemList = recentlyItems;
        } else {
            itemList = favoriteItems;
        }
        return itemList.size();
    }

    /**
     * Stores the given list itself, not a copy, and refreshes the whole view. A null or empty list
     * is ignored, so the adapter keeps showing its previous items.
     */
    public void setRecentlyList(List<EpisodeRecentlyItem> recentlyItems) {
        boolean itemsExist = recentlyItems != null;
        if (itemsExist && !recentlyItems.isEmpty()) {
            this.recentlyItems = recentlyItems;
            notifyDataSetChanged();
        }
    }

    /**
     * Same rules as setRecentlyList: the caller's list is kept by reference, and null or empty
     * input leaves the current items in place.
     */
    public void setFavoriteList(List<EpisodeFavoriteItem> favoriteItems) {
        boolean itemsExist = favoriteItems != null;
        if (itemsExist && !favoriteItems.isEmpty()) {
            this.favoriteItems = favoriteItems;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list the adapter is bound to, which is what item positions index into.
     */
    public List<EpisodeRecentlyItem> getRecentlyList() {
        return recentlyItems;
    }

    public List<EpisodeFavoriteItem> getFavoriteList() {
        return favoriteItems;
    }

    /**
     * Reorders a yyyy-MM-dd date into dd/MM/yyyy using the default locale and time zone.
     * DateFormat.parse reads from the start and ignores trailing text, so a value with a time
     * after the date still converts, and the time is dropped.
     */
    public static String updateDateTimeToString(String date) {
        String outputDateTime = "";
        try {
            SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date converted = sFormat.parse(date);

            SimpleDateFormat resultTimeFormat = new SimpleDateFormat("dd/MM/yyyy");
            outputDateTime = resultTimeFormat.format(converted);
        } catch (ParseException e) {
            // an unparsable date is shown as an empty string
        }

        return outputDateTime;
    }
}
