package tivi.vina.thecomics.main.fragment.my.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * One FAQ: its title as the group header and its contents as the children.
 */
@EqualsAndHashCode
@ToString
public class SupportExpandableListItem {

    private String header;
    private List<String> childList;

    public SupportExpandableListItem(String header, String ...childs) {
        this.header = header;

        // The varargs array is copied into a new mutable list.
        this.childList = new ArrayList<>();
        this.childList.addAll(Arrays.asList(childs));
    }

    public String getHeader() {
        return header;
    }

    public List<String> getChildList() {
        return childList;
    }
}
