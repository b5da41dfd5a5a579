/*
 * Binds one date's cash history entries into rows of the item_cash_history layout. Each row gets
 * its entry through data binding, and the divider is hidden under the last row so a section ends
 * without a trailing line.
 */
package tivi.vina.thecomics.main.fragment.my.account.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;

import java.util.List;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemCashHistoryBinding;
import tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse;

public class HistoryItemAdapter extends RecyclerView.Adapter<HistoryItemAdapter.HistoryAdapterViewHolder> {
    private List<CashHistoryResponse.CashHistory> cashItemList = Lists.newArrayList();

    static class HistoryAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemCashHistoryBinding binding;

        HistoryAdapterViewHolder(ItemCashHistoryBinding binding) {
            super(binding.itemCashHistory);
            this.binding = binding;
        }
    }

    public HistoryItemAdapter(List<CashHistoryResponse.CashHistory> list) {
        this.cashItemList = list;
    }

    @NonNull
    @Override
    public HistoryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCashHistoryBinding binding =

                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cash_history, parent, false);

        return new HistoryAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapterViewHolder holder, int position) {

        CashHistoryResponse.CashHistory item = this.cashItemList.get(position);

        ItemCashHistoryBinding binding = holder.binding;
        binding.setCashHistory(item);
        // For a list of 3 entries, only position 2 gets an INVISIBLE divider; INVISIBLE keeps the
        // row height the same as the others.
        binding.divider.setVisibility(position == this.cashItemList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {

        return this.cashItemList.size();
    }

    /**
     * An empty list is ignored and the current rows stay on screen. A non-empty list replaces the
     * held reference, not a copy, and redraws all rows.
     */
    public void setList(List<CashHistoryResponse.CashHistory> list){

        // Calling this with null would throw here, since isEmpty is called before any check.
        if(!list.isEmpty()) {
            this.cashItemList = list;
            notifyDataSetChanged();
        }
    }
}
