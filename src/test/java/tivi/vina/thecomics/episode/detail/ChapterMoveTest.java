/*
 * Tests the reader's previous and next buttons on Moonlit Courier in three sessions. Signed out,
 * the free chapters open, and asking for chapter 103 sends the user to the login screen; after
 * login the reader shows 103. Signed in as A, an unbought chapter first asks its price, is bought
 * on OK, and an owned chapter then opens without asking. A new reader with no points gets the
 * free-by-waiting chapter without a popup. For the paid chapter that reader sees the price popup,
 * then the point-shortage popup, and is sent to the coin shop with the chapter id.
 */
package tivi.vina.thecomics.episode.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.MOONLIT_COURIER;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.openReader;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.popup;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.signedInAsA;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.signedInAsNewReader;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.signedOutFromLauncher;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.text;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.waitForChapter;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;

/** Previous / next chapter from the reader's bottom bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChapterMoveTest {

    @Test
    public void signedOutNextShowsFreeChaptersAndAPaidOneAfterLogin() {
        AppHost host = signedOutFromLauncher();
        // Starts the reader on chapter 101 with no session.
        DetailActivity reader = openReader(host, MOONLIT_COURIER, "Moonlit Courier", 101, 0);

        reader.findViewById(R.id.next_button).performClick();
        // Episode 2 opens without a login, so it is readable signed out.
        waitForChapter(host, reader, "Episode 2");
        // The next chapter after Episode 2 is 103, which a signed-out reader cannot open.
        reader.findViewById(R.id.next_button).performClick();

        Activity login = host.runUntil(a -> a instanceof EtcLoginActivity, 3000);
        assertTrue(String.valueOf(login), login instanceof EtcLoginActivity);
        // The login screen receives the chapter it was opened for, so the reader can go there
        // after sign-in.
        assertEquals(103, login.getIntent().getIntExtra(EtcLoginActivity.EXTRA_WEBTOON_CHAPTERINFO_ID, 0));
        login.findViewById(R.id.login_button).performClick();
        // The reader is back on top once the login screen has signed in and closed.
        host.runUntil(a -> a == reader, 5000);
        assertTrue(ApplicationClass.getInstance().isLogin());
        waitForChapter(host, reader, "Episode 3");
        assertEquals(103, reader.getWebtoonChapterInfoId());
    }

    @Test
    public void signedInNextAsksThePriceOfAnUnboughtChapterAndBuysIt() {
        AppHost host = signedInAsA();
        // A owns 103; the next chapter, 104, is one A has not bought.
        DetailActivity reader = openReader(host, MOONLIT_COURIER, "Moonlit Courier", 103, 0);

        reader.findViewById(R.id.next_button).performClick();
        host.runUntil(a -> popup() != null, 3000);
        Dialog price = popup();
        assertNotNull(price);
        // The popup gives the price as "2.000"; the episode list shows the same price as "2K".
        assertEquals(ReaderScreens.string(R.string.popup_payment_message, "2.000"), text(price, R.id.message));
        // OK confirms the purchase, and the reader then moves to Episode 4.
        price.findViewById(R.id.ok_button).performClick();

        waitForChapter(host, reader, "Episode 4");
        reader.findViewById(R.id.prev_button).performClick();
        waitForChapter(host, reader, "Episode 3");
        // Going back to 103, which A owns, shows no popup.
        assertNull("a bought chapter opens without asking", popup());
    }

    @Test
    public void aFreeChapterIsTakenWithoutAskingAndTooFewPointsOpenTheCoinShop() {
        AppHost host = signedInAsNewReader();
        DetailActivity reader = openReader(host, MOONLIT_COURIER, "Moonlit Courier", 101, 0);

        reader.findViewById(R.id.next_button).performClick();
        // Chapter 102 is free by waiting, so even a reader with no points gets it without a
        // question.
        waitForChapter(host, reader, "Episode 2");
        assertNull(popup());

        reader.findViewById(R.id.next_button).performClick();
        // For 103 the price popup comes first; OK tries to buy it.
        host.runUntil(a -> popup() != null, 3000);
        popup().findViewById(R.id.ok_button).performClick();
        // Waiting checks the title, because the price popup may still be the latest dialog for a
        // moment.
        host.runUntil(a -> popup() != null && text(popup(), R.id.title).equals(ReaderScreens.string(R.string.popup_shortagepoint_title)), 3000);
        assertNotNull("the shortage popup", popup());
        popup().findViewById(R.id.ok_button).performClick();

        Activity shop = host.runUntil(a -> a instanceof InAppActivity, 3000);
        assertTrue(String.valueOf(shop), shop instanceof InAppActivity);
        // The coin shop receives the chapter the reader was trying to buy.
        assertEquals(103, shop.getIntent().getIntExtra("extra.webtoon.chapter.info.id", 0));
        // The reader stays on Episode 2 while the shop opens.
        assertEquals("Episode 2", ReaderScreens.topTitle(reader));
    }
}
