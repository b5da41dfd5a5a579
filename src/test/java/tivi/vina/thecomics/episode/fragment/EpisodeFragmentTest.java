/*
 * Tests for the episode list screen, driven through EpisodeScreens helpers that start a session,
 * open EpisodeActivity and tap rows by their chapter title. Each test taps a row or the continue
 * button, then checks which screen or popup follows and which intent extras it received. The cases
 * cover a free chapter, signed-out paid and continue taps that lead to login, the price popup's
 * cancel and confirm, and a reader with no points who is sent to the shop and back. Billing's test
 * answer is switched to OK for one test and restored in a finally block so later tests see a
 * cancelled purchase again.
 */
package tivi.vina.thecomics.episode.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tivi.vina.thecomics.episode.EpisodeScreens.MOONLIT_COURIER;
import static tivi.vina.thecomics.episode.EpisodeScreens.popup;
import static tivi.vina.thecomics.episode.EpisodeScreens.row;
import static tivi.vina.thecomics.episode.EpisodeScreens.string;
import static tivi.vina.thecomics.episode.EpisodeScreens.tapRow;
import static tivi.vina.thecomics.episode.EpisodeScreens.text;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.episode.EpisodeScreens;
import tivi.vina.thecomics.episode.detail.DetailActivity;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EpisodeFragmentTest {

    @Test
    public void freeChapterOpensTheReaderWithoutSignIn() {
        AppHost host = EpisodeScreens.signedOutAtMain();
        EpisodeActivity episodes = EpisodeScreens.open(host, MOONLIT_COURIER, "Moonlit Courier");

        tapRow(host, episodes, "Episode 1");
        Activity reader = host.runUntil(a -> a instanceof DetailActivity, 3000);

        assertTrue(String.valueOf(reader), reader instanceof DetailActivity);
        // These extras have to match what ReaderScreens.openReader sends, since the reader tests
        // rely on that copy of them.
        assertEquals(101, reader.getIntent().getIntExtra("webtoon_chapter_info_id", 0));
        assertEquals(Arrays.asList(101, 102, 103, 104), reader.getIntent().getIntegerArrayListExtra("webtoon_chapter_info_id_list"));
        assertEquals("Moonlit Courier", reader.getIntent().getStringExtra("title"));
        assertEquals(MOONLIT_COURIER, reader.getIntent().getIntExtra("webtoon_info_id", 0));
        // The default of -1 makes sure the check fails if the viewer extra is missing, instead of
        // matching 0 by accident.
        assertEquals(0, reader.getIntent().getIntExtra("viewer", -1));
    }

    @Test
    public void signedOutPaidChapterAndContinueAskForSignInThenTheListShowsOwnedChapters() {
        AppHost host = EpisodeScreens.signedOutAtMain();
        EpisodeActivity episodes = EpisodeScreens.open(host, MOONLIT_COURIER, "Moonlit Courier");

        episodes.findViewById(R.id.continue_button).performClick();
        Activity login = host.runUntil(a -> a instanceof EtcLoginActivity, 3000);
        assertTrue(String.valueOf(login), login instanceof EtcLoginActivity);
        // Request code 100 marks login as started from the episode list. Backing out of it must
        // return to this same list.
        assertEquals(100, login.getIntent().getIntExtra(EtcLoginActivity.EXTRA_REQUEST_CODE, 0));
        login.onBackPressed();
        host.runUntil(a -> a == episodes, 3000);

        // Chapter 104 (wait-free, wait not yet passed) also needs sign-in and sends the same
        // request code as the continue button.
        tapRow(host, episodes, "Episode 4");
        login = host.runUntil(a -> a instanceof EtcLoginActivity, 3000);
        assertTrue(String.valueOf(login), login instanceof EtcLoginActivity);
        assertEquals(100, login.getIntent().getIntExtra(EtcLoginActivity.EXTRA_REQUEST_CODE, 0));

        // Signing in brings the list back signed in: owned chapters lose their price bar, the button continues
        login.findViewById(R.id.login_button).performClick();
        // The wait covers both the continue label and the row's price bar, so the assertions below
        // don't run while only one of them has changed. Episode 3 is the chapter A bought.
        host.runUntil(a -> a == episodes && text(a, R.id.continue_button).equals(string(R.string.episode_continue_episode_text, "Episode 3"))
                && row(a, "Episode 3").findViewById(R.id.purchase_layout).getVisibility() == View.GONE, 5000);
        assertEquals(string(R.string.episode_continue_episode_text, "Episode 3"), text(episodes, R.id.continue_button));
        assertEquals(View.GONE, row(episodes, "Episode 3").findViewById(R.id.purchase_layout).getVisibility());
        assertEquals(View.VISIBLE, row(episodes, "Episode 4").findViewById(R.id.purchase_layout).getVisibility());
    }

    @Test
    public void paidChapterAsksThePriceAndTheBoughtChapterIsMarkedOnReturn() {
        AppHost host = EpisodeScreens.signedInAsA();
        EpisodeActivity episodes = EpisodeScreens.open(host, MOONLIT_COURIER, "Moonlit Courier");
        // This waits until the continue chapter id is non-zero, meaning the signed-in list data
        // has loaded before any row is tapped.
        host.runUntil(a -> episodes.getBindingContinueChapterInfoId() != 0, 3000);

        // Cancel leaves the chapter unbought and the list open to another tap
        tapRow(host, episodes, "Episode 4");
        Dialog price = waitForPopup(host);
        assertEquals(string(R.string.popup_payment_title), text(price, R.id.title));
        // The price appears in the message exactly as the string "2.000" is passed to the format.
        assertEquals(string(R.string.popup_payment_message, "2.000"), text(price, R.id.message));
        price.findViewById(R.id.cancel_button).performClick();
        // popup() returns null once the latest dialog is no longer showing, so after runFor(300)
        // this checks that cancel dismissed it and left the list on top.
        host.runFor(300);
        assertNull(popup());
        assertTrue(host.current() == episodes);

        tapRow(host, episodes, "Episode 4");
        waitForPopup(host).findViewById(R.id.ok_button).performClick();
        Activity reader = host.runUntil(a -> a instanceof DetailActivity, 3000);
        assertTrue(String.valueOf(reader), reader instanceof DetailActivity);
        assertEquals(104, reader.getIntent().getIntExtra("webtoon_chapter_info_id", 0));

        // Leaving the reader marks the chapter bought and moves the continue button on to it
        reader.onBackPressed();
        // Returning from the reader refreshes the list. Chapter 104 loses its price bar and the
        // continue button moves to Episode 4.
        host.runUntil(a -> a == episodes, 3000);
        assertEquals(View.GONE, row(episodes, "Episode 4").findViewById(R.id.purchase_layout).getVisibility());
        assertEquals(string(R.string.episode_continue_episode_text, "Episode 4"), text(episodes, R.id.continue_button));
    }

    @Test
    public void tooFewPointsBringTheShortagePopupThenTheShopAndThePurchaseGoesOnAfterCharging() {
        // A reader the server hasn't seen starts with no points, so confirming any price has to
        // fail.
        AppHost host = EpisodeScreens.signedInAsNewReader();
        EpisodeActivity episodes = EpisodeScreens.open(host, MOONLIT_COURIER, "Moonlit Courier");

        tapRow(host, episodes, "Episode 4");
        waitForPopup(host).findViewById(R.id.ok_button).performClick();
        // The wait checks the popup's title because popup() can still return the price dialog
        // until the shortage popup replaces it.
        host.runUntil(a -> popup() != null && string(R.string.popup_shortagepoint_title).equals(text(popup(), R.id.title)), 3000);
        Dialog shortage = popup();
        assertNotNull(shortage);
        assertEquals(string(R.string.popup_shortagepoint_title), text(shortage, R.id.title));
        assertEquals(string(R.string.popup_shortagepoint_message), text(shortage, R.id.message));

        shortage.findViewById(R.id.ok_button).performClick();
        Activity shop = host.runUntil(a -> a instanceof InAppActivity, 3000);
        assertTrue(String.valueOf(shop), shop instanceof InAppActivity);
        // The shop is told the webtoon and the chapter ids, which lets the purchase of 104 go on
        // after charging.
        assertEquals(MOONLIT_COURIER, shop.getIntent().getIntExtra(InAppActivity.ACTIVITY_EXTRA_WEBTOON_INFO_ID, 0));
        assertEquals(104, shop.getIntent().getIntExtra(InAppActivity.ACTIVITY_EXTRA_WEBTOON_CHAPTER_INFO_ID, 0));

        // Charging in the shop returns to the list, which buys the chapter and opens it
        BillingClient.setTestPurchaseAnswer(BillingClient.BillingResponseCode.OK);
        try {
            RecyclerView products = shop.findViewById(R.id.in_app_recycler_view);
            host.runUntil(a -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0, 3000);
            // Tapping the first product charges points. The app then returns to the list, which
            // buys 104 and opens the reader on it.
            products.findViewHolderForAdapterPosition(0).itemView.performClick();
            Activity reader = host.runUntil(a -> a instanceof DetailActivity, 5000);
            assertTrue(String.valueOf(reader), reader instanceof DetailActivity);
            assertEquals(104, reader.getIntent().getIntExtra("webtoon_chapter_info_id", 0));
        } finally {
            BillingClient.setTestPurchaseAnswer(BillingClient.BillingResponseCode.USER_CANCELED);
        }
    }

    /**
     * This waits for any showing dialog, failing with "no popup" if none appears within three
     * seconds.
     */
    private static Dialog waitForPopup(AppHost host) {
        host.runUntil(a -> popup() != null, 3000);
        Dialog dialog = popup();
        assertNotNull("no popup", dialog);
        return dialog;
    }
}
