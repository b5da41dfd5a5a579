/*
 * Starts WebViewActivity through AppHost in two ways. An explicit intent with title and url extras
 * must show the title, load the url with JavaScript on and finish from the right button. A
 * tivi-agreements link must load nothing and finish.
 */
package tivi.vina.thecomics.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;

/** Web page viewer, opened as goToWebView opens it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.closeAll();
    }

    @Test
    public void showsTheTitleLoadsThePageWithScriptsAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "Winter event")
                .putExtra("url", "http://api.webtoon-service.example/event/winter")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Activity viewer = host.start(intent);

        assertEquals("Winter event", ((TextView) viewer.findViewById(R.id.title)).getText().toString());
        WebView web = viewer.findViewById(R.id.web_view);
        // The shadow records the last loadUrl call; a null means no page was ever loaded.
        assertEquals("http://api.webtoon-service.example/event/winter", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // Finishing is all the click does here; AppHost would pop the activity only on a step,
        // which this test never runs.
        viewer.findViewById(R.id.right_button).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aLinkFromOutsideToAnotherPageOpensNothing() {
        // setPackage keeps resolution inside this app, so AppHost starts the activity taking the
        // tivi-agreements scheme instead of recording an external intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tivi-agreements://?url=http://pages.example/offer"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity viewer = host.start(link);

        assertNull(shadowOf((WebView) viewer.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(viewer.isFinishing());
    }
}
