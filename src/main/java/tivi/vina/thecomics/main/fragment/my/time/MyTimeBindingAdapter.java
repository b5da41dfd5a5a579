/*
 * Data-binding hook for the expandableMyTimeItem attribute that pushes a timeline list into the
 * ExpandableListView's MyTimeExpandableListAdapter.
 */
package tivi.vina.thecomics.main.fragment.my.time;

import android.widget.ExpandableListView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;

import tivi.vina.thecomics.network.api.model.timeline.Timeline;

public class MyTimeBindingAdapter {

    @BindingAdapter("expandableMyTimeItem")
    public static void setExpandableMyTimeItem(ExpandableListView listView, ObservableList<Timeline> list) {

        MyTimeExpandableListAdapter adapter = (MyTimeExpandableListAdapter) listView.getExpandableListAdapter();

        // Does nothing while no adapter is set or the bound list is null; otherwise the adapter's
        // contents are replaced.
        if (adapter != null && list != null) {
            adapter.setData(list);
        }
    }
}
