/*
 * Data binding adapters that pass a bound recently or favorite list to the
 * RecentlyFavoriteFragmentAdapter already set on the RecyclerView.
 */
package tivi.vina.thecomics.main.fragment.my.recently;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tivi.vina.thecomics.main.fragment.my.favorite.EpisodeFavoriteItem;

public class RecentlyFragmentBindingAdapter {
    @BindingAdapter("recentlyItem")
    public static void recentlyItemSet(RecyclerView recyclerView, List<EpisodeRecentlyItem> recentlyItemList) {
        // The cast assumes the RecyclerView holds this adapter type; with no adapter yet, or a
        // null list, the call is ignored.
        RecentlyFavoriteFragmentAdapter adapter = (RecentlyFavoriteFragmentAdapter) recyclerView.getAdapter();
        if (adapter != null && recentlyItemList != null) {
            adapter.setRecentlyList(recentlyItemList);
        }
    }

    @BindingAdapter("favoriteItem")
    public static void favoriteItemSet(RecyclerView recyclerView, List<EpisodeFavoriteItem> favoriteItemList) {
        // Same checks as recentlyItemSet.
        RecentlyFavoriteFragmentAdapter adapter = (RecentlyFavoriteFragmentAdapter) recyclerView.getAdapter();
        if(adapter != null && favoriteItemList != null) {
            adapter.setFavoriteList(favoriteItemList);
        }
    }
}
