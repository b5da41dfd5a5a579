/*
 * Drives the Time tab of the running app through AppHost and checks what its cards show and where
 * taps on them lead: the public timeline, scrolling to a just-written post, opening a post's
 * chapter, another user's timeline with and without sign-in, a user whose posts are gone and
 * sharing a post. Each test reaches Main through openTheTimeTab or its own launch, then reads
 * cards through card(), which scrolls a position into layout before handing back its view, and
 * through helpers that pick views by child index inside content_layout. The main field is shared
 * state that helpers and wait conditions read, so it must be set before posts() or card() is
 * called.
 */
package tivi.vina.thecomics.main.fragment.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.LocalAccount;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.data.SharedPreferenceUtil;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.episode.EpisodeScreens;
import tivi.vina.thecomics.etc.error.EtcErrorActivity;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.time.time.GuestTimeFragment;
import tivi.vina.thecomics.network.api.data.DaggerRepositoryComponent;

/**
 * The Time tab: the public timeline (posts newest first: 5 and 3 by Sketcher, 4 by Reader, ...),
 * a post's chapter, another user's timeline and sharing a post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TimeFragmentTest {
    /**
     * One host per test, made in signedOut and closed in closeTheApp.
     */
    private AppHost host;
    /**
     * Set by openTheTimeTab or by a test's own launch; posts() reads it each time it runs,
     * including inside wait conditions.
     */
    private MainActivity main;

    @Before
    public void signedOut() {
        // Runs before every test: app state is reset and the promotion advert is turned off before
        // the host is made, so the promotion popup does not cover Main.
        AppHost.freshStart();
        SharedPreferenceUtil.setAcceptPromotionAdvert(false);
        host = new AppHost();
    }

    @After
    public void closeTheApp() {
        // Closes every activity the host started, so the next test's fresh start meets no screen
        // left over from this one.
        host.closeAll();
    }

    @Test
    public void timeTabShowsThePostsNewestFirst() {
        openTheTimeTab();

        assertEquals(5 + 2, posts().getAdapter().getItemCount());
        assertEquals("The cat knows everything.", contents(card(1)));
        assertEquals("Office Cat Diaries, Episode 1", tag(card(1)));
        assertEquals("Sketcher", nickname(card(1)));
    }

    @Test
    public void writtenPostIsScrolledToWhenMainOpensWithItsId() {
        host.launchLauncher();
        // Up to 15 seconds are allowed for the launcher start to reach Main.
        main = (MainActivity) host.runUntil(a -> a instanceof MainActivity, 15000);
        // as the timeline writer opens the main screen after an upload
        Intent afterUpload = new Intent(main, MainActivity.class)
                .putExtra(MainActivity.ACTIVITY_EXTRA_GOTO_TIMELINE_WEBTOON_INFO_ID, 1)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        main.startActivity(afterUpload);
        // The condition reads the field main while it still holds the first Main, because the
        // assignment only happens after runUntil returns, so only the newly started instance
        // passes a != main.
        main = (MainActivity) host.runUntil(a -> a instanceof MainActivity && a != main, 3000);
        // posts() now searches the new Main, and waiting for a non-empty adapter ensures the list
        // has loaded before its scroll position is read.
        host.runUntil(a -> posts() != null && posts().getAdapter().getItemCount() > 0, 5000);

        // The card for post 1 must be the first visible one, showing that the id passed in the
        // extra moved the list rather than leaving it at its top.
        int first = ((LinearLayoutManager) posts().getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals("Loved the opening chase!", contents(card(first)));
    }

    @Test
    public void tappingAPostOpensItsWebtoonAtItsChapter() {
        openTheTimeTab();
        assertEquals("Episode 3 made me laugh out loud.", contents(card(2)));

        // The tap goes to the first child inside image_card_view, not to the card view itself.
        click(((ViewGroup) card(2).findViewById(R.id.image_card_view)).getChildAt(0));
        Activity episode = host.runUntil(a -> a instanceof EpisodeActivity, 3000);

        assertTrue(String.valueOf(episode), episode instanceof EpisodeActivity);
        assertEquals("Pocket Dragon", episode.getIntent().getStringExtra("title"));
        assertEquals(3, episode.getIntent().getIntExtra("webtoon_info_id", 0));
        // Webtoon 3 and chapter 303 belong to the post at position 2; the extras are read under
        // the names EpisodeActivity is started with.
        assertEquals(303, episode.getIntent().getIntExtra("extra.start.list.chapter.id", 0));
        // the list opens with the post's chapter at its top
        host.runFor(1500);
        // findFirstCompletelyVisibleItemPosition skips a row cut off at the top, so top is the
        // first whole row, and its chapter id must be 303.
        int top = ((LinearLayoutManager) EpisodeScreens.recycler(episode).getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        assertEquals(303, EpisodeScreens.items((EpisodeActivity) episode).get(top).getWebtoonChapterInfo().getWebtoonChapterInfoId());
    }

    @Test
    public void anotherUsersTimelineAsksForLoginFirst() {
        openTheTimeTab();

        // Signed out, tapping the author's profile row leads to the login screen instead of that
        // user's timeline.
        click(profile(card(1)));
        Activity login = host.runUntil(a -> a instanceof EtcLoginActivity, 3000);

        assertTrue(String.valueOf(login), login instanceof EtcLoginActivity);
    }

    @Test
    public void anotherUsersTimelineShowsTheirPostsUnderTheirName() {
        LocalAccount.signIn();
        openTheTimeTab();

        click(profile(card(1)));
        // Signed in, the same tap swaps the content frame to GuestTimeFragment, and the wait polls
        // the fragment manager until the swap has happened.
        host.runUntil(a -> main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof GuestTimeFragment, 3000);

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof GuestTimeFragment);
        View timeBar = main.findViewById(R.id.time_top);
        // The time bar is reused with the author's name in its title and its back button shown;
        // Sketcher's three posts become three groups of the expandable list.
        assertEquals("Sketcher's  timeline", ((TextView) timeBar.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, timeBar.findViewById(R.id.back_frame).getVisibility());
        ExpandableListView sketchersPosts = main.findViewById(R.id.expandable_list_view);
        assertEquals(3, sketchersPosts.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void userWithNoPostsLeftOpensTheEmptyScreen() {
        LocalAccount.signIn();
        openTheTimeTab();
        // Reader deletes both of their posts while the timeline still shows one
        AtomicBoolean deleted = new AtomicBoolean();
        // The posts are deleted through the repository directly, not through the screen, so the
        // loaded timeline keeps Reader's card; the flag lets the host loop wait for the delete
        // answer.
        DaggerRepositoryComponent.create().timelineDataSource().deleteTimeline(List.of(1, 4))
                .subscribe(response -> deleted.set(true));
        host.runUntil(a -> deleted.get(), 3000);
        // Reader's card is still at position 2, so the list was not reloaded after the delete.
        assertEquals("Reader", nickname(card(2)));

        // With none of Reader's posts left, the profile tap ends on EtcErrorActivity rather than
        // on GuestTimeFragment.
        click(profile(card(2)));
        Activity empty = host.runUntil(a -> a instanceof EtcErrorActivity, 3000);

        assertTrue(String.valueOf(empty), empty instanceof EtcErrorActivity);
    }

    @Test
    public void sharingAPostOffersAShortLinkToIt() {
        openTheTimeTab();

        share(card(1)).performClick();
        // The chooser is the system's; take it from the app before the host would start it
        Intent chooser = null;
        // Polls for up to 3 seconds, idling the main looper on each pass so the share work can run
        // and then taking the next started activity from the shadow application; if nothing comes,
        // chooser stays null and the next line fails with a NullPointerException.
        for (long end = System.currentTimeMillis() + 3000; chooser == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and its text is the short link alone,
        // so it parses as a Uri.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        Uri shortLink = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("links.example", shortLink.getHost());
        // opening the short link gives the splash the id it reads under "timeline"
        Uri deepLink = FirebaseDynamicLinks.getInstance().getDynamicLink(new Intent(Intent.ACTION_VIEW, shortLink)).getResult().getLink();
        assertEquals("7", deepLink.getQueryParameter("timeline"));
        // Once the share is under way, the loading view is hidden again.
        assertEquals(View.GONE, main.findViewById(R.id.loading).getVisibility());
    }

    /**
     * Launcher, then Main, then the Time button, waiting up to 5 seconds until the list has laid
     * out more than one child.
     */
    private void openTheTimeTab() {
        host.launchLauncher();
        main = (MainActivity) host.runUntil(a -> a instanceof MainActivity, 15000);
        click(main.findViewById(R.id.navigation_time_button));
        host.runUntil(a -> posts() != null && posts().getChildCount() > 1, 5000);
    }

    private void click(View view) {
        view.performClick();
        // The host takes a step after each click, so the lookup that follows sees what the click
        // started.
        host.step();
    }

    private RecyclerView posts() {
        return main.findViewById(R.id.timeline_fragment_recycler_view);
    }

    /** The card at the adapter position, laid out. */
    private View card(int position) {
        // scrollToPosition only asks for a scroll; the host step lets the layout run, without
        // which findViewByPosition returns null for a position that was off screen.
        RecyclerView posts = posts();
        posts.scrollToPosition(position);
        host.step();
        return posts.getLayoutManager().findViewByPosition(position);
    }

    // A card's views as item_time lays them out: content_layout holds the profile row (avatar and
    // nickname) beside the date, then the tag, the text and the share button.
    private static ViewGroup content(View card) {
        // The helpers below rely on the child order inside content_layout, so moving a view in
        // item_time changes what profile, nickname, tag, contents and share return.
        return card.findViewById(R.id.content_layout);
    }

    private static View profile(View card) {
        return ((ViewGroup) content(card).getChildAt(0)).getChildAt(0);
    }

    private static String nickname(View card) {
        return ((TextView) ((ViewGroup) profile(card)).getChildAt(1)).getText().toString();
    }

    private static String tag(View card) {
        return ((TextView) content(card).getChildAt(1)).getText().toString();
    }

    private static String contents(View card) {
        return ((TextView) content(card).getChildAt(2)).getText().toString();
    }

    private static View share(View card) {
        return content(card).getChildAt(3);
    }
}
