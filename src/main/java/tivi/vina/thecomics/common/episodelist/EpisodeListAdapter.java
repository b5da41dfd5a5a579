/*
 * RecyclerView adapter that shows episode rows through data binding and turns row clicks into a
 * one-shot event. Each bound row gets its EpisodeItem and the adapter itself as click listener.
 * onEpisodeItemClicked posts the clicked item to itemClickEvent, which observers get from
 * getItemClickEvent. The list starts empty and is swapped whole by setList. The lookup and
 * purchase-update methods scan the current list for a matching chapter info id.
 */
package tivi.vina.thecomics.common.episodelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.databinding.ItemEpisodeListBinding;
import tivi.vina.thecomics.episode.fragment.EpisodeItem;
import tivi.vina.thecomics.episode.fragment.EpisodeItemUserActionListener;

public class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeListAdapterViewHolder> implements EpisodeItemUserActionListener {
    /**
     * Keeps the inflated binding so onBindViewHolder can set layout variables directly.
     */
    static class EpisodeListAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemEpisodeListBinding binding;
        Context context;

        EpisodeListAdapterViewHolder(ItemEpisodeListBinding binding, Context context) {
            super(binding.itemEpisodeList);
            this.binding = binding;
            this.context = context;
        }
    }

    private List<EpisodeItem> itemList;
    private Context context;
    private SingleLiveEvent<EpisodeItem> itemClickEvent = new SingleLiveEvent<>();

    public EpisodeListAdapter(Context context) {
        this.context = context;
        // An immutable empty list, so getItemCount returns 0 before the first setList.
        this.itemList = Collections.emptyList();
    }

    @NonNull
    @Override
    public EpisodeListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEpisodeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_episode_list, parent, false);
        return new EpisodeListAdapterViewHolder(binding, context);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeListAdapterViewHolder holder, int position) {
        ItemEpisodeListBinding binding = holder.binding;
        binding.setEpisodeListItem(itemList.get(position));
        binding.setListener(this);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Null or empty input is ignored, so an empty list never clears rows already shown. The given
     * list is kept by reference, not copied, and the whole view is then refreshed.
     */
    public void setList(List<EpisodeItem> list) {
        if (list != null && !list.isEmpty()) {
            this.itemList = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Linear scan that returns the first item whose chapter info id matches, or null when none
     * does.
     */
    public EpisodeItem getEpisodeItemByWebtoonChapterId(int webtoonChapterInfoId) {
        for (EpisodeItem item : this.itemList) {
            if (item.getWebtoonChapterInfo().getWebtoonChapterInfoId() == webtoonChapterInfoId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Sets the purchase flag on the first matching item only and does nothing if no item matches.
     * No notify call is made, so the row changes only through whatever observes the value from
     * getIsPurchased.
     */
    public void updatePurchaseItem(int webtoonChapterId) {
        for (EpisodeItem item : this.itemList) {
            if (item.getWebtoonChapterInfo().getWebtoonChapterInfoId() == webtoonChapterId) {
                item.getIsPurchased().set(true);
                break;
            }
        }
    }

    @Override
    public void onEpisodeItemClicked(EpisodeItem item) {
        itemClickEvent.postValue(item);
    }

    public SingleLiveEvent<EpisodeItem> getItemClickEvent() {
        return itemClickEvent;
    }
}
