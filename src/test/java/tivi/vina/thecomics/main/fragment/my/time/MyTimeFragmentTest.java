/*
 * Signed in as A, opens the timeline of the reader's own posts and checks its two rows. Expanding
 * the first row must show the post's text beneath it. Selecting all posts on the edit screen and
 * deleting them must empty the list. Reopening the entry must then lead to EtcErrorActivity, the
 * screen used when the server has no posts left.
 */
package tivi.vina.thecomics.main.fragment.my.time;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.etc.error.EtcErrorActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.MyTab;
import tivi.vina.thecomics.popup.myedit.MyEditActivity;

@RunWith(RobolectricTestRunner.class)
public class MyTimeFragmentTest {
    private MyTab tab;

    @After
    public void leave() {
        tab.leave();
    }

    @Test
    public void myTimelineExpandsAPostAndDeletesAllSelectedPosts() {
        tab = MyTab.signedInAsA();
        tab.tapUntilRows(R.id.my_time, R.id.expandable_list_view, 2);
        ExpandableListView list = tab.main.findViewById(R.id.expandable_list_view);
        assertEquals(Arrays.asList("Pocket Dragon, Episode 3", "Moonlit Courier, Episode 1"), MyTab.rowTexts(list));
        // Group 0 expands, so its text row sits between the two group rows.
        tab.tapGroup(list, 0);
        assertEquals(Arrays.asList("Pocket Dragon, Episode 3", "Episode 3 made me laugh out loud.", "Moonlit Courier, Episode 1"),
                MyTab.rowTexts(list));

        MyEditActivity edit = tab.tap(R.id.edit, MyEditActivity.class);
        tab.host.runFor(200);
        // Selects every post, so one delete empties the whole timeline.
        edit.findViewById(R.id.select_all_button).performClick();
        edit.findViewById(R.id.delete_button).performClick();
        tab.host.runUntil(a -> a instanceof MainActivity, 5000);
        tab.host.runFor(200);
        // Counts rows on the list captured before editing.
        assertEquals(0, MyTab.rowCount(list));

        // The server has no posts of the reader left: the entry now opens the empty-list screen
        tab.main.findViewById(R.id.back_frame).performClick();
        tab.host.runFor(100);
        // The tap names EtcErrorActivity as the screen that must open, since the server now
        // returns no posts.
        tab.tap(R.id.my_time, EtcErrorActivity.class);
    }
}
