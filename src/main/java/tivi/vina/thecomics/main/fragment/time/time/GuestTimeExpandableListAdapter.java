/*
 * Feeds an ExpandableListView in which each group is a Timeline and its children are that
 * timeline's content strings. setData rebuilds the group list and a map from webtoon timeline info
 * id to a copy of the contents, then notifies the view. The child methods reach children through
 * the group's id, so headerList and childData must always be refreshed together. Group and child
 * views are inflated anew on each call and bound with data binding. The header is also wired to
 * the listener and given an image through Glide.
 */
package tivi.vina.thecomics.main.fragment.time.time;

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
import tivi.vina.thecomics.databinding.ItemGuestTimeChildBinding;
import tivi.vina.thecomics.databinding.ItemGuestTimeHeaderBinding;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

class GuestTimeExpandableListAdapter extends BaseExpandableListAdapter {
    private GuestTimeUserActionListener listener;
    private Context context;
    /**
     * Groups in display order; group positions from the list view index into this list.
     */
    private ObservableList<Timeline> headerList;
    /**
     * Children are keyed by group id, not position, so groups sharing an id share the entry
     * written last.
     */
    private Map<Integer, List<String>> childData;

    public GuestTimeExpandableListAdapter(Context context, GuestTimeUserActionListener listener) {
        this.headerList = new ObservableArrayList<>();
        this.childData = Maps.newHashMap();

        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The list view asks only for positions below getChildrenCount, which is 0 for a group
        // with no map entry.
        return childData.get(headerList.get(groupPosition).getWebtoonTimelineInfoId()).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose id has no entry counts as having no children, so it can't be expanded into
        // rows.
        return childData.get(headerList.get(groupPosition).getWebtoonTimelineInfoId()) == null ?
                0 :
                childData.get(headerList.get(groupPosition).getWebtoonTimelineInfoId()).size();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String contents = (String) getChild(groupPosition, childPosition);

        // convertView is ignored, so every child row is inflated fresh and without a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_guest_time_child, null);

        ItemGuestTimeChildBinding binding = ItemGuestTimeChildBinding.bind(view);
        binding.setContents(contents);

        return view;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return headerList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return headerList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Timeline timeline = (Timeline) getGroup(groupPosition);

        View view = LayoutInflater.from(context).inflate(R.layout.item_guest_time_header, null);

        ItemGuestTimeHeaderBinding binding = ItemGuestTimeHeaderBinding.bind(view);
        binding.setTimeline(timeline);
        binding.setListener(listener);

        // Uses the application context with memory and disk caching both off, so every header bind
        // fetches the image again.
        Glide.with(ApplicationClass.getContext())
                .load(timeline.getUrl())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.imageView);

        // The arrow follows the expanded flag the list view passes on each call: up when open,
        // down when closed.
        if (isExpanded) {
            binding.expandButton.setImageResource(R.drawable.icon_up);
        } else {
            binding.expandButton.setImageResource(R.drawable.icon_down);
        }

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Copies the items instead of keeping the given list, so later changes to that list show only
     * after another setData call.
     */
    public void setData(ObservableList<Timeline> guestTimelineItems) {
        this.headerList.clear();
        this.childData.clear();

        for (Timeline timeline : guestTimelineItems) {
            this.headerList.add(timeline);
            // A duplicate id replaces the earlier group's children, while both headers remain in
            // headerList.
            this.childData.put(timeline.getWebtoonTimelineInfoId(), Lists.newArrayList(timeline.getContents()));
        }
        // Makes the list view query the counts again and rebuild its rows.
        notifyDataSetChanged();
    }
}
