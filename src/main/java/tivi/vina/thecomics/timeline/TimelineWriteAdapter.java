/*
 * Shows the posters in a RecyclerView. Each row is a data-bound item layout given the shared
 * action listener and its TimelineModel, so a tap in a row reaches the listener with that model.
 */
package tivi.vina.thecomics.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;

import java.util.List;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemTimelineWriteBinding;

public class TimelineWriteAdapter extends RecyclerView.Adapter<TimelineWriteAdapter.TimelineWriteViewAdapter> {

    private TimelineWriteUserActionListener listener;
    /**
     * Starts empty, so the grid shows nothing until setList gets a non-empty list.
     */
    private List<TimelineModel> items = Lists.newArrayList();

    public TimelineWriteAdapter(TimelineWriteUserActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TimelineWriteViewAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTimelineWriteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_timeline_write, parent, false);

        return new TimelineWriteViewAdapter(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TimelineWriteViewAdapter holder, int position) {
        ItemTimelineWriteBinding binding = holder.binding;

        // Both variables are set on every bind because holders are reused for other positions.
        binding.setListener(listener);
        binding.setTimelineModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setList(List<TimelineModel> list) {
        // Empty lists are ignored and the current rows stay. A non-empty list is kept by
        // reference, not copied, and every row is redrawn.
        if (!list.isEmpty()) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can set variables without looking up views.
     */
    static class TimelineWriteViewAdapter extends RecyclerView.ViewHolder {
        ItemTimelineWriteBinding binding;

        TimelineWriteViewAdapter(ItemTimelineWriteBinding binding) {
            super(binding.itemTimelineWrite);
            this.binding = binding;
        }
    }
}
