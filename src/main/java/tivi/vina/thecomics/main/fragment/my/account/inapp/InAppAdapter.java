/*
 * Feeds the list of purchasable coin products into rows of the item_in_app layout. Each row's
 * binding gets its CashItem and the shared InAppUserActionListener, so a row can pass its item
 * back to the activity. setList swaps in a new product list and redraws every row.
 */
package tivi.vina.thecomics.main.fragment.my.account.inapp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;

import java.util.List;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemInAppBinding;

public class InAppAdapter extends RecyclerView.Adapter<InAppAdapter.InAppAdapterViewHolder> {
    /**
     * Starts empty, so the RecyclerView shows no rows until setList gets a non-empty list.
     */
    private List<CashItem> cashItemList = Lists.newArrayList();
    private InAppUserActionListener listener;

    static class InAppAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemInAppBinding binding;

        InAppAdapterViewHolder(ItemInAppBinding binding) {
            super(binding.itemInApp);
            this.binding = binding;
        }
    }

    public InAppAdapter(InAppUserActionListener listener) {

        this.listener = listener;
    }

    @NonNull
    @Override
    public InAppAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInAppBinding binding =

                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_in_app, parent, false);

        return new InAppAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InAppAdapterViewHolder holder, int position) {

        CashItem item = this.cashItemList.get(position);

        ItemInAppBinding binding = holder.binding;
        binding.setCashItem(item);
        // The same listener instance is given to every row; it is the activity that created this
        // adapter.
        binding.setListener(this.listener);
    }

    @Override
    public int getItemCount() {

        return this.cashItemList.size();
    }

    public void setList(List<CashItem> list){

        // An empty list is ignored and the previous rows remain; a non-empty list replaces the
        // reference, not a copy.
        if(!list.isEmpty()) {
            this.cashItemList = list;
            notifyDataSetChanged();
        }
    }
}
