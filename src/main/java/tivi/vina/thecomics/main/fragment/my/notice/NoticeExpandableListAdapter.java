/*
 * Feeds an ExpandableListView with notices. Each NoticeExpandableListItem becomes one group
 * showing its header and date, and each string in its child list becomes one child row, rendered
 * as spanned text with clickable links. The constructor copies the items into three parallel lists
 * indexed by group position, so headerList, dateList and childList always have equal length and
 * every getter reads them by the same index. Ids are plain positions, and hasStableIds returns
 * false.
 */
package tivi.vina.thecomics.main.fragment.my.notice;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.TiviUtil;
import tivi.vina.thecomics.databinding.ItemNoticeContentBinding;
import tivi.vina.thecomics.databinding.ItemNoticeHeaderBinding;

public class NoticeExpandableListAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<String> headerList = new ArrayList<>();
	private List<String> dateList = new ArrayList<>();

	// Child data per group, parallel to headerList so notices with the same title stay separate.
	private List<List<String>> childList = new ArrayList<>();

	/**
	 * The order of noticeItems becomes the group order; an empty list yields an adapter with zero
	 * groups.
	 */
	NoticeExpandableListAdapter(Context context, List<NoticeExpandableListItem> noticeItems) {
		this.context = context;
		for (NoticeExpandableListItem noticeItem : noticeItems) {
			// 자식데이터 설정은 Header명과 자식명을 이용
			headerList.add(noticeItem.getHeader());
			dateList.add(noticeItem.getDate());
			childList.add(noticeItem.getChildList());
		}
	}

	// 자식 아이템 반환용
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childList.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are unique only within a group, since they are the child position alone.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final String childText = (String) getChild(groupPosition, childPosition);

		LayoutInflater inflater = LayoutInflater.from(context);
		convertView = inflater.inflate(R.layout.item_notice_content, null);

		ItemNoticeContentBinding binding = ItemNoticeContentBinding.bind(convertView);

		// Text passes through TiviUtil.getSpannedText, and LinkMovementMethod is set so that links
		// inside the notice body respond to taps.
		binding.contentTextView.setText(TiviUtil.getSpannedText(childText));
		binding.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group whose child list was set to null through the item's setter counts as having no
		// children instead of throwing.
		if (childList.get(groupPosition) == null) {
			return 0;
		}
		return childList.get(groupPosition).size();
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
		String headerTitle = (String) getGroup(groupPosition);
		String dateText = dateList.get(groupPosition);

		LayoutInflater inflater = LayoutInflater.from(context);
		convertView = inflater.inflate(R.layout.item_notice_header, null);

		ItemNoticeHeaderBinding binding = ItemNoticeHeaderBinding.bind(convertView);

		binding.headerTitle.setText(headerTitle);
		binding.headerDate.setText(dateText);

		// The arrow icon is chosen from isExpanded on every call: up when the group is open, down
		// when it is closed.
		if (isExpanded) {
			binding.headerImage.setImageResource(R.drawable.icon_notice_up);
		} else {
			binding.headerImage.setImageResource(R.drawable.icon_notice_down);
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	// 자식 클릭시 작업 (터치가 가능하게 하고 싶다면 반드시 true를 return 해야 한다.)
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
