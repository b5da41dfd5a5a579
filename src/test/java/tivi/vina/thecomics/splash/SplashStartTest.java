/*
 * Checks the launcher start end to end: the splash preloads the weekday lists and hands over to
 * Main, and when an account is already signed in it signs in to the server before the lists load.
 * Each test clears MainActivityData so the preload runs anew, and every activity is closed
 * afterwards.
 */
package tivi.vina.thecomics.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.LocalAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.MainItem;

/** Boot and preload, silent re-sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.closeAll();
    }

    @Before
    public void setUp() {
        AppHost.freshStart();
        MainActivityData.setInstance(null);
    }

    @Test
    public void launcherPreloadsEveryWeekdayAndEndsOnMainShowingTodaysList() {
        Activity splash = host.launchLauncher();
        // Up to 15 seconds are allowed for the splash to reach Main.
        host.runUntil(activity -> host.find(MainActivity.class) != null, 15000);
        MainActivity main = host.find(MainActivity.class);
        assertNotNull(String.valueOf(host.current()), main);
        // 300 ms more lets Main lay out its list before the view tree is read.
        host.runFor(300);

        assertEquals(7, MainActivityData.getInstance().getWeekendMainMaps().size());
        // Today's list is the one keyed by the weekend id in the server's default setting, and its
        // first item's title has to appear in Main's view tree text.
        int today = ApplicationClass.getInstance().getInfoResponse().getDefaultSetting().getWeekendId();
        MainItem first = MainActivityData.getInstance().getWeekendMainMaps().get(today).get(0);
        String tree = AppHost.viewTree(main.getWindow().getDecorView());
        // The title is also the failure message, so a miss names what was missing.
        assertTrue(first.getWebtoon().getTitle(), tree.contains(first.getWebtoon().getTitle()));
        // Signed out, the start asks no sign-in
        assertFalse(ApplicationClass.getInstance().isLogin());
        // Back from Main leaves the app rather than returning to the splash
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFacebookSessionIsSignedInSilentlyBeforeTheListsLoad() {
        LocalAccount.signIn();
        host.launchLauncher();
        host.runUntil(activity -> host.find(MainActivity.class) != null, 15000);

        assertNotNull(String.valueOf(host.current()), host.find(MainActivity.class));
        assertTrue(ApplicationClass.getInstance().isLogin());
        // The silent sign-in sends the signed-in account's id as external_id.
        assertEquals(LocalAccount.ID, ReplacementServer.lastBody("POST user/signin/facebook").get("external_id").getAsString());
    }
}
