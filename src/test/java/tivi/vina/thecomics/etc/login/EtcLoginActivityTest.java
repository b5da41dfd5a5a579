/*
 * Runs the login screen the way a signed-out user reaches it from Main, by tapping a card's heart.
 * Each test starts the app fresh, with no cached Main data and the promotion advert declined. It
 * then checks a successful sign-in, a sign-in the server refuses, or the two agreement links. The
 * AppHost drives every activity and is closed after each test. The replacement server can be told
 * to fail the next call to one endpoint.
 */
package tivi.vina.thecomics.etc.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.WebViewActivity;
import tivi.vina.thecomics.data.SharedPreferenceUtil;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.splash.MainActivityData;

/** Sign-in through the login screen, its terms and privacy links. */
@RunWith(RobolectricTestRunner.class)
public class EtcLoginActivityTest {
    /**
     * One host per test instance. It launches the app, advances it through runUntil and runFor,
     * and lists the open activities.
     */
    private final AppHost host = new AppHost();
    private MainActivity main;

    @After
    public void tearDown() {
        host.closeAll();
    }

    @Before
    public void setUp() {
        AppHost.freshStart();
        MainActivityData.setInstance(null);
        // With the advert declined, no promotion popup stands between the launch and Main.
        SharedPreferenceUtil.setAcceptPromotionAdvert(false);
    }

    /** Signed out, the user taps a card's heart: the login gate. */
    private EtcLoginActivity openLoginFromAHeart() {
        host.launchLauncher();
        main = (MainActivity) host.runUntil(activity -> activity instanceof MainActivity, 15000);
        main.findViewById(R.id.item_likes).performClick();
        Activity login = host.runUntil(activity -> activity instanceof EtcLoginActivity, 3000);
        // The activity's string form becomes the failure message, naming whichever screen showed
        // instead.
        assertTrue(String.valueOf(login), login instanceof EtcLoginActivity);
        return (EtcLoginActivity) login;
    }

    @Test
    public void signingInReturnsOkToTheCaller() {
        EtcLoginActivity login = openLoginFromAHeart();

        login.findViewById(R.id.login_button).performClick();
        host.runUntil(activity -> activity instanceof MainActivity, 5000);

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Intent result = shadowOf(login).getResultIntent();
        // The default of true means this passes only when the extra is present and set to false.
        assertFalse(result.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, true));
        assertTrue(ApplicationClass.getInstance().isLogin());
        assertSame(main, host.current());
    }

    @Test
    public void aServerMessageKeepsTheLoginScreenOpenAndSaysSignInFailed() {
        EtcLoginActivity login = openLoginFromAHeart();
        // Queues one failure for the next sign-in post, carrying an error code and a server
        // message. The toast checked below is the app's own text, not this message.
        ReplacementServer.failNext("POST user/signin/facebook", 1100, "This account is paused.");

        login.findViewById(R.id.login_button).performClick();
        // Waits until the sign-in request has been sent, then runs half a second more so its
        // failure is handled.
        host.runUntil(activity -> ReplacementServer.lastBody("POST user/signin/facebook") != null, 3000);
        host.runFor(500);

        assertSame(login, host.current());
        assertFalse(login.isFinishing());
        assertFalse(ApplicationClass.getInstance().isLogin());
        assertEquals(View.GONE, login.findViewById(R.id.loading).getVisibility());
        assertEquals("Sign-in failed. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTermsAndPrivacyLinksOpenTheirPages() {
        EtcLoginActivity login = openLoginFromAHeart();
        TextView agreements = login.findViewById(R.id.agreements_text_view);
        Spanned text = (Spanned) agreements.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        // Exactly two spans are expected: the terms link and the privacy link.
        assertEquals(2, links.length);

        for (URLSpan link : links) {
            String word = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            // A span whose text equals the terms-of-use string expects the terms page. Any other
            // span expects the privacy page.
            String page = word.equals(login.getString(R.string.term_of_use))
                    ? "http://api.webtoon-service.example/doc/terms" : "http://api.webtoon-service.example/doc/privacy";
            link.onClick(agreements);
            // Matching on the intent's data keeps the second pass from being satisfied by the
            // viewer the first pass opened.
            Activity viewer = host.runUntil(activity -> activity instanceof WebViewActivity && activity.getIntent().getData().toString().contains(page), 3000);

            assertTrue(String.valueOf(viewer), viewer instanceof WebViewActivity);
            WebView web = viewer.findViewById(R.id.web_view);
            // The link word is the failure message, naming which link loaded the wrong page.
            assertEquals(word, page, shadowOf(web).getLastLoadedUrl());
        }
    }
}
