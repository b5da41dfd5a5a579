/*
 * Binds each MainItem to the item_recommend layout, with every view holder acting as its own
 * binding's action listener. Only a card tap does something: it opens the episode list. The
 * read-first, read-continue and like callbacks are empty. setList swaps the list reference and
 * redraws; the adapter adds no list callback, so later edits to that list are not picked up here.
 */
package tivi.vina.thecomics.main.fragment.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemRecommendBinding;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.main.fragment.MainItemUserActionListener;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendAdapterViewHolder> {
    /**
     * One per recycled row; it keeps the binding so onBindViewHolder can swap the item without
     * inflating again.
     */
    static class RecommendAdapterViewHolder extends RecyclerView.ViewHolder implements MainItemUserActionListener {
        ItemRecommendBinding binding;
        Context context;

        RecommendAdapterViewHolder(ItemRecommendBinding b, Context context) {
            super(b.itemRecommend);
            binding = b;
            this.context = context;
            // The layout's click bindings call back into this holder, so each row handles its own
            // taps.
            binding.setListener(this);
        }

        @Override
        public void onMainItemClicked(MainItem item) {
            // Uses the Context given to the adapter, not the row view's, to build and start the
            // intent.
            Intent intent = new Intent(context, EpisodeActivity.class);
            // Same extras, "title" and "webtoon_info_id", as the main list uses to open
            // EpisodeActivity.
            intent.putExtra("title", item.getWebtoon().getTitle());
            intent.putExtra("webtoon_info_id", item.getWebtoon().getInfoId());
            context.startActivity(intent);
        }

        @Override
        public void onReadFirstEpisodeClicked(MainItem item) {

        }

        @Override
        public void onReadContinueClicked(MainItem item) {

        }

        @Override
        public void onLikesClicked(MainItem item) {

        }

    }

    private ObservableList<MainItem> itemList = new ObservableArrayList<>();
    private Context context;

    public RecommendAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public RecommendAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent's context for theming, but the holder gets the adapter's
        // context for starting activities.
        ItemRecommendBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item_recommend, viewGroup, false);
        return new RecommendAdapterViewHolder(binding, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendAdapterViewHolder recommendAdapterViewHolder, int i) {
        // Rebinding just replaces the MainItem on the recycled binding; data binding refreshes the
        // views.
        recommendAdapterViewHolder.binding.setMainItem(itemList.get(i));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setList(ObservableList<MainItem> list) {
        // Keeps the caller's list instance rather than a copy, then redraws every row.
        itemList = list;
        notifyDataSetChanged();
    }
}
