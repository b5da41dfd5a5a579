/*
 * Presents timelines as an expandable list. Each Timeline is a header row with its image, share
 * listener and an up or down arrow, and its contents become the child rows. setData replaces both
 * the header list and a map from timeline id to child strings, then notifies the view. The getters
 * find children through the id of the timeline at the group position. Rows are inflated fresh on
 * every call.
 */
package tivi.vina.thecomics.main.fragment.my.time;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemMyTimeChildBinding;
import tivi.vina.thecomics.databinding.ItemMyTimeHeaderBinding;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

class MyTimeExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * setData fills this with the elements of the given list; later changes to the source list
     * reach the adapter only through another setData call.
     */
    private ObservableList<Timeline> headerList = new ObservableArrayList<>();
    /**
     * Keyed by webtoon timeline info id, so timelines that share an id share one child list, the
     * one from the later timeline.
     */
    private Map<Integer, List<String>> childData;
    private Context context;
    private MyTimeUserActionListener listener;

    public MyTimeExpandableListAdapter(Context context, MyTimeUserActionListener listener) {
        childData = Maps.newHashMap();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        // Takes the timeline at the group position, then indexes the child list stored under its
        // id; both positions must be in range.
        return childData.get(headerList.get(groupPosition).getWebtoonTimelineInfoId()).get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView,
                             final ViewGroup parent) {
        String childText = (String) getChild(groupPosition, childPosition);
        convertView = LayoutInflater.from(context).inflate(R.layout.item_my_time_child, null);
        ItemMyTimeChildBinding binding = ItemMyTimeChildBinding.bind(convertView);
        binding.setContents(childText);

        return convertView;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // A timeline whose id has no entry counts as zero children.
        return (childData.get(headerList.get(groupPosition).getWebtoonTimelineInfoId()) == null) ? 0 : childData.get(headerList.get(groupPosition).getWebtoonTimelineInfoId()).size();
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return headerList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return headerList.size();
    }

    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             final ViewGroup parent) {
        Timeline timeline = (Timeline) getGroup(groupPosition);
        convertView = LayoutInflater.from(context).inflate(R.layout.item_my_time_header, null);

        ItemMyTimeHeaderBinding binding = ItemMyTimeHeaderBinding.bind(convertView);
        binding.setTimeline(timeline);
        // The fragment passed as listener receives share taps from this header row.
        binding.setListener(listener);

        // Images skip Glide's memory and disk caches, so each header bind loads the URL again.
        Glide.with(ApplicationClass.getContext())
                .load(timeline.getUrl())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.imageView);

        // The arrow follows the expanded state that the list view passes in on each bind.
        if (isExpanded) {
            binding.expandButton.setImageResource(R.drawable.icon_up);
        } else {
            binding.expandButton.setImageResource(R.drawable.icon_down);
        }

        return convertView;
    }

    public void setData(ObservableList<Timeline> list) {

        // Both collections are cleared before refilling, so timelines missing from the new list do
        // not remain.
        headerList.clear();
        childData.clear();

        for (Timeline timeline : list) {
            headerList.add(timeline);
            // Each timeline's children are stored in a fresh list built from its contents.
            childData.put(timeline.getWebtoonTimelineInfoId(), Lists.newArrayList(timeline.getContents()));
        }

        // Makes the ExpandableListView ask for counts again and rebind the visible rows.
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }
}
