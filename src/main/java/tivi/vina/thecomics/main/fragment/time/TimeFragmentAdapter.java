/*
 * Binds TimeItems into timeline cards. A visible item fills the list's height with a rounded
 * background and 5dp elevation. An INVISIBLE item becomes a flat 10dp strip with its image and
 * content hidden. setList keeps the given list itself, ignores empty lists, and then tells
 * TimeFragmentListListener that data arrived.
 */
package tivi.vina.thecomics.main.fragment.time;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;

import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemTimeBinding;

public class TimeFragmentAdapter extends RecyclerView.Adapter<TimeFragmentAdapter.TimeAdapterViewHolder> {
    private List<TimeItem> items = Lists.newArrayList();
    private TimeUserActionListener listener;
    private int elevation = 0;
    TimeFragmentListListener timeFragmentListListener;

    public TimeFragmentAdapter(TimeUserActionListener listener, TimeFragmentListListener timeFragmentListListener) {
        // Converts 5dp to pixels once, truncated by the int cast. At density 2.625 that is 13.125,
        // which becomes 13.
        elevation = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, ApplicationClass.getInstance().getResources().getDisplayMetrics());
        this.listener = listener;
        this.timeFragmentListListener = timeFragmentListListener;
    }

    @NonNull
    @Override
    public TimeAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTimeBinding itemTimeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_time, parent, false);
        return new TimeAdapterViewHolder(itemTimeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeAdapterViewHolder holder, int position) {
        ItemTimeBinding itemTimeBinding = holder.binding;
        itemTimeBinding.setListener(listener);
        // Height in dp of the spacer strip used for INVISIBLE items.
        float itemHeight = 10f;

        TimeItem item = items.get(position);

        // Height, background and elevation are set in both branches because holders are reused.
        // Otherwise a recycled spacer would keep its 10dp height on a full card.
        ViewGroup.LayoutParams p = itemTimeBinding.itemTime.getLayoutParams();
        if (item.getVisibility() == View.INVISIBLE) {
            ((RecyclerView.LayoutParams) p).height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemHeight, ApplicationClass.getContext().getResources().getDisplayMetrics());
            itemTimeBinding.itemTime.setLayoutParams((RecyclerView.LayoutParams) p);
            itemTimeBinding.itemTime.setBackground(ContextCompat.getDrawable(ApplicationClass.getContext(), R.drawable.top_bottom_card));
            itemTimeBinding.itemTime.setElevation(0.0f);
        } else {
            ((RecyclerView.LayoutParams) p).height = RecyclerView.LayoutParams.MATCH_PARENT;
            itemTimeBinding.itemTime.setLayoutParams((RecyclerView.LayoutParams) p);
            itemTimeBinding.itemTime.setBackground(ContextCompat.getDrawable(ApplicationClass.getContext(), R.drawable.rounded_dialog));
            itemTimeBinding.itemTime.setElevation(elevation);
        }

        // The item's visibility goes straight to the image and content. INVISIBLE hides them while
        // they keep their space inside the card.
        itemTimeBinding.imageCardView.setVisibility(item.getVisibility());
        itemTimeBinding.contentLayout.setVisibility(item.getVisibility());
        itemTimeBinding.setTimeItem(item);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TimeAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemTimeBinding binding;

        TimeAdapterViewHolder(ItemTimeBinding itemBinding) {
            super(itemBinding.itemTime);
            this.binding = itemBinding;
        }
    }

    /**
     * Stores the caller's list without copying, so later changes to it show on the next redraw. An
     * empty list is ignored and the previous items stay. The listener runs after
     * notifyDataSetChanged, so a scroll it makes sees the new data.
     */
    public void setList(List list) {
        if (!list.isEmpty()) {
            this.items = list;
            notifyDataSetChanged();

            if (timeFragmentListListener != null) {
                timeFragmentListListener.onListAdded();
            }
        }
    }

    public interface TimeFragmentListListener {
        void onListAdded();
    }
}
