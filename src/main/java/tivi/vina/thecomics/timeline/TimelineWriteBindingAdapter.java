/*
 * Lets a layout set the timelineModelItem attribute on a RecyclerView to push a list into its
 * TimelineWriteAdapter. Nothing happens while the view has no adapter or the list is null.
 */
package tivi.vina.thecomics.timeline;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TimelineWriteBindingAdapter {
    @BindingAdapter("timelineModelItem")
    public static void timelineModelItemSet(RecyclerView view, List<TimelineModel> list) {
        TimelineWriteAdapter adapter = (TimelineWriteAdapter) view.getAdapter();

        if (adapter != null) {
            if (list != null) {
                adapter.setList(list);
            }
        }
    }
}
