/*
 * Drives the My tab of a signed-in reader with no history into the error screen, checks the
 * message it shows, and follows where its buttons lead. Each test builds a fresh MyTab, opens the
 * error screen by tapping a My entry, reads its message, taps a button, and waits on the tab's
 * host until Main is back.
 */
package tivi.vina.thecomics.etc.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.MyFragment;
import tivi.vina.thecomics.main.fragment.my.MyTab;

@RunWith(RobolectricTestRunner.class)
public class EtcErrorActivityTest {
    /**
     * Each test assigns this before anything else, because leave() in the teardown calls it
     * unconditionally.
     */
    private MyTab tab;

    @After
    public void leave() {
        tab.leave();
    }

    /**
     * Reads the message line, which each test compares with the string resource for the entry it
     * tapped.
     */
    private String message(EtcErrorActivity error) {
        return ((TextView) error.findViewById(R.id.refresh_text)).getText().toString();
    }

    @Test
    public void anEmptyRecentlyReadListShowsTheErrorScreenWhoseButtonOpensTheGenreTab() {
        tab = MyTab.signedInAsNewReader();
        EtcErrorActivity error = tab.tap(R.id.recent, EtcErrorActivity.class);
        assertEquals(error.getString(R.string.etc_error_not_recently_shown_webtoon_text), message(error));

        error.findViewById(R.id.show_webtoon_button).performClick();
        // Waits until a genre card title exists inside the genre pager, not just until Main shows.
        // This keeps the visibility checks below from running on a Main whose genre list is still
        // empty.
        MainActivity main = (MainActivity) tab.host.runUntil(a -> a instanceof MainActivity
                && a.findViewById(R.id.genre_view_pager).findViewById(R.id.item_title) != null, 5000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.drawer_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.genre_view_pager).getVisibility());
        // The weekly pager and the content frame are hidden but still take up layout space, while
        // the genre pager shows.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.main_view_pager).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.contentFrame).getVisibility());
    }

    @Test
    public void emptyFavouritesAndTimelineNameThemselvesAndCloseStaysOnMy() {
        tab = MyTab.signedInAsNewReader();
        EtcErrorActivity error = tab.tap(R.id.favorite, EtcErrorActivity.class);
        assertEquals(error.getString(R.string.etc_error_not_favorite_shown_webtoon_text), message(error));
        // The close button. Waiting for Main before the next tap makes sure that tap lands after
        // the error screen has closed.
        error.findViewById(R.id.right_button).performClick();
        tab.host.runUntil(a -> a instanceof MainActivity, 3000);

        error = tab.tap(R.id.my_time, EtcErrorActivity.class);
        assertEquals(error.getString(R.string.etc_error_not_mytime_shown_webtoon_text), message(error));
        error.findViewById(R.id.right_button).performClick();
        MainActivity main = (MainActivity) tab.host.runUntil(a -> a instanceof MainActivity, 3000);

        // After two closes the content frame still holds the My fragment, so closing the error
        // screen never moved Main to another tab.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof MyFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.contentFrame).getVisibility());
    }
}
