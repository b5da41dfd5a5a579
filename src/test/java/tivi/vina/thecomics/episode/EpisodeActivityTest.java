/*
 * Tests the episode-list screen by driving the whole app through AppHost and the EpisodeScreens
 * helpers. Each test starts either signed in as user A or signed out at Main. It opens the list
 * for a webtoon through the intent a card sends or through a tivi-webtoon link, then waits with
 * runUntil or runFor before reading rows, buttons, results and started activities. The titles,
 * prices and chapter ids come from the replacement server's data for webtoons 1, 2 and 3. The
 * refresh test sends a hand-made downward drag and then calls the widget's listener, which it
 * reads by reflection.
 */
package tivi.vina.thecomics.episode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tivi.vina.thecomics.episode.EpisodeScreens.MOONLIT_COURIER;
import static tivi.vina.thecomics.episode.EpisodeScreens.TEA_HOUSE_LETTERS;
import static tivi.vina.thecomics.episode.EpisodeScreens.popup;
import static tivi.vina.thecomics.episode.EpisodeScreens.row;
import static tivi.vina.thecomics.episode.EpisodeScreens.rowTitles;
import static tivi.vina.thecomics.episode.EpisodeScreens.string;
import static tivi.vina.thecomics.episode.EpisodeScreens.text;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.episode.detail.DetailActivity;
import tivi.vina.thecomics.episode.fragment.EpisodeItem;

