/*
 * A data-binding adapter that copies a bound list of Timeline entries into the adapter already set
 * on an ExpandableListView.
 */
package tivi.vina.thecomics.main.fragment.time.time;

import android.widget.ExpandableListView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;

import tivi.vina.thecomics.network.api.model.timeline.Timeline;

public class GuestTimeBindingAdapter {
    @BindingAdapter("expandableGuestTimeItem")
    public static void setExpandableGuestTimeItem(ExpandableListView listView, ObservableList<Timeline> guestTimelineItems) {
        // The cast expects a GuestTimeExpandableListAdapter. If no adapter is set yet or the list
        // is null, nothing happens, and the items appear only on a later binding pass.
        GuestTimeExpandableListAdapter adapter = (GuestTimeExpandableListAdapter) listView.getExpandableListAdapter();
        if (adapter != null && guestTimelineItems != null) {
            adapter.setData(guestTimelineItems);
        }
    }
}
