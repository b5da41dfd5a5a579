/*
 * Starts the app with the server stopped and checks that the launcher opens the splash first and
 * that the start ends on the network-error screen within 20 seconds.
 */
package tivi.vina.thecomics.splash;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.etc.refresh.EtcRefreshActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startWithNoServerEndsOnTheNetworkErrorScreen() {
        // The server is stopped before the host exists, so the splash meets no server from its
        // very first request.
        ReplacementServer.stop();
        AppHost host = new AppHost();
        assertTrue(host.launchLauncher() instanceof SplashActivity);

        Activity showing = host.runUntil(activity -> activity instanceof EtcRefreshActivity, 20000);

        assertTrue(String.valueOf(showing), showing instanceof EtcRefreshActivity);
    }
}
