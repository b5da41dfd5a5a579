/*
 * Shows a list of MainItem rows in a RecyclerView, each row inflated through data binding from the
 * item_main layout. setList swaps in a new list, redraws every row and then tells the
 * MainFragmentListListener. onBindViewHolder picks the title source and hands the click listener
 * to the row. It then styles the row as a flat 10dp spacer when the item is INVISIBLE, or as a
 * full-height card with elevation otherwise. It also caps the description's line count by screen
 * height.
 */
package tivi.vina.thecomics.main.fragment;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemMainBinding;

public class MainFragmentAdapter extends RecyclerView.Adapter<MainFragmentAdapter.MainAdapterViewHolder>{

    private Context context;
    /**
     * Card elevation in pixels, worked out once in the constructor and reused for every visible
     * row.
     */
    private int elevation = 0;
    private MainItemUserActionListener mainItemUserActionListener;
    private MainFragmentListListener mainFragmentListListener;

    private ObservableList<MainItem> itemList = new ObservableArrayList<>();
    private int prePosition = 0;
    private int selectedPosition = 0;

    public MainFragmentAdapter(Context context, MainItemUserActionListener mainItemUserActionListener,
                               MainFragmentListListener mainFragmentListListener) {
        this.context = context;

        // Converts 5dp to pixels for this display; at a density of 3.0 that is 15, and the int
        // cast drops any fraction.
        elevation = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());

        this.mainItemUserActionListener = mainItemUserActionListener;

        this.mainFragmentListListener = mainFragmentListListener;
    }

    @NonNull
    @Override
    public MainAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself once the holder
        // is returned.
        ItemMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_main, viewGroup, false);
        return new MainAdapterViewHolder(binding, context);
    }

    @Override
    public void onBindViewHolder(@NonNull final MainAdapterViewHolder mainAdapterViewHolder, int position) {

        MainItem mainItem = itemList.get(position);

        ItemMainBinding binding = mainAdapterViewHolder.binding;

        // The title is taken from the item's Webtoon when it carries one. Otherwise the item is
        // bound at once, so a recycled row drops the last item's data, and its own title is shown.
        if (mainItem.getWebtoon() != null) {
            binding.itemTitle.setText(mainItem.getWebtoon().getTitle());
            binding.setMainItem(mainItem);
        } else {
            binding.setMainItem(mainItem);
            binding.executePendingBindings();
            binding.itemTitle.setText(mainItem.getTitle());
        }

        binding.setListener(mainItemUserActionListener);

        // The cast holds because the item root is the holder's itemView, and the RecyclerView
        // gives its children its own LayoutParams type.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.itemMain.getLayoutParams();

        // Both branches set height, background and elevation, because a recycled row may still
        // carry the other style from the item it showed before.
        if (mainItem.getVisibility() == View.INVISIBLE) {
            // An INVISIBLE item becomes a thin 10dp strip with no shadow, acting as a spacer
            // between real cards.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
            binding.itemMain.setLayoutParams(layoutParams);
            binding.itemMain.setBackground(ContextCompat.getDrawable(context, R.drawable.top_bottom_card));
            binding.itemMain.setElevation(0);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.itemMain.setLayoutParams(layoutParams);
            binding.itemMain.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_dialog));
            binding.itemMain.setElevation(elevation);
        }

        // The image card and the content area follow the item's visibility, so a spacer row shows
        // only its background.
        binding.imageCardView.setVisibility(mainItem.getVisibility());
        binding.contentLayout.setVisibility(mainItem.getVisibility());

        // Height is read in pixels from the application context's display metrics, not the row's
        // own context.
        final int HEIGHT = ApplicationClass.getContext().getResources().getDisplayMetrics().heightPixels;
        final int WIDTH = ApplicationClass.getContext().getResources().getDisplayMetrics().widthPixels;

        // Screens up to 1187 px tall show 3 description lines and taller ones show 5; a 1920 px
        // screen gets 5, and a height of 0 falls to the last branch, which also gives 5.
        if(HEIGHT > 0 && HEIGHT <= 1187) {
            binding.descript.setMaxLines(3);
        } else if (HEIGHT > 1187 && HEIGHT <= 2560) {
            binding.descript.setMaxLines(5);
        } else {
            binding.descript.setMaxLines(5);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * A null list is ignored. Otherwise the adapter keeps the given list object itself, redraws
     * all rows, and only then calls onListAdded.
     */
    public void setList(ObservableList<MainItem> itemList) {
        if (itemList != null) {
            this.itemList = itemList;

            notifyDataSetChanged();

            if (mainFragmentListListener != null) {
                mainFragmentListListener.onListAdded();
            }
        }
    }

    /**
     * Returns the held list object itself rather than a copy.
     */
    public List<MainItem> getList() {
        return itemList;
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without looking them up.
     */
    static class MainAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemMainBinding binding;
        Context context;

        MainAdapterViewHolder(ItemMainBinding binding, Context context) {
            super(binding.itemMain);
            this.binding = binding;
            this.context = context;
        }
    }

    /**
     * Called after each non-null list is set through setList.
     */
    public interface MainFragmentListListener {
        void onListAdded();
    }
}
