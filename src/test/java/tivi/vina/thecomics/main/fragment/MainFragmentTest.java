/*
 * Exercises the buttons on weekly list cards against the sample data: opening a card, reading the
 * first chapter, continuing, buying a paid chapter and toggling the heart. Each test starts the
 * app with the promotion popup declined. The card helper then taps a day tab by name and scrolls
 * that day's list before returning the card view at a position. Other helpers wait on the host for
 * an activity of a given type or for a new dialog. back finishes a screen and waits until Main is
 * current again, so each step runs only after the previous one has settled.
 */
package tivi.vina.thecomics.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.facebook.LocalAccount;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.data.SharedPreferenceUtil;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.episode.detail.DetailActivity;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;
import tivi.vina.thecomics.splash.MainActivityData;

/** The card actions of the weekly lists: episode list, read first, continue, buy, like. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainFragmentTest {

    private final AppHost host = new AppHost();
    /**
     * Set by launchMain and used by back and by the dialog string lookups.
     */
    private MainActivity main;

    @After
    public void closeTheApp() {
        host.closeAll();
    }

    /** Starts the app from the launcher, signed in or not, with the promotion popup declined. */
    private void launchMain(boolean signedIn) {
        AppHost.freshStart();
        MainActivityData.setInstance(null);
        SharedPreferenceUtil.setAcceptPromotionAdvert(false);
        if (signedIn) {
            LocalAccount.signIn();
        }
        host.launchLauncher();
        Activity showing = host.runUntil(a -> a instanceof MainActivity, 15000);
        assertTrue(String.valueOf(showing), showing instanceof MainActivity);
        main = (MainActivity) showing;
        host.runFor(200);
    }

    /** Taps the day tab with this name and returns the card at this list position of that day. */
    private View card(String day, int position) {
        // Only attached tab views are searched. The tap selects that day before its page is read.
        RecyclerView tabs = main.findViewById(R.id.navigation_top).findViewById(R.id.navigation_top_recycler_view);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i).findViewById(R.id.item_title)).getText().toString().equals(day)) {
                tabs.getChildAt(i).performClick();
                host.runFor(200);
                ViewPager pager = main.findViewById(R.id.main_view_pager);
                // The current page is read only after the tab tap and a short run, so the pager
                // has already moved to the tapped day.
                MainFragment page = (MainFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
                RecyclerView cards = page.getView().findViewById(R.id.main_fragment_recycler_view);
                // Scrolling first gets the row laid out, since findViewByPosition returns only
                // views the layout manager currently holds.
                cards.scrollToPosition(position);
                host.runFor(200);
                return cards.getLayoutManager().findViewByPosition(position);
            }
        }
        throw new AssertionError("no tab " + day);
    }

    private static String title(View card) {
        return ((TextView) card.findViewById(R.id.item_title)).getText().toString();
    }

    private Activity runUntilShowing(Class<? extends Activity> type) {
        // The class's isInstance method serves as the wait's predicate. The assert then names
        // whichever screen showed if it is not of that type.
        Activity showing = host.runUntil(type::isInstance, 8000);
        assertTrue(String.valueOf(showing), type.isInstance(showing));
        return showing;
    }

    private void back(Activity from) {
        // Finishing the screen and waiting until Main is current again plays the part of going
        // back.
        from.finish();
        host.runUntil(a -> a == main, 3000);
    }

    private Dialog runUntilDialog(Dialog previous) {
        // The predicate ignores the activity and watches the latest dialog, waiting for one other
        // than previous. Passing null as previous accepts the first dialog.
        host.runUntil(a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous, 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(previous, dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void cardOpensItsEpisodeListOncePerTap() {
        launchMain(false);
        View card = card("Mon", 2);
        assertEquals("Tea House Letters", title(card));

        card.performClick();
        // Two taps are sent before the host runs anything.
        card.performClick();
        Activity episodes = runUntilShowing(EpisodeActivity.class);
        assertEquals("Tea House Letters", episodes.getIntent().getStringExtra("title"));
        assertEquals(2, episodes.getIntent().getIntExtra("webtoon_info_id", 0));
        // Three activities in all means the double tap opened one episode screen, not two.
        assertEquals(3, host.activities().size());

        // Back on the list, the card opens again
        back(episodes);
        card.performClick();
        // The same card opens again after returning, so the earlier taps do not block later ones.
        assertEquals(2, runUntilShowing(EpisodeActivity.class).getIntent().getIntExtra("webtoon_info_id", 0));
    }

    @Test
    public void readFirstOpensEachCardsFreeFirstChapterLoggedOut() {
        launchMain(false);
        card("Mon", 1).findViewById(R.id.read_first_button).performClick();
        Intent reader = runUntilShowing(DetailActivity.class).getIntent();
        assertEquals("Moonlit Courier", reader.getStringExtra("title"));
        assertEquals(1, reader.getIntExtra("webtoon_info_id", 0));
        assertEquals(101, reader.getIntExtra("webtoon_chapter_info_id", 0));
        // The id list carries the webtoon's chapters in order, and the first of them is the one
        // opened.
        assertEquals(List.of(101, 102, 103, 104), reader.getIntegerArrayListExtra("webtoon_chapter_info_id_list"));
        // The viewer extra differs per webtoon: 0 for this card and 1 for the second card below.
        assertEquals(0, reader.getIntExtra("viewer", -1));

        // A second card opens its own webtoon, in its own viewer
        back(host.current());
        View card = card("Tue", 2);
        assertEquals("Glass Forest", title(card));
        card.findViewById(R.id.read_first_button).performClick();
        reader = runUntilShowing(DetailActivity.class).getIntent();
        assertEquals("Glass Forest", reader.getStringExtra("title"));
        assertEquals(4, reader.getIntExtra("webtoon_info_id", 0));
        assertEquals(401, reader.getIntExtra("webtoon_chapter_info_id", 0));
        assertEquals(1, reader.getIntExtra("viewer", -1));
    }

    @Test
    public void paidFirstChapterAsksForLoginThenPriceAndSendsAShortUserToTheShop() {
        launchMain(false);
        View card = card("Sun", 3);
        assertEquals("Lantern Keeper", title(card));

        card.findViewById(R.id.read_first_button).performClick();
        // The user is signed out, so the login gate comes before any price.
        runUntilShowing(EtcLoginActivity.class).findViewById(R.id.login_button).performClick();

        // Signed in, the chapter is not bought yet: its price is asked for
        Dialog price = runUntilDialog(null);
        assertEquals(main.getString(R.string.popup_payment_title), text(price, R.id.title));
        // The message shows the price with its thousands grouped by a dot.
        assertTrue(text(price, R.id.message), text(price, R.id.message).contains("60.000"));
        price.findViewById(R.id.ok_button).performClick();

        // User A has 50000 points, the chapter costs 60000
        Dialog shortage = runUntilDialog(price);
        assertEquals(main.getString(R.string.popup_shortagepoint_title), text(shortage, R.id.title));
        // Confirming the shortage opens the in-app shop, with the webtoon and chapter ids carried
        // as extras.
        shortage.findViewById(R.id.ok_button).performClick();
        Activity shop = runUntilShowing(InAppActivity.class);
        assertEquals(15, shop.getIntent().getIntExtra(InAppActivity.ACTIVITY_EXTRA_WEBTOON_INFO_ID, 0));
        assertEquals(1501, shop.getIntent().getIntExtra(InAppActivity.ACTIVITY_EXTRA_WEBTOON_CHAPTER_INFO_ID, 0));

        // Coins bought in the shop: the purchase is retried and the chapter opens
        BillingClient.setTestPurchaseAnswer(BillingClient.BillingResponseCode.OK);
        // The OK answer is set on the class, not on an instance. The finally block puts
        // USER_CANCELED back whatever happens, so OK does not carry into later tests.
        try {
            RecyclerView products = shop.findViewById(R.id.in_app_recycler_view);
            // Waits until the three products are listed, then buys the second one.
            host.runUntil(a -> products.getChildCount() == 3, 3000);
            products.getChildAt(1).performClick();
            // The reader opens without another tap, so after the purchase the app retried the
            // chapter by itself.
            Intent reader = runUntilShowing(DetailActivity.class).getIntent();
            assertEquals(15, reader.getIntExtra("webtoon_info_id", 0));
            assertEquals(1501, reader.getIntExtra("webtoon_chapter_info_id", 0));
        } finally {
            BillingClient.setTestPurchaseAnswer(BillingClient.BillingResponseCode.USER_CANCELED);
        }
    }

    @Test
    public void continueAsksForLoginThenOpensTheLastViewedChapter() {
        launchMain(false);
        card("Mon", 1).findViewById(R.id.read_continue_button).performClick();
        // Continue needs a signed-in user, so the login gate shows first.
        runUntilShowing(EtcLoginActivity.class).findViewById(R.id.login_button).performClick();

        // User A last read chapter 103 of webtoon 1
        Intent reader = runUntilShowing(DetailActivity.class).getIntent();
        assertEquals(1, reader.getIntExtra("webtoon_info_id", 0));
        assertEquals(103, reader.getIntExtra("webtoon_chapter_info_id", 0));
        assertEquals(List.of(101, 102, 103, 104), reader.getIntegerArrayListExtra("webtoon_chapter_info_id_list"));
    }

    @Test
    public void continueOnANeverReadWebtoonTakesItsFreeFirstChapterWithoutAPopup() {
        launchMain(true);
        View card = card("Wed", 1);
        assertEquals("Night Market Heist", title(card));

        card.findViewById(R.id.read_continue_button).performClick();
        Intent reader = runUntilShowing(DetailActivity.class).getIntent();
        assertEquals(5, reader.getIntExtra("webtoon_info_id", 0));
        assertEquals(501, reader.getIntExtra("webtoon_chapter_info_id", 0));
        // No dialog appeared at all, so the free first chapter needed no price confirmation.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void heartAsksForLoginThenUnlikesAndLikes() {
        launchMain(false);
        View card = card("Mon", 1);
        TextView count = card.findViewById(R.id.like_count_text);
        // The count text has a leading space and ends with the word Likes.
        assertEquals(" 1820 Likes", count.getText().toString());

        card.findViewById(R.id.item_likes).performClick();
        runUntilShowing(EtcLoginActivity.class).findViewById(R.id.login_button).performClick();
        // Waits until Main is on top and the favourites brought by the login have loaded.
        host.runUntil(a -> a == main && !MainActivityData.getInstance().getFavoriteWebtoonIdList().isEmpty(), 5000);
        host.runFor(200);
        // The login only brings the user's favourites: webtoon 1 is one of them, nothing is posted
        card = card("Mon", 1);
        assertTrue(MainActivityData.getInstance().isContainsFavoriteWebtoonId(1));
        count = card.findViewById(R.id.like_count_text);
        assertEquals(" 1820 Likes", count.getText().toString());
        // A liked card's count is pink; an unliked one is light gray.
        assertEquals(main.getColor(R.color.textPink), count.getCurrentTextColor());

        card.findViewById(R.id.item_likes).performClick();
        // Tapping a filled heart removes id 1 from the favourites, and the count drops by one.
        host.runUntil(a -> !MainActivityData.getInstance().isContainsFavoriteWebtoonId(1), 3000);
        host.runFor(200);
        card = card("Mon", 1);
        assertFalse(MainActivityData.getInstance().isContainsFavoriteWebtoonId(1));
        count = card.findViewById(R.id.like_count_text);
        assertEquals(" 1819 Likes", count.getText().toString());
        assertEquals(main.getColor(R.color.textLightGray), count.getCurrentTextColor());

        card.findViewById(R.id.item_likes).performClick();
        host.runUntil(a -> MainActivityData.getInstance().isContainsFavoriteWebtoonId(1), 3000);
        host.runFor(200);
        count = card("Mon", 1).findViewById(R.id.like_count_text);
        assertEquals(" 1820 Likes", count.getText().toString());
        assertEquals(main.getColor(R.color.textPink), count.getCurrentTextColor());
    }

    @Test
    public void heartBeforeLoginLikesAWebtoonTheUserHasNotLiked() {
        launchMain(false);
        TextView count = card("Mon", 2).findViewById(R.id.like_count_text);
        // Strips every non-digit, so the text " 1820 Likes" becomes the number 1820.
        int before = Integer.parseInt(count.getText().toString().replaceAll("\\D", ""));

        card("Mon", 2).findViewById(R.id.item_likes).performClick();
        runUntilShowing(EtcLoginActivity.class).findViewById(R.id.login_button).performClick();
        // Webtoon 2 is not among the favourites, so here the login posts a like for the tapped
        // card. The wait is for that request body.
        host.runUntil(a -> a == main && ReplacementServer.lastBody("POST user/webtoon/like") != null, 5000);
        host.runFor(300);
        assertEquals(2, ReplacementServer.lastBody("POST user/webtoon/like").get("webtoon_info_id").getAsInt());
        count = card("Mon", 2).findViewById(R.id.like_count_text);
        // The count rises by exactly one from the value read before login.
        assertEquals(" " + (before + 1) + " Likes", count.getText().toString());
    }

    @Test
    public void aCardReboundToAnItemWithoutAWebtoonShowsNothingOfTheLastCard() {
        launchMain(false);
        View card = card("Mon", 1);
        assertFalse(((TextView) card.findViewById(R.id.descript)).getText().toString().isEmpty());
        // The card's parent is the day's RecyclerView, whose adapter receives the new list.
        RecyclerView cards = (RecyclerView) card.getParent();
        ObservableList<MainItem> items = new ObservableArrayList<>();
        for (String title : new String[] {"Soon 1", "Soon 2", "Soon 3"}) {
            // Each item is built from a title alone, with no webtoon behind it.
            items.add(new MainItem(title));
        }

        ((MainFragmentAdapter) cards.getAdapter()).setList(items);
        host.runFor(200);
        // Position 1 holds the second title, which shows the row was bound from the new list.
        View row = cards.getLayoutManager().findViewByPosition(1);
        assertEquals("Soon 2", title(row));
        // A row bound to a title-only item shows an empty description and zero likes, so nothing
        // of the earlier webtoon remains.
        assertEquals("", ((TextView) row.findViewById(R.id.descript)).getText().toString());
        assertEquals(" 0 Likes", ((TextView) row.findViewById(R.id.like_count_text)).getText().toString());
    }
}
