/*
 * Renders the outer list of the history screen: one row per date section. Each row shows the
 * section title above a nested RecyclerView. Binding a row builds a new HistoryItemAdapter over
 * that section's entries, so scrolling a section back into view rebuilds its inner list from the
 * HistorySection.
 */
package tivi.vina.thecomics.main.fragment.my.account.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemCashHistorySectionBinding;

public class HistorySectionAdapter extends RecyclerView.Adapter<HistorySectionAdapter.HistoryAdapterViewHolder> {
	private List<HistorySection> sectionList;
	private Context context;
	private HistoryItemAdapter itemAdapter;

	public HistorySectionAdapter(Context context, List<HistorySection> list) {
		this.sectionList = list;
		this.context = context;
	}

	@NonNull
	@Override
	public HistoryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemCashHistorySectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cash_history_section, parent, false);

    return new HistoryAdapterViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull HistoryAdapterViewHolder holder, int position) {
    // Binding is fully delegated to the view holder, which rebuilds the nested list for whichever
    // section the recycled row now shows.
    holder.bind(this.sectionList.get(position));
	}

	@Override
	public int getItemCount() {

    return this.sectionList.size();
	}

	static class HistoryAdapterViewHolder extends RecyclerView.ViewHolder {
    private ItemCashHistorySectionBinding binding;

    HistoryAdapterViewHolder(ItemCashHistorySectionBinding binding) {
      super(binding.itemCashHistorySection);
      this.binding = binding;
    }

    /**
     * A new LinearLayoutManager and adapter are made on every bind, because a recycled holder may
     * have shown a different section before.
     */
    public void bind(HistorySection section) {
      binding.title.setText(section.getSectionTitle());

      // Uses the application context from ApplicationClass rather than the row's own context; the
      // layout manager only needs it to lay out the inner rows.
      LinearLayoutManager manager = new LinearLayoutManager(ApplicationClass.getContext());
      binding.cashHistoryRecyclerView.setLayoutManager(manager);

      HistoryItemAdapter adapter = new HistoryItemAdapter(section.getAllItemsInSection());
      binding.cashHistoryRecyclerView.setAdapter(adapter);
    }
	}
}
