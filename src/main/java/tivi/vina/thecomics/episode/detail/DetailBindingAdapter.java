/*
 * Lets layouts bind a list of DetailItem to a RecyclerView through the detailImageUrlItem
 * attribute.
 */
package tivi.vina.thecomics.episode.detail;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DetailBindingAdapter {

    /* Detail fragment*/
    @BindingAdapter("detailImageUrlItem")
    public static void detailImageUrlItemSet(RecyclerView recyclerView, List<DetailItem> items) {
        // The cast expects a DetailFragmentAdapter, and nothing is done while the adapter or the
        // list is still null.
        DetailFragmentAdapter adapter = (DetailFragmentAdapter) recyclerView.getAdapter();
        if(adapter != null && items != null) {
            adapter.setList(items);
        }
    }
}
