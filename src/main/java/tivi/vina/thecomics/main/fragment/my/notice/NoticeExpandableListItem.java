/*
 * Holds one notice for the expandable list: a header, a date and the body strings shown as its
 * children, with Lombok generating equality, toString and the childList accessors.
 */
package tivi.vina.thecomics.main.fragment.my.notice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class NoticeExpandableListItem {

	private String header;
	@Setter private String date;
	@Setter @Getter private List<String> childList;

	public NoticeExpandableListItem(String header, String date) {
		this.header = header;
		this.childList = Collections.emptyList();
		this.date = date;
	}

	/**
	 * A call with only a header and a date binds to the two-argument constructor, which keeps an
	 * immutable empty list. This constructor copies the varargs into a new mutable ArrayList; for
	 * example, ("t", "d", "body") gives one child.
	 */
	public NoticeExpandableListItem(String header, String date, String ...childs) {
		this.header = header;
		this.date = date;

		this.childList = new ArrayList<>();
		this.childList.addAll(Arrays.asList(childs));
	}

	public String getDate() {
		return date;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

}
