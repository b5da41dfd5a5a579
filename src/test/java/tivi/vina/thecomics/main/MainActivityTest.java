/*
 * Starts the whole app from the launcher on a phone-sized screen and checks the jobs Main does
 * itself. These are the weekly pager with its day tabs, the genre pager, hearts filled from a
 * signed-in user's favourites, the promotion popup, back handling and the pinned shortcut. Every
 * test begins with launch, which resets app state and the promotion preference, optionally signs
 * the local account in, and waits on the host. Static helpers then read the fragment on each
 * pager's current page, drop spacer items, and find which tab's selection bar has a size. Weekday
 * and genre names come from the shared MainActivityData.
 */
package tivi.vina.thecomics.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.LocalAccount;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.WebViewActivity;
import tivi.vina.thecomics.data.SharedPreferenceUtil;
import tivi.vina.thecomics.databinding.FragmentMainPopupBinding;
import tivi.vina.thecomics.main.fragment.MainFragment;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.main.fragment.my.MyFragment;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;
import tivi.vina.thecomics.popup.main.MainPopupActivity;
import tivi.vina.thecomics.splash.MainActivityData;
import tivi.vina.thecomics.splash.SplashActivity;

/** The Main screen's own jobs: weekly and genre lists, favourites on resume, promotion popup, back, shortcut. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {

    private final AppHost host = new AppHost();

    @After
    public void closeTheApp() {
        host.closeAll();
    }

    /** Starts the app from the launcher, signed in or not, and returns Main once it shows. */
    private static Activity launch(AppHost host, boolean signedIn, boolean acceptPromotion) {
        // MainActivityData is reached through static calls. Clearing it here keeps the previous
        // test's weekends, genres and favourites out of this one.
        AppHost.freshStart();
        MainActivityData.setInstance(null);
        SharedPreferenceUtil.setAcceptPromotionAdvert(acceptPromotion);
        if (signedIn) {
            LocalAccount.signIn();
        }
        host.launchLauncher();
        // the promotion popup comes with a later answer than Main's lists
        return host.runUntil(a -> a instanceof MainPopupActivity || (!acceptPromotion && a instanceof MainActivity), 15000);
    }

    private static MainActivity launchMain(AppHost host, boolean signedIn) {
        Activity main = launch(host, signedIn, false);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // A short run lets the pagers bind their first pages before the tests read them.
        host.runFor(200);
        return (MainActivity) main;
    }

    private static MainFragment page(MainActivity main, int pagerId) {
        ViewPager pager = main.findViewById(pagerId);
        // Asks the adapter for the fragment at the pager's current position, so helpers see
        // whichever day or genre is selected.
        return (MainFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    private static List<MainItem> cards(MainFragment page) {
        List<MainItem> cards = new ArrayList<>();
        for (MainItem item : page.mainItems) {
            // The pages are bracketed by invisible spacer items
            if (item.getVisibility() == View.VISIBLE) {
                cards.add(item);
            }
        }
        return cards;
    }

    private static RecyclerView tabs(MainActivity main, int barId) {
        return main.findViewById(barId).findViewById(R.id.navigation_top_recycler_view);
    }

    /**
     * Only the tab views currently attached to the strip are searched. The test fails when none of
     * them carries the name.
     */
    private static View tab(MainActivity main, int barId, String name) {
        RecyclerView tabs = tabs(main, barId);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i).findViewById(R.id.item_title)).getText().toString().equals(name)) {
                return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** The names of the tabs that show the selection bar (the endless strip may show a tab twice). */
    private static Set<String> selectedTabs(MainActivity main, int barId) {
        RecyclerView tabs = tabs(main, barId);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View bar = tabs.getChildAt(i).findViewById(R.id.item_selected);
            // A tab counts as selected when its bar has been laid out with a non-zero width and
            // height. The set folds a tab shown twice into one name.
            if (bar.getWidth() > 0 && bar.getHeight() > 0) {
                names.add(((TextView) tabs.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
            }
        }
        return names;
    }

    private static String weekendName(int id) {
        // Looks the name up in the loaded weekend list, so the tests follow that data rather than
        // fixed strings.
        for (InfoResponse.Weekend weekend : MainActivityData.getInstance().getWeekends()) {
            if (weekend.getId() == id) {
                return weekend.getName();
            }
        }
        throw new AssertionError("no weekend " + id);
    }

    private static void assertWeekend(int weekendId, MainFragment page) {
        assertFalse(cards(page).isEmpty());
        for (MainItem card : cards(page)) {
            // Every visible card must belong to that weekend. The emptiness check just before it
            // stops a blank page from passing.
            assertEquals(card.getTitle(), weekendId, card.getWebtoon().getWekend());
        }
    }

    @Test
    public void weeklyListsStartOnTheDefaultDayAndFollowTabsAndSwipes() {
        MainActivity main = launchMain(host, false);
        // Main opens on the default weekend id from the info response.
        int today = ApplicationClass.getInstance().getInfoResponse().getDefaultSetting().getWeekendId();

        assertWeekend(today, page(main, R.id.main_view_pager));
        assertEquals(Set.of(weekendName(today)), selectedTabs(main, R.id.navigation_top));

        // Picks the day two after today on a 1 to 7 cycle, so it is never today. For example,
        // today 3 gives 4 % 7 + 1 = 5, today 6 gives 1, and today 7 gives 2.
        int other = (today + 1) % 7 + 1;
        tab(main, R.id.navigation_top, weekendName(other)).performClick();
        host.runFor(300);
        assertWeekend(other, page(main, R.id.main_view_pager));
        assertEquals(Set.of(weekendName(other)), selectedTabs(main, R.id.navigation_top));

        // A swipe to the next page moves the selection to the next day
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        host.runFor(300);
        // The day after other, wrapping 7 back to 1. For example, other 5 gives 6 and other 7
        // gives 1.
        int next = other % 7 + 1;
        assertWeekend(next, page(main, R.id.main_view_pager));
        assertEquals(Set.of(weekendName(next)), selectedTabs(main, R.id.navigation_top));

        // Weekly tapped again brings the page back to its first card
        RecyclerView cards = page(main, R.id.main_view_pager).getView().findViewById(R.id.main_fragment_recycler_view);
        // Scrolling away from the top first makes the weekly button's reset visible.
        cards.scrollToPosition(2);
        host.runFor(200);
        main.findViewById(R.id.navigation_weekly_button).performClick();
        host.runFor(500);
        // Position 0 is the leading spacer item, so the first card sits at position 1.
        assertEquals(1, ((LinearLayoutManager) cards.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void genreTabShowsTheWebtoonsOfEachGenre() {
        MainActivity main = launchMain(host, false);

        main.findViewById(R.id.navigation_genre_button).performClick();
        ViewPager genrePager = main.findViewById(R.id.genre_view_pager);
        // Waits until the genre pager has an adapter with at least one page before any tab is
        // read.
        host.runUntil(a -> genrePager.getAdapter() != null && genrePager.getAdapter().getCount() > 0, 5000);
        host.runFor(200);

        assertEquals(View.VISIBLE, main.findViewById(R.id.genre_view_pager).getVisibility());
        // The day tab strip is gone while genres show, because genre tabs live in their own strip.
        assertEquals(View.GONE, main.findViewById(R.id.navigation_top).getVisibility());
        for (InfoResponse.Genre genre : MainActivityData.getInstance().getGenres()) {
            tab(main, R.id.navigation_genre_top, genre.getName()).performClick();
            host.runFor(300);
            assertEquals(Set.of(genre.getName()), selectedTabs(main, R.id.navigation_genre_top));
            List<MainItem> cards = cards(page(main, R.id.genre_view_pager));
            assertFalse(genre.getName(), cards.isEmpty());
            for (MainItem card : cards) {
                // The webtoon's genre value is treated as a bit set. It matches a genre when it
                // shares any bit with the genre id.
                assertTrue(card.getTitle() + " in " + genre.getName(), (card.getWebtoon().getGenre() & genre.getId()) != 0);
            }
        }
    }

    @Test
    public void signedInUsersFavouritesFillTheHearts() {
        MainActivity main = launchMain(host, true);
        // Main shows before the favourite id list is filled. Waiting for it keeps the hearts from
        // being read too early.
        host.runUntil(a -> !MainActivityData.getInstance().getFavoriteWebtoonIdList().isEmpty(), 5000);
        host.runFor(200);

        // User A's favourites in the sample data
        List<Integer> favourites = List.of(1, 4, 7);
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        int hearts = 0;
        // All seven day pages are taken straight from the adapter, not only the one on screen.
        for (int i = 0; i < 7; i++) {
            for (MainItem card : cards((MainFragment) adapter.getItem(i))) {
                assertEquals(card.getTitle(), favourites.contains(card.getWebtoon().getInfoId()), card.getIsLike().get());
                hearts += card.getIsLike().get() ? 1 : 0;
            }
        }
        // Three hearts across seven days means each favourite is filled on exactly one card.
        assertEquals(3, hearts);
    }

    @Test
    public void promotionPopupPagesOpenMoreAndCanBeTurnedOff() {
        Activity popup = launch(host, false, true);
        assertTrue(String.valueOf(popup), popup instanceof MainPopupActivity);
        // The host's second activity is Main, so the popup sits above a Main that has already
        // started.
        assertTrue(host.activities().get(1) instanceof MainActivity);
        // One page per main-popup advert of the sample data
        assertEquals(1, ((ViewPager) popup.findViewById(R.id.view_pager)).getAdapter().getCount());

        popup.findViewById(R.id.more_button).performClick();
        Activity web = host.runUntil(a -> a instanceof WebViewActivity, 3000);
        assertTrue(String.valueOf(web), web instanceof WebViewActivity);
        // The more button hands the advert's address to the web viewer through the url extra.
        assertEquals("http://api.webtoon-service.example/event/winter", web.getIntent().getStringExtra("url"));
        web.finish();
        // Finishing the viewer returns to the same popup instance.
        host.runUntil(a -> a == popup, 3000);

        // Made anew, as after a rotation, the page still shows its advert
        Activity again = host.recreate();
        View page = ((ViewPager) again.findViewById(R.id.view_pager)).getChildAt(0);
        assertEquals("http://api.webtoon-service.example/event/winter",
                ((FragmentMainPopupBinding) DataBindingUtil.getBinding(page)).getAdvert().getAdIndent());

        again.findViewById(R.id.never_see_again_button).performClick();
        assertTrue(host.runUntil(a -> a instanceof MainActivity, 3000) instanceof MainActivity);

        // The next start shows no popup
        Activity first = host.current();
        host.launchLauncher();
        // Waits for a new Main, not the first one still open. The extra second gives a popup time
        // to appear if it were going to.
        host.runUntil(a -> a instanceof MainActivity && a != first, 15000);
        host.runFor(1000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof MainActivity && host.current() != first);
    }

    @Test
    public void backLeavesAMySubScreenFirstThenAsksBeforeClosing() {
        MainActivity main = launchMain(host, true);
        main.findViewById(R.id.navigation_my_button).performClick();
        host.runFor(300);
        main.findViewById(R.id.account).performClick();
        host.runFor(500);
        // Tapping the account entry replaced the My fragment in the content frame.
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof MyFragment);

        main.onBackPressed();
        host.runFor(300);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof MyFragment);
        // No close dialog has appeared, because the first back only returned to My.
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        Dialog close = ShadowDialog.getLatestDialog();
        assertNotNull(close);
        assertEquals(main.getString(R.string.popup_close_body), ((TextView) close.findViewById(R.id.message)).getText().toString());
        // Cancel dismisses the dialog and leaves Main running.
        close.findViewById(R.id.cancel_button).performClick();
        assertFalse(close.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        // Only OK in the close dialog finishes Main.
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeScreenShortcutIsRequestedOnceOnTheFirstEnter() {
        MainActivity main = launchMain(host, false);
        ShortcutManager shortcuts = main.getSystemService(ShortcutManager.class);
        // The first Main requested one pinned shortcut, which opens the splash screen as a main
        // launcher entry.
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        ShortcutInfo shortcut = shortcuts.getPinnedShortcuts().get(0);
        Intent opens = shortcut.getIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, opens.getAction());

        // A later Main screen does not ask again
        MainActivity later = (MainActivity) host.start(new Intent(main, MainActivity.class));
        host.runFor(200);
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        // The count is unchanged and the shortcut is the same object, so the later Main made no
        // second request.
        assertSame(shortcut, shortcuts.getPinnedShortcuts().get(0));
    }
}
