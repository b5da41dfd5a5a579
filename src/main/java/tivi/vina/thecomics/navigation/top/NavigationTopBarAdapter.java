/*
 * A RecyclerView adapter for a top tab strip that looks endless. getItemCount reports
 * Integer.MAX_VALUE, and every adapter position is reduced modulo the item list size. Selection
 * lives in each NavigationTopItem's flags: binding styles the selected item larger, bold and with
 * a 4dp indicator, and records its index. Taps and scroll changes are reported through
 * MainViewModel's click and selected-title events, so onClick and onScrolled need the
 * MainViewModel constructor; the Context constructor leaves mainViewModel null.
 */
package tivi.vina.thecomics.navigation.top;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemTopBinding;
import tivi.vina.thecomics.main.MainViewModel;

public class NavigationTopBarAdapter extends RecyclerView.Adapter<NavigationTopBarAdapter.NavigationTopBarAdapterViewHolder> {
    private int prePosition = 0;
    /**
     * A real list index (0..size-1), never a raw adapter position.
     */
    private int selectedPosition = 0;
    private Context context;
    private List<NavigationTopItem> itemList;
    private MainViewModel mainViewModel;
    /**
     * Binding of the item most recently bound as selected or tapped.
     */
    private ItemTopBinding currentItemBinding;

    public NavigationTopBarAdapter(Context context) {
        this.context = context;
        // Starts empty, so binding does nothing until setList supplies items.
        itemList = Collections.emptyList();
    }

    public NavigationTopBarAdapter(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        this.context = this.mainViewModel.getApplication().getApplicationContext();
        itemList = Collections.emptyList();
    }

    @NonNull
    @Override
    public NavigationTopBarAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_top, parent, false);
        return new NavigationTopBarAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NavigationTopBarAdapterViewHolder holder, int position) {
        // With a count of Integer.MAX_VALUE, binds can happen before setList; returning here
        // avoids a modulo by zero.
        if (itemList.isEmpty()){
            return;
        }
        // The list is endless; map the adapter position onto the real items.
        int actualPosition = position % itemList.size();
        Log.e("TIVI", "actualPosition  " +actualPosition + " position  " +position);
        NavigationTopItem item = itemList.get(actualPosition);
        ItemTopBinding binding = holder.binding;
        binding.itemTitle.setText(item.getTitle());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.itemSelected.getLayoutParams();
        // Every bind resets to the defaults, because holders are recycled; a height of 0 hides the
        // indicator.
        float titleTextSize = 17;
        int itemSelectedParamsHeight = 0;
        binding.itemTitle.setTextSize(titleTextSize);
        if (item.isSelected()) {
            titleTextSize = 18;
            itemSelectedParamsHeight = 4;
            binding.itemTitle.setTextSize(titleTextSize);
            selectedPosition = actualPosition;
            currentItemBinding = binding;
            binding.itemTitle.setTextColor(context.getResources().getColor(R.color.textSelected));
            binding.itemTitle.setTypeface(Typeface.create("roboto_bold", Typeface.BOLD));
        } else {
            if (item.isUnselected()){
                binding.itemTitle.setTextColor(context.getResources().getColor(R.color.textUnselected));
                binding.itemTitle.setTypeface(Typeface.create("roboto_regular", Typeface.NORMAL));
            }else{
                binding.itemTitle.setTextColor(context.getResources().getColor(R.color.textUnselected));
                binding.itemTitle.setTypeface(Typeface.create("roboto_regular", Typeface.NORMAL));
            }
        }
        // Converts dp to pixels, e.g. 4dp at density 2.0 gives 8px.
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemSelectedParamsHeight, context.getResources().getDisplayMetrics());
        // The unselected mark lasts for one bind only.
        item.setUnselected(false);
        holder.itemView.setOnClickListener(view -> {
            // The listener captures the reduced index, so the click event always carries
            // 0..size-1.
            onClick(binding, actualPosition);
        });
    }
    private void onClick(ItemTopBinding binding, int position) {
        currentItemBinding = binding;
        // setValue delivers the click to active observers at once, while the title is only queued
        // by postValue, so the click arrives first.
        mainViewModel.getNavigationTopClickEvent().setValue(position);
        mainViewModel.getNavigationTopSelectedEvent().postValue((String)binding.itemTitle.getText().toString());
        Log.e("TIVI", "postValue ::::::::::: "+ position + " id "+ binding.itemTitle.getText().toString());

    }

    /**
     * Takes a raw position and reduces it, e.g. 5 items and position 12 give 2. It posts the new
     * title, marks the first selected item unselected and redraws, then selects the new item. An
     * empty list makes the modulo throw ArithmeticException.
     */
    public void onScrolled(int position) {
        Log.i("TIVI", position +"::::::::::::"+ itemList.size());
        selectedPosition   =  position %  getActualItemCount();
        mainViewModel.getNavigationTopSelectedEvent().postValue((String)itemList.get(selectedPosition).getTitle());
        // Stops at the first match, so only one item is expected to be selected.
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isSelected()) {
                itemList.get(i).setUnselected(true);
                itemList.get(i).setSelected(false);
                prePosition = i;
                break;
            }
        }
        notifyDataSetChanged();
        // Select the new item on the next main-thread pass, after the unselect has been drawn.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            itemList.get(position %  getActualItemCount()).setSelected(true);
            notifyDataSetChanged();
        }, 1, TimeUnit.MILLISECONDS);
        Log.i("TIVI", ""+position);
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The real number of items, unlike getItemCount.
     */
    public int getActualItemCount(){
        return itemList.size();
    }
    public void setList(List<NavigationTopItem> navigationTopItemList) {
        // An empty list is ignored and the previous items stay; a non-empty one is kept by
        // reference.
        if (!navigationTopItemList.isEmpty()) {
            this.itemList = navigationTopItemList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Makes the strip effectively endless; binding maps each position back with modulo.
        return Integer.MAX_VALUE;
    }

    static class NavigationTopBarAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemTopBinding binding;

        NavigationTopBarAdapterViewHolder(ItemTopBinding binding) {
            // The root view becomes itemView, which receives the click listener.
            super(binding.itemTop);
            this.binding = binding;
        }
    }
}
