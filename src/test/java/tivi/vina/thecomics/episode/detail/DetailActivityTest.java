/*
 * Tests reading a chapter for a signed-out session. In the list viewer it checks the page count,
 * image URLs, end marker, finger-guide timing, bar toggling and the chapter id returned on back.
 * In the book viewer it checks page turns by tapping the left, right and middle of the page and
 * the edge toast. It also tests the brightness slider, which writes system settings, and the
 * request for the write-settings grant when it is refused. The last test checks that tapping the
 * advert after the pages opens its link in WebViewActivity.
 */
package tivi.vina.thecomics.episode.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.GLASS_FOREST;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.MOONLIT_COURIER;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.openReader;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.pages;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.row;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.signedOut;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.touch;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.waitOnScreen;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.WebViewActivity;

/** Read a chapter (both viewers), brightness, the advert at the chapter's end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DetailActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own newly
     * signed-out host.
     */
    private final AppHost host = signedOut();

    @Test
    public void readsAChapterAsAListOfPagesEndingInTheAdvertAndReturnsItsIdOnBack() {
        DetailActivity reader = openReader(host, MOONLIT_COURIER, "Moonlit Courier", 101, 0);

        RecyclerView list = pages(reader);
        DetailFragmentAdapter adapter = (DetailFragmentAdapter) list.getAdapter();
        // That is 5 pages, 1 advert and 1 end marker, so 7 items.
        assertEquals("5 pages, the advert, the end marker", 7, adapter.getItemCount());
        assertTrue(adapter.getImageUrls().get(0).getImageUrl().endsWith("/img/chapter/101/page_1_720x1000.png"));
        assertTrue(adapter.getImageUrls().get(5).getImageUrl().endsWith("/img/advert/2_720x400.png"));
        // The last item is the end marker and has no page image.
        assertTrue(adapter.getImageUrls().get(6).isEof());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.finger_layout).getVisibility());
        // Four seconds is more than the guide's 3 s, so the guide must be gone by now.
        waitOnScreen(Duration.ofSeconds(4));
        assertEquals("the finger guide goes after 3 s", View.GONE, reader.findViewById(R.id.finger_layout).getVisibility());

        // A tap on a page hides both bars, the next one brings them back
        row(list, 0).findViewById(R.id.detail_image).performClick();
        assertEquals(View.GONE, reader.findViewById(R.id.bottom_bar).getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.top_bar).getVisibility());
        row(list, 1).findViewById(R.id.detail_image).performClick();
        assertEquals(View.VISIBLE, reader.findViewById(R.id.bottom_bar).getVisibility());

        reader.onBackPressed();

        assertTrue(reader.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        // On back the reader returns the id of the chapter that is open, 101 here.
        assertEquals(101, shadowOf(reader).getResultIntent().getIntExtra(DetailActivity.ACTIVITY_RESULT_EXTRACODE, 0));
    }

    @Test
    public void bookViewerTurnsPagesByTappingTheEdgesAndSaysWhenThereIsNoMorePage() {
        DetailActivity reader = openReader(host, GLASS_FOREST, "Glass Forest", 401, 1);
        // Opening with 1 in the last argument gives the book viewer's fragment, where the other
        // tests pass 0 and get the list of pages.
        assertTrue(reader.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof DetailBookFragment);
        View page = reader.findViewById(R.id.image_view);
        View edgeToast = reader.findViewById(R.id.toast_page_layout);

        // A tap at 10% of the width is on the left edge; on the first page it has nowhere to go,
        // so the edge toast appears.
        touch(page, 0.1);
        assertEquals("a tap on the left of the first page", View.VISIBLE, edgeToast.getVisibility());
        assertEquals(View.VISIBLE, firstPageText(edgeToast).getVisibility());
        // The toast hides itself within 5 s.
        waitOnScreen(Duration.ofSeconds(5));
        assertEquals(View.GONE, edgeToast.getVisibility());

        // 5 pages, the advert and the end: six taps on the right reach the last, the seventh has nowhere to go
        for (int tap = 1; tap <= 6; tap++) {
            // A tap at 90% of the width turns forward; starting at item 0, six taps reach item 6,
            // the end marker.
            touch(page, 0.9);
            assertEquals("tap " + tap, View.GONE, edgeToast.getVisibility());
        }
        touch(page, 0.9);
        assertEquals(View.VISIBLE, edgeToast.getVisibility());
        // At the end the toast shows without its first child, the first-page message.
        assertEquals(View.GONE, firstPageText(edgeToast).getVisibility());

        // A tap in the middle toggles the bars instead of turning the page.
        touch(page, 0.5);
        assertEquals("a tap in the middle hides the bars", View.GONE, reader.findViewById(R.id.bottom_bar).getVisibility());
    }

    private static View firstPageText(View edgeToast) {
        // The toast's first child is the message shown on the first-page edge.
        return ((android.view.ViewGroup) edgeToast).getChildAt(0);
    }

    @Test
    public void brightnessSliderWritesTheScreenBrightnessAndWithoutTheGrantAsksForIt() throws Exception {
        DetailActivity reader = openReader(host, MOONLIT_COURIER, "Moonlit Courier", 101, 0);
        SeekBar slider = reader.findViewById(R.id.brightness_seek_bar);

        reader.findViewById(R.id.brightness_button).performClick();
        assertEquals(View.VISIBLE, slider.getVisibility());
        // Slider progress is written as is: 40 becomes SCREEN_BRIGHTNESS 40, and the mode is set
        // to manual.
        slider.setProgress(40);
        assertEquals(40, Settings.System.getInt(reader.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                Settings.System.getInt(reader.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
        reader.findViewById(R.id.brightness_button).performClick();
        // A second click on the button hides the slider.
        assertEquals(View.GONE, slider.getVisibility());

        Context app = RuntimeEnvironment.getApplication();
        // Setting the write-settings operation to MODE_ERRORED for this app makes
        // Settings.System.canWrite return false.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        assertFalse(Settings.System.canWrite(reader));
        // Without the grant the button asks for it and does not show the slider.
        reader.findViewById(R.id.brightness_button).performClick();

        // The system's settings screen is no activity of the app: take its request off the host's list
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The request opens the system write-settings screen for this package's URI.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        assertEquals("package:" + app.getPackageName(), asked.getDataString());
        // The slider stays hidden while the grant is missing.
        assertEquals(View.GONE, slider.getVisibility());
    }

    @Test
    public void theAdvertAtTheChapterEndOpensItsLinkInTheWebPage() {
        DetailActivity reader = openReader(host, MOONLIT_COURIER, "Moonlit Courier", 101, 0);

        // Item 5 is the advert, after the five pages at indices 0 to 4.
        row(pages(reader), 5).findViewById(R.id.detail_image).performClick();

        Activity web = host.runUntil(a -> a instanceof WebViewActivity, 3000);
        assertTrue(String.valueOf(web), web instanceof WebViewActivity);
        // The web page gets the advert's title and link from the server's data.
        assertEquals("Read more tonight", web.getIntent().getStringExtra("title"));
        assertEquals("http://api.webtoon-service.example/event/night", web.getIntent().getStringExtra("url"));
    }
}
