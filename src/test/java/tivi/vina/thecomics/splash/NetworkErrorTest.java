/*
 * Reaches the network-error screen by launching while the server is stopped, then restarts the
 * server and checks the screen's three ways out: refresh, the close button and back. Refresh is
 * tried first with no active network, when the screen must stay, then online, when it closes and
 * the splash goes on to a single Main with seven weekday lists loaded.
 */
package tivi.vina.thecomics.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.etc.refresh.EtcRefreshActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.network.JwtTokenUtils;

/** Network-error screen, reached by a start while the server is down. */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorTest {
    private final AppHost host = new AppHost();
    /**
     * The error screen reached in setUp, used by each test.
     */
    private Activity error;

    @After
    public void tearDown() {
        host.closeAll();
    }

    @Before
    public void setUp() {
        // The server is stopped and the login, token and preloaded data are cleared before
        // launching, so the start fails on the server rather than relying on stored state.
        ReplacementServer.stop();
        LoginManager.getInstance().logOut();
        JwtTokenUtils.getInstance().clear();
        MainActivityData.setInstance(null);
        host.launchLauncher();
        // Up to 20 seconds are allowed for the failed start to reach the error screen.
        error = host.runUntil(activity -> activity instanceof EtcRefreshActivity, 20000);
        assertTrue(String.valueOf(error), error instanceof EtcRefreshActivity);
        // The server comes back only once the error screen is showing, so a refresh made during
        // the test can succeed.
        ReplacementServer.start();
        ReplacementServer.reset();
    }

    @Test
    public void refreshOnlineClosesTheScreenAndTheSplashLoadsOnToOneMain() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back after the offline attempt.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        error.findViewById(R.id.refresh_button).performClick();
        host.runFor(200);
        // With no active network the refresh leaves the screen open.
        assertFalse(error.isFinishing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        error.findViewById(R.id.refresh_button).performClick();
        host.runFor(200);
        // Online, the same button finishes the screen, and the splash carries on to Main.
        assertTrue(error.isFinishing());
        host.runUntil(activity -> activity instanceof MainActivity, 15000);
        host.runFor(1000);

        // Exactly one unfinished Main may exist once the start has settled for another second.
        assertEquals(1, host.activities().stream().filter(a -> a instanceof MainActivity && !a.isFinishing()).count());
        assertEquals(7, MainActivityData.getInstance().getWeekendMainMaps().size());
    }

    @Test
    public void theCloseButtonEndsTheApp() {
        // The close button finishes the screen at once, with no host step needed.
        error.findViewById(R.id.right_button).performClick();

        assertTrue(error.isFinishing());
    }

    @Test
    public void backEndsTheApp() {
        error.onBackPressed();

        assertTrue(error.isFinishing());
    }
}
