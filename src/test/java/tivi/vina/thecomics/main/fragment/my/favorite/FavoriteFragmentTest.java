/*
 * Signed in as A, opens the favourites list and taps the second row to check that the episode list
 * receives its title and id. It then goes back and deletes that same row on the edit screen. The
 * removal is checked three ways: in the list on screen, in MainActivityData's favourite list, and
 * after the list is read again from the server. The edit screen selects by position, so child 1
 * there is again "Glass Forest", info id 4, the entry opened earlier.
 */
package tivi.vina.thecomics.main.fragment.my.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.MyTab;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;
import tivi.vina.thecomics.popup.myedit.MyEditActivity;
import tivi.vina.thecomics.splash.MainActivityData;

@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest {
    private MyTab tab;

    @After
    public void leave() {
        tab.leave();
    }

    @Test
    public void favouritesOpenTheirEpisodeListAndDeleteTheSelectedRow() {
        tab = MyTab.signedInAsA();
        // Waits until the favourites list holds three rows before reading titles.
        tab.tapUntilRows(R.id.favorite, R.id.favorite_recycler_view, 3);
        View list = tab.main.findViewById(R.id.favorite_recycler_view);
        assertEquals(Arrays.asList("Office Cat Diaries", "Glass Forest", "Moonlit Courier"), MyTab.texts(list, R.id.title));

        ((ViewGroup) list).getChildAt(1).performClick();
        EpisodeActivity episodes = (EpisodeActivity) tab.host.runUntil(a -> a instanceof EpisodeActivity, 5000);
        assertEquals("Glass Forest", episodes.getIntent().getStringExtra("title"));
        // 0 is the default when the extra is missing, so a missing id fails this check instead of
        // throwing.
        assertEquals(4, episodes.getIntent().getIntExtra("webtoon_info_id", 0));
        episodes.onBackPressed();
        tab.host.runUntil(a -> a instanceof MainActivity, 5000);

        MyEditActivity edit = tab.tap(R.id.edit, MyEditActivity.class);
        // Gives the edit list time to lay out; until then getChildAt(1) returns null.
        tab.host.runFor(200);
        ((ViewGroup) edit.findViewById(R.id.my_edit_recycler_view)).getChildAt(1).performClick();
        edit.findViewById(R.id.delete_button).performClick();
        // Deleting closes the edit screen, so the wait is for the main activity to come back to
        // the front.
        tab.host.runUntil(a -> a instanceof MainActivity, 5000);
        tab.host.runFor(200);

        // The list captured before editing is read again, so this checks the same view after the
        // delete.
        assertEquals(Arrays.asList("Office Cat Diaries", "Moonlit Courier"), MyTab.texts(list, R.id.title));
        List<Integer> favouriteIds = new ArrayList<>();
        for (Webtoon webtoon : MainActivityData.getInstance().getFavoriteWebtoonIdList()) {
            favouriteIds.add(webtoon.getInfoId());
        }
        // Fails if id 4 remains or if the count is not two, so deleting an extra entry is caught
        // too; the message prints the ids.
        assertTrue(String.valueOf(favouriteIds), !favouriteIds.contains(4) && favouriteIds.size() == 2);
        // The server forgot it too: the list read again keeps two rows
        tab.main.findViewById(R.id.back_frame).performClick();
        // After going back, the favourites entry is tapped again so the rows come from a new
        // server read.
        tab.host.runFor(100);
        tab.tapUntilRows(R.id.favorite, R.id.favorite_recycler_view, 2);
        assertEquals(Arrays.asList("Office Cat Diaries", "Moonlit Courier"), MyTab.texts(tab.main.findViewById(R.id.favorite_recycler_view), R.id.title));
    }
}
