/*
 * Starts the app from a VIEW intent for a link, as a tapped link would, and checks where the
 * splash leads. A timeline id opens that webtoon's episodes above Main, an id with no matching
 * webtoon stops at Main, and a signin_id is carried into the next sign-in request. setUp resets
 * app state and clears MainActivityData so each splash loads its data anew.
 */
package tivi.vina.thecomics.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.LocalAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.main.MainActivity;

/** Open from a dynamic link: the link the app was opened with is read by the splash. */
@RunWith(RobolectricTestRunner.class)
public class DynamicLinkTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        // Closes every activity the host started, so each test starts with none open.
        host.closeAll();
    }

    @Before
    public void setUp() {
        AppHost.freshStart();
        MainActivityData.setInstance(null);
    }

    private void openLink(String link) {
        // setPackage limits the intent to the app itself, so it resolves to the app's own handler
        // for the link.
        host.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void aSharedTimelineLinkOpensThatWebtoonsEpisodes() {
        // The timeline query value is the webtoon id, 4 here, which is Glass Forest.
        openLink("http://www.promo.example/?timeline=4");

        Activity showing = host.runUntil(activity -> activity instanceof EpisodeActivity, 15000);

        assertTrue(String.valueOf(showing), showing instanceof EpisodeActivity);
        assertEquals(4, ((EpisodeActivity) showing).getWebtoonInfoId());
        assertEquals("Glass Forest", showing.getIntent().getStringExtra("title"));
        // Main is also open beneath the episode screen.
        assertNotNull(host.find(MainActivity.class));
    }

    @Test
    public void aLinkToAWebtoonNotInTheWeeklyListsOpensOnlyMain() {
        openLink("http://www.promo.example/?timeline=999");

        host.runUntil(activity -> host.find(MainActivity.class) != null, 15000);
        // The extra half second gives a late episode start the chance to appear before the null
        // check.
        host.runFor(500);

        assertNotNull(host.find(MainActivity.class));
        assertNull(host.find(EpisodeActivity.class));
    }

    @Test
    public void aSigninIdFromALinkIsSentAtTheNextSignIn() {
        LocalAccount.signIn();
        // The signin_id is read from the link, and the splash's sign-in body for the signed-in
        // account carries it.
        openLink("http://www.promo.example/?signin_id=promo-77");

        host.runUntil(activity -> host.find(MainActivity.class) != null, 15000);

        assertNotNull(host.find(MainActivity.class));
        assertEquals("promo-77", ReplacementServer.lastBody("POST user/signin/facebook").get("signin_id").getAsString());
    }
}
