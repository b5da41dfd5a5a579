/*
 * Signed in as A, opens the recently read list and checks its two rows and their continue labels.
 * Tapping continue on the first row must open the reader with the chapter, the chapter list and
 * the title. The test then deletes that row on the edit screen, and checks the deletion both on
 * screen and after the list is read again from the server.
 */
package tivi.vina.thecomics.main.fragment.my.recently;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.episode.detail.DetailActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.MyTab;
import tivi.vina.thecomics.popup.myedit.MyEditActivity;

@RunWith(RobolectricTestRunner.class)
public class RecentlyFragmentTest {
    private MyTab tab;

    @After
    public void leave() {
        tab.leave();
    }

    @Test
    public void recentlyReadListContinuesInTheReaderAndDeletesTheSelectedRow() {
        tab = MyTab.signedInAsA();
        tab.tapUntilRows(R.id.recent, R.id.recently_recycler_view, 2);
        View list = tab.main.findViewById(R.id.recently_recycler_view);
        assertEquals(Arrays.asList("Pocket Dragon", "Moonlit Courier"), MyTab.texts(list, R.id.title));
        // Both rows continue at the third episode; the first one's chapter id is checked below.
        assertEquals(Arrays.asList("Continue: Episode 3", "Continue: Episode 3"), MyTab.texts(list, R.id.continue_chapter_button));

        // Continue opens the reader at the last chapter read, with the webtoon's chapters and title
        ((android.view.ViewGroup) list).getChildAt(0).findViewById(R.id.continue_chapter_button).performClick();
        Activity reader = tab.host.runUntil(a -> a instanceof DetailActivity, 5000);
        Intent opened = reader.getIntent();
        // 303 is the third entry of 301 to 304, matching the "Episode 3" label on the tapped
        // button.
        assertEquals(303, opened.getIntExtra("webtoon_chapter_info_id", 0));
        assertEquals(Arrays.asList(301, 302, 303, 304), opened.getIntegerArrayListExtra("webtoon_chapter_info_id_list"));
        assertEquals("Pocket Dragon", opened.getStringExtra("title"));
        reader.onBackPressed();
        tab.host.runUntil(a -> a instanceof MainActivity, 5000);

        MyEditActivity edit = tab.tap(R.id.edit, MyEditActivity.class);
        // Lets the edit list lay out so child 0 exists before it is clicked.
        tab.host.runFor(200);
        ((android.view.ViewGroup) edit.findViewById(R.id.my_edit_recycler_view)).getChildAt(0).performClick();
        edit.findViewById(R.id.delete_button).performClick();
        tab.host.runUntil(a -> a instanceof MainActivity, 5000);
        tab.host.runFor(200);
        // Row 0 was "Pocket Dragon", so only "Moonlit Courier" may remain.
        assertEquals(Arrays.asList("Moonlit Courier"), MyTab.texts(list, R.id.title));

        // The server forgot it too: the list read again from the server keeps one row
        tab.main.findViewById(R.id.back_frame).performClick();
        tab.host.runFor(100);
        // Tapping again after going back waits for exactly one row fetched anew.
        tab.tapUntilRows(R.id.recent, R.id.recently_recycler_view, 1);
        assertEquals(Arrays.asList("Moonlit Courier"), MyTab.texts(tab.main.findViewById(R.id.recently_recycler_view), R.id.title));
    }
}