/**
 * A fixed 360x640 dp screen gives the list and its rows a known size for the hand-driven layout
 * passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EpisodeActivityTest {

    @Test
    public void signedInListShowsOwnedChaptersAndContinuesFromTheLastViewed() {
        // The launcher's splash signs A in and shows Main before the list is opened.
        AppHost host = EpisodeScreens.signedInAsA();
        EpisodeActivity episodes = EpisodeScreens.open(host, MOONLIT_COURIER, "Moonlit Courier");
        // The continue button shows the first-episode text until the last-viewed answer arrives,
        // so the test waits for the text to change.
        host.runUntil(a -> !text(a, R.id.continue_button).equals(string(R.string.episode_continue_first_episode_text)), 3000);

        assertEquals("Moonlit Courier", text(episodes, R.id.title));
        assertEquals(Arrays.asList("Episode 1", "Episode 2", "Episode 3", "Episode 4"), rowTitles(episodes));
        // A owns 101 and 103, so their price bars are gone; 102 is free by waiting, 104 costs points
        assertEquals(View.GONE, row(episodes, "Episode 1").findViewById(R.id.purchase_layout).getVisibility());
        assertEquals(string(R.string.episode_free_text), text(row(episodes, "Episode 2"), R.id.price_button));
        assertEquals(View.GONE, row(episodes, "Episode 3").findViewById(R.id.purchase_layout).getVisibility());
        assertEquals(View.VISIBLE, row(episodes, "Episode 4").findViewById(R.id.purchase_layout).getVisibility());
        // Episode 4's price shows as "2K" here; ChapterMoveTest shows the same chapter's price as
        // "2.000" in the reader's payment popup.
        assertEquals(string(R.string.episode_money_text) + "2K", text(row(episodes, "Episode 4"), R.id.price_button));
        // The button names the last chapter A viewed; the next test checks that this is id 103.
        assertEquals(string(R.string.episode_continue_episode_text, "Episode 3"), text(episodes, R.id.continue_button));

        // Pulling the list down from its top reloads the rows and stops the spinner
        EpisodeItem before = EpisodeScreens.items(episodes).get(1);
        SwipeRefreshLayout refresh = episodes.findViewById(R.id.swipe_refresh_layout);
        // The swipe-refresh widget only starts a pull when its child cannot scroll up, so the list
        // is put at its top first.
        EpisodeScreens.recycler(episodes).scrollToPosition(0);
        // Gives the scroll time to settle before the drag starts.
        host.runFor(200);
        pullDown(refresh);
        // The drag alone has to turn the spinner on.
        assertTrue(refresh.isRefreshing());
        // The widget calls its listener when the spinner's settle animation ends; this host draws no frames
        refreshListener(refresh).onRefresh();
        // The reload has to switch the spinner off within 3 s.
        host.runUntil(a -> !refresh.isRefreshing(), 3000);
        assertFalse(refresh.isRefreshing());
        // After the reload a new item object sits at index 1, so the rows were built again and not
        // kept.
        assertNotSame(before, EpisodeScreens.items(episodes).get(1));
        assertEquals(Arrays.asList("Episode 1", "Episode 2", "Episode 3", "Episode 4"), rowTitles(episodes));
    }

    @Test
    public void continueOpensTheLastViewedChapterWithoutAskingToBuy() {
        AppHost host = EpisodeScreens.signedInAsA();
        EpisodeActivity episodes = EpisodeScreens.open(host, MOONLIT_COURIER, "Moonlit Courier");
        host.runUntil(a -> !text(a, R.id.continue_button).equals(string(R.string.episode_continue_first_episode_text)), 3000);

        episodes.findViewById(R.id.continue_button).performClick();
        // A click on continue leads straight to the reader, with no purchase step.
        Activity reader = host.runUntil(a -> a instanceof DetailActivity, 3000);

        assertTrue(String.valueOf(reader), reader instanceof DetailActivity);
        // Chapter 103 is the last one viewed, and A owns it.
        assertEquals(103, reader.getIntent().getIntExtra("webtoon_chapter_info_id", 0));
        assertEquals("Moonlit Courier", reader.getIntent().getStringExtra("title"));
        // No popup is showing: an owned chapter opens without a price question.
        assertNull(popup());
    }

    @Test
    public void continueWithNothingViewedTakesTheFreeFirstChapterAndReadsIt() {
        AppHost host = EpisodeScreens.signedInAsA();
        EpisodeActivity episodes = EpisodeScreens.open(host, TEA_HOUSE_LETTERS, "Tea House Letters");
        // The button text stays at the first-episode label in this case, so the test waits for the
        // activity's continue id instead.
        host.runUntil(a -> episodes.getBindingContinueChapterInfoId() != 0, 3000);

        // A has read nothing of this webtoon: the server answers 3003 and the button offers the first chapter
        assertEquals(string(R.string.episode_continue_first_episode_text), text(episodes, R.id.continue_button));
        episodes.findViewById(R.id.continue_button).performClick();
        Activity reader = host.runUntil(a -> a instanceof DetailActivity, 3000);

        assertTrue(String.valueOf(reader), reader instanceof DetailActivity);
        // 201 is this webtoon's first chapter, offered because A has read none of it.
        assertEquals(201, reader.getIntent().getIntExtra("webtoon_chapter_info_id", 0));
        // The reader also gets the webtoon's chapter ids in list order.
        assertEquals(Arrays.asList(201, 202, 203), reader.getIntent().getIntegerArrayListExtra("webtoon_chapter_info_id_list"));
    }

    @Test
    public void sortTurnsTheListNewestFirstAndBack() {
        // Sorting needs no session, so the test starts signed out.
        AppHost host = EpisodeScreens.signedOutAtMain();
        EpisodeActivity episodes = EpisodeScreens.open(host, MOONLIT_COURIER, "Moonlit Courier");

        episodes.findViewById(R.id.sort_button).performClick();
        host.runFor(200);
        // The button label switches to the descending text and the rows come in reverse order.
        assertEquals(string(R.string.episode_sorttype_desc), text(episodes, R.id.sort_button));
        assertEquals(Arrays.asList("Episode 4", "Episode 3", "Episode 2", "Episode 1"), rowTitles(episodes));

        episodes.findViewById(R.id.sort_button).performClick();
        host.runFor(200);
        // A second click restores the ascending label and the original order.
        assertEquals(string(R.string.episode_sorttype_asc), text(episodes, R.id.sort_button));
        assertEquals(Arrays.asList("Episode 1", "Episode 2", "Episode 3", "Episode 4"), rowTitles(episodes));
    }

    @Test
    public void sortDoesNothingWhileTheListIsEmpty() {
        AppHost host = EpisodeScreens.signedOutAtMain();
        // With the server stopped the list stays empty. startFromShowing is used instead of open,
        // because open waits for rows that never arrive.
        ReplacementServer.stop();
        EpisodeActivity episodes = EpisodeScreens.startFromShowing(host, EpisodeScreens.listIntent(MOONLIT_COURIER, "Moonlit Courier"));
        // Gives the failed load time to finish before the sort click.
        host.runFor(500);

        episodes.findViewById(R.id.sort_button).performClick();
        host.runFor(200);

        // The label stays ascending, so the click on an empty list changed nothing.
        assertEquals(string(R.string.episode_sorttype_asc), text(episodes, R.id.sort_button));
        assertEquals(0, EpisodeScreens.recycler(episodes).getAdapter().getItemCount());
    }

    @Test
    public void closeAndBackLeaveTheListWithOk() {
        AppHost host = EpisodeScreens.signedOutAtMain();
        // The screen under the list is kept so the test can check that closing returns to it.
        Activity below = host.current();
        EpisodeActivity episodes = EpisodeScreens.open(host, MOONLIT_COURIER, "Moonlit Courier");
        episodes.findViewById(R.id.close_button).performClick();
        assertTrue(episodes.isFinishing());
        // The close button finishes the list with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(episodes).getResultCode());
        // The test waits until the lower screen is current again before opening the list a second
        // time.
        host.runUntil(a -> a == below, 2000);

        EpisodeActivity again = EpisodeScreens.open(host, MOONLIT_COURIER, "Moonlit Courier");
        // Back has to end the same way as the close button.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        host.runUntil(a -> a == below, 2000);
        assertTrue(host.current() == below);
    }

    @Test
    public void webtoonLinkOpensTheListByIdAndHandsTheFetchedTitleToTheReader() {
        AppHost host = EpisodeScreens.signedOutAtMain();
        // The link carries only id=3 and no title, so the screen must fetch the title itself.
        EpisodeActivity episodes = EpisodeScreens.openLink(host, "tivi-webtoon://?id=3");
        // The title starts empty, so a non-empty title means the fetch has arrived.
        host.runUntil(a -> !text(episodes, R.id.title).isEmpty(), 3000);

        assertEquals("Pocket Dragon", text(episodes, R.id.title));
        assertEquals(Arrays.asList("Episode 1", "Episode 2", "Episode 3", "Episode 4"), rowTitles(episodes));
        // Index 1 holds the first chapter after the spacer; its id 301 belongs to webtoon 3.
        assertEquals(301, EpisodeScreens.items(episodes).get(1).getWebtoonChapterInfo().getWebtoonChapterInfoId());

        EpisodeScreens.tapRow(host, episodes, "Episode 1");
        Activity reader = host.runUntil(a -> a instanceof DetailActivity, 3000);
        assertTrue(String.valueOf(reader), reader instanceof DetailActivity);
        // The reader receives the title fetched for the link, not a title from the intent.
        assertEquals("Pocket Dragon", reader.getIntent().getStringExtra("title"));
        // The webtoon id taken from the link is passed on to the reader.
        assertEquals(3, reader.getIntent().getIntExtra("webtoon_info_id", 0));
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout refresh) {
        try {
            // The widget keeps its listener in the private field mListener and has no getter, so
            // reflection reads it. A failure becomes an AssertionError so the test fails.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) listener.get(refresh);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger dragging down from near the top of the view. */
    private static void pullDown(View view) {
        // All events share one down time. Twenty moves, 10 ms apart, go 30 px further each time
        // from y=20, ending at 20+20*30=620. The UP event at 20+600=620 lands on the same spot.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = 20;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 20; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y + step * 30, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y + 600, 0));
    }
}
