/*
 * Drives TiviFirebaseMessagingService directly under Robolectric. One test feeds it messages and
 * reads back the posted notification and its tap intent. The other hands it a new token and checks
 * that the sign-in request made during the next app launch carries it. Each test starts from
 * AppHost.freshStart with MainActivityData cleared, and tearDown destroys whatever AppHost left on
 * its back stack.
 */
package tivi.vina.thecomics.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.facebook.LocalAccount;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.splash.MainActivityData;
import tivi.vina.thecomics.splash.SplashActivity;

/** Push notification display, device token. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {
    private final AppHost host = new AppHost();
    private TiviFirebaseMessagingService service;

    @After
    public void tearDown() {
        host.closeAll();
    }

    @Before
    public void setUp() {
        AppHost.freshStart();
        // Cleared so data held from an earlier test cannot steer this one.
        MainActivityData.setInstance(null);
        // setupService creates the service and runs its onCreate, as the system would.
        service = Robolectric.setupService(TiviFirebaseMessagingService.class);
    }

    private Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up by the fixed NotificationUtil.NOTIFICATION_ID, so a later message replaces an
        // earlier one and this returns the newest.
        return shadowOf(manager).getNotification(NotificationUtil.NOTIFICATION_ID);
    }

    @Test
    public void aMessageIsShownAsANotificationThatOpensTheSplashWithItsData() {
        service.onMessageReceived(new RemoteMessage(ImmutableMap.of("title", "Winter event", "message", "Charge now",
                "target", "http://api.webtoon-service.example/event/winter", "pushHistoryId", "3"),
                new RemoteMessage.Notification("Payload title", "Payload body")));

        Notification notification = posted();
        assertNotNull(notification);
        assertEquals("Winter event", shadowOf(notification).getContentTitle());
        assertEquals("Charge now", shadowOf(notification).getContentText());
        // getSavedIntent unwraps the PendingIntent to the Intent it will start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("http://api.webtoon-service.example/event/winter", tap.getStringExtra("target"));
        assertEquals("3", tap.getStringExtra("pushHistoryId"));

        // Without title and message in the data, the notification part gives them
        service.onMessageReceived(new RemoteMessage(ImmutableMap.of("target", "tivi-notice://"),
                new RemoteMessage.Notification("Payload title", "Payload body")));

        assertEquals("Payload title", shadowOf(posted()).getContentTitle());
        assertEquals("Payload body", shadowOf(posted()).getContentText());
    }

    @Test
    public void aNewDeviceTokenIsSentAtTheNextSignIn() {
        service.onNewToken("device-token-7");
        LocalAccount.signIn();

        host.launchLauncher();
        // find searches the whole back stack, so the wait ends once MainActivity exists there,
        // even if another screen shows above it.
        host.runUntil(activity -> host.find(MainActivity.class) != null, 15000);

        assertNotNull(host.find(MainActivity.class));
        // lastBody gives the JSON body of the latest request to that route; device_id must equal
        // the token received before sign-in.
        assertEquals("device-token-7", ReplacementServer.lastBody("POST user/signin/facebook").get("device_id").getAsString());
    }
}
