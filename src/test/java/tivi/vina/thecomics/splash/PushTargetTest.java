/*
 * Opens the app from a push the way a user does: the message goes to the messaging service, which
 * posts a notification, and the intent saved in that notification's tap action is started through
 * the host. Three targets are checked: a web address opens WebViewActivity, a webtoon scheme opens
 * EpisodeActivity over Main, and a notice scheme opens NoticeActivity with the My tab selected.
 * Marking the push as read is checked through the push/receive/read body the server records.
 */
package tivi.vina.thecomics.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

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
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.NotificationUtil;
import tivi.vina.thecomics.common.TiviFirebaseMessagingService;
import tivi.vina.thecomics.common.WebViewActivity;
import tivi.vina.thecomics.data.SharedPreferenceUtil;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.MyFragment;
import tivi.vina.thecomics.main.fragment.my.notice.NoticeActivity;

/** Open from a push: the notification's tap starts the splash with the message's data. */
@RunWith(RobolectricTestRunner.class)
public class PushTargetTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.closeAll();
    }

    @Before
    public void setUp() {
        // Each test starts fresh, with no preloaded data and an account signed in.
        AppHost.freshStart();
        MainActivityData.setInstance(null);
        LocalAccount.signIn();
    }

    /** Delivers a push and taps its notification. */
    private void tapPush(String target, String pushHistoryId) {
        // setupService creates the service the way the system would, and the message data holds
        // the keys title, message, target and pushHistoryId.
        Robolectric.setupService(TiviFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(ImmutableMap.of("title", "t", "message", "m",
                        "target", target, "pushHistoryId", pushHistoryId), null));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under NotificationUtil.NOTIFICATION_ID, and getSavedIntent
        // unwraps its PendingIntent to the intent a tap would start.
        Intent tap = shadowOf(shadowOf(manager).getNotification(NotificationUtil.NOTIFICATION_ID).contentIntent).getSavedIntent();
        // The tap is played through the host, so the app starts from that intent.
        host.start(tap);
    }

    /** Lets Main come up. */
    private MainActivity mainAfterEnterAnimation() {
        // The user has turned the promotion popup off, so Main stays in front
        SharedPreferenceUtil.setAcceptPromotionAdvert(false);
        // Up to 15 seconds are allowed to reach Main; on failure the message names the activity in
        // front.
        host.runUntil(activity -> activity instanceof MainActivity, 15000);
        MainActivity main = host.find(MainActivity.class);
        assertNotNull(String.valueOf(host.current()), main);
        return main;
    }

    @Test
    public void aWebTargetOpensThePageAndMarksThePushRead() {
        tapPush("http://api.webtoon-service.example/event/winter", "3");

        Activity showing = host.runUntil(activity -> activity instanceof WebViewActivity, 15000);

        assertTrue(String.valueOf(showing), showing instanceof WebViewActivity);
        WebView page = showing.findViewById(R.id.web_view);
        // The page loads exactly the address given as the target.
        assertEquals("http://api.webtoon-service.example/event/winter", shadowOf(page).getLastLoadedUrl());
        // The splash finishes rather than staying beneath the page.
        assertTrue(host.find(SplashActivity.class).isFinishing());
        // The read mark sends pushHistoryId "3" from the message data as the number 3.
        assertEquals(3, ReplacementServer.lastBody("POST push/receive/read").get("push_history_id").getAsInt());
    }

    @Test
    public void aWebtoonTargetOpensItsEpisodesOverMain() {
        // The target is a custom scheme whose query holds id 4 and push_history_id 2.
        tapPush("tivi-webtoon://?id=4&push_history_id=2", "");
        mainAfterEnterAnimation();

        Activity showing = host.runUntil(activity -> activity instanceof EpisodeActivity, 5000);

        assertTrue(String.valueOf(showing), showing instanceof EpisodeActivity);
        // The episode screen keeps the id from the query as the string "4".
        assertEquals("4", ((EpisodeActivity) showing).getCustomSchemeQueryId());
        // The read mark carries 2, the push_history_id from the target's query.
        assertEquals(2, ReplacementServer.lastBody("POST push/receive/read").get("push_history_id").getAsInt());
    }

    @Test
    public void aNoticeTargetOpensTheNoticesAndTheMyTab() {
        tapPush("tivi-notice://", "");
        MainActivity main = mainAfterEnterAnimation();

        Activity showing = host.runUntil(activity -> activity instanceof NoticeActivity, 5000);

        assertTrue(String.valueOf(showing), showing instanceof NoticeActivity);
        // Beneath the notices, Main has switched its content frame to MyFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof MyFragment);
    }
}
