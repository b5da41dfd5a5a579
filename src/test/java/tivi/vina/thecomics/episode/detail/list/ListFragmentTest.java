/*
 * Tests for the chapter list the reader shows in its content frame when its list button is
 * pressed. openList waits for all four Moonlit Courier rows (101 to 104) to appear, and row()
 * scrolls to a position and lays the list out before returning that row's view. The tests check
 * the bought marks, that back returns to the chapter, that a tap opens bought or free chapters
 * directly, that an unbought paid chapter goes through the price popup, and that a signed-out tap
 * on a paid chapter goes through login.
 */
package tivi.vina.thecomics.episode.detail.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.MOONLIT_COURIER;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.openReader;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.popup;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.row;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.signedInAsA;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.signedOutFromLauncher;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.waitForChapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.episode.detail.DetailActivity;
import tivi.vina.thecomics.episode.detail.DetailFragment;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;

/** The chapter list inside the reader. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ListFragmentTest {

    @Test
    public void opensChaptersFromTheListBuyingAnUnboughtOneAfterThePrice() {
        AppHost host = signedInAsA();
        DetailActivity reader = openReader(host, MOONLIT_COURIER, "Moonlit Courier", 101, 0);

        RecyclerView list = openList(host, reader);
        // While the list is shown, the reader's bottom bar is hidden. It must come back once a
        // chapter is shown again.
        assertEquals(View.GONE, reader.findViewById(R.id.bottom_bar).getVisibility());
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 2 is the third chapter, 103, which user A has bought, so it carries the
        // purchased mark. Position 3 is 104, which A doesn't own.
        assertEquals("Episode 3", ((TextView) row(list, 2).findViewById(R.id.title)).getText().toString());
        assertEquals("bought", View.VISIBLE, row(list, 2).findViewById(R.id.purchased_layout).getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.purchased_layout).getVisibility());
        // Back from the list must restore the chapter that was open, Episode 1, rather than
        // closing the reader.
        reader.onBackPressed();
        waitForChapter(host, reader, "Episode 1");
        assertTrue("back returns to the chapter", reader.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof DetailFragment);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.bottom_bar).getVisibility());

        list = openList(host, reader);
        // Chapter 103 is already bought, so the tap opens it with no popup in between.
        row(list, 2).performClick();
        waitForChapter(host, reader, "Episode 3");
        assertTrue(reader.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof DetailFragment);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.bottom_bar).getVisibility());

        list = openList(host, reader);
        // Chapter 104 is unbought, so the tap brings the price popup first. Confirming it loads
        // the chapter, and the reader's current id moves to 104.
        row(list, 3).performClick();
        host.runUntil(a -> popup() != null, 3000);
        assertNotNull("the price popup", popup());
        popup().findViewById(R.id.ok_button).performClick();
        waitForChapter(host, reader, "Episode 4");
        assertEquals(104, reader.getWebtoonChapterInfoId());
    }

    @Test
    public void signedOutOpensAFreeChapterFromTheListAndAPaidOneAfterLogin() {
        AppHost host = signedOutFromLauncher();
        DetailActivity reader = openReader(host, MOONLIT_COURIER, "Moonlit Courier", 101, 0);

        // Position 1 is 102, the wait-free chapter whose wait has passed, so even a signed-out
        // reader opens it without logging in.
        row(openList(host, reader), 1).performClick();
        waitForChapter(host, reader, "Episode 2");

        // Position 2 is the paid 103. Signed out, the tap asks for login and passes the chapter id
        // along, and after login the reader shows that chapter.
        row(openList(host, reader), 2).performClick();
        Activity login = host.runUntil(a -> a instanceof EtcLoginActivity, 3000);
        assertTrue(String.valueOf(login), login instanceof EtcLoginActivity);
        assertEquals(103, login.getIntent().getIntExtra(EtcLoginActivity.EXTRA_WEBTOON_CHAPTERINFO_ID, 0));
        login.findViewById(R.id.login_button).performClick();
        waitForChapter(host, reader, "Episode 3");
        assertEquals(103, reader.getWebtoonChapterInfoId());
    }

    /**
     * The wait holds until the list has its adapter with four rows, one per Moonlit Courier
     * chapter. runFor(300) then lets the fragment settle, and the list is looked up again because
     * the view found inside the lambda isn't kept.
     */
    private static RecyclerView openList(AppHost host, DetailActivity reader) {
        reader.findViewById(R.id.list_button).performClick();
        host.runUntil(a -> {
            RecyclerView list = reader.findViewById(R.id.list_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 4;
        }, 5000);
        host.runFor(300);
        RecyclerView list = reader.findViewById(R.id.list_recycler_view);
        assertNotNull("the chapter list", list);
        return list;
    }
}
