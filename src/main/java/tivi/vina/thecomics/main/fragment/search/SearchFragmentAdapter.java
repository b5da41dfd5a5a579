/*
 * Binds SearchItem rows into item_search_result views for the search screen. Each row binding gets
 * its SearchItem, the title text and the listener shared by all rows, and setList replaces the
 * whole content with a full redraw.
 */
package tivi.vina.thecomics.main.fragment.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemSearchResultBinding;

public class SearchFragmentAdapter extends RecyclerView.Adapter<SearchFragmentAdapter.SearchAdapterViewHolder> {
    private ObservableList<SearchItem> itemList = new ObservableArrayList<>();
    private Context context;
    private SearchItemUserActionListener listener;

    public SearchFragmentAdapter(Context context, SearchItemUserActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SearchAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context. The context kept in the holder is the one given to
        // the constructor.
        ItemSearchResultBinding itemSearchResultBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_result, parent, false);
        return new SearchAdapterViewHolder(itemSearchResultBinding, context);
    }


    @Override
    public void onBindViewHolder(@NonNull SearchAdapterViewHolder holder, int position) {
        // The title is written straight into the text view, and the whole item is also set on the
        // binding.
        String text = itemList.get(position).getTitle();
        ItemSearchResultBinding bind = holder.binding;
        bind.setSearchItem(itemList.get(position));
        bind.contentTextView.setText(text);
        // The same listener object is passed to every row.
        bind.setListener(listener);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    /**
     * The rows are copied into the adapter's own list, so the caller's list is never cleared.
     * Later changes to the caller's list do not show until it is passed again.
     */
    public void setList(ObservableList<SearchItem> itemList) {
        // Copying first also covers the case where getList() is passed back in, since clearing
        // would otherwise empty the source before addAll.
        List<SearchItem> items = new ArrayList<>(itemList);
        this.itemList.clear();
        this.itemList.addAll(items);
        // Redraws every row, with no item animations.
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changes made through it skip notifyDataSetChanged.
     */
    public ObservableList<SearchItem> getList() {
        return this.itemList;
    }

    static class SearchAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemSearchResultBinding binding;
        Context context;

        SearchAdapterViewHolder(ItemSearchResultBinding itemBinding, Context context) {
            super(itemBinding.itemSearchResult);
            binding = itemBinding;
            this.context = context;
        }
    }
}
