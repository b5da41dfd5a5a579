/*
 * Shows support entries as an expandable list. Each item's header becomes a group row and its
 * child strings become rows beneath it. The constructor copies the items into an ordered header
 * list and a map from header to children. Every child lookup goes through the header at the given
 * group position. Rows are inflated fresh on each call, and child text is rendered as spanned text
 * with tappable links.
 */
package tivi.vina.thecomics.main.fragment.my.support;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.TiviUtil;
import tivi.vina.thecomics.databinding.ItemSupportContentBinding;
import tivi.vina.thecomics.databinding.ItemSupportHeaderBinding;

public class SupportExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Group order follows the order of the items passed to the constructor.
     */
    private List<String> headerList = new ArrayList<>();
    /**
     * Keyed by header text, so two items with the same header share one entry. With headers "A"
     * and "A", both groups show the second item's children.
     */
    private Map<String, List<String>> childData = new HashMap<>();
    private Context context;

    SupportExpandableListAdapter(Context context, List<SupportExpandableListItem> items) {
        this.context = context;

        for (SupportExpandableListItem item : items) {
            headerList.add(item.getHeader());
            childData.put(item.getHeader(), item.getChildList());
        }
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        // Resolves the group's header, then indexes its child list; both positions must be in
        // range.
        return childData.get(headerList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView,
                             final ViewGroup parent) {
        String childText = (String) getChild(groupPosition, childPosition);
        // convertView is not reused; a new row is inflated for every child bind.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_support_content, null);

        ItemSupportContentBinding binding = ItemSupportContentBinding.bind(convertView);
        binding.contentTitle.setText(TiviUtil.getSpannedText(childText));
        // LinkMovementMethod makes the links inside the spanned text respond to taps.
        binding.contentTitle.setMovementMethod(LinkMovementMethod.getInstance());

        return convertView;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // A header mapped to null, for example from an item with a null child list, counts as zero
        // children.
        return (childData.get(headerList.get(groupPosition)) == null) ? 0 : childData.get(headerList.get(groupPosition)).size();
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
        // Ids are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             final ViewGroup parent) {
        String groupTitle = (String) getGroup(groupPosition);
        // As with children, each group row is a freshly inflated header layout.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_support_header, null);

        ItemSupportHeaderBinding binding = ItemSupportHeaderBinding.bind(convertView);
        binding.headerTitle.setText(groupTitle);

        return convertView;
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
