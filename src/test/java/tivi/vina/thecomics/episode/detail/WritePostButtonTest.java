/*
 * Tests for the reader's top-bar right button, which starts a timeline post about the open
 * chapter. Each test builds its session with a ReaderScreens helper, opens DetailActivity with the
 * episode list's extras, then clicks views and waits with host.runUntil until the expected
 * activity comes up. The tests cover a signed-out tap that goes through login before the writer
 * opens, closing the writer in the page-turning viewer, and a tap made before any chapter data has
 * arrived.
 */
package tivi.vina.thecomics.episode.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.GLASS_FOREST;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.MOONLIT_COURIER;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.openReader;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.signedInAsA;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.signedOutFromLauncher;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.ReplacementServer;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.episode.detail.list.ListFragment;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.timeline.TimelineWriteActivity;

/** Start a timeline post from the reader's top bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WritePostButtonTest {

    @Test
    public void signedOutTheButtonAsksLoginThenOpensTheWriterWithTheChapterScenes() {
        // The launcher start matters here because the login screen reads Main's settings, and
        // those are only loaded when Main has come up from the launcher.
        AppHost host = signedOutFromLauncher();
        // Viewer 0 is the vertical viewer, and openReader returns only once the item list ends
        // with its end marker, so the chapter is fully loaded before the button is tapped.
        DetailActivity reader = openReader(host, MOONLIT_COURIER, "Moonlit Courier", 101, 0);

        reader.findViewById(R.id.right_button).performClick();
        // The assertion's message prints the activity the wait returned, so if login never
        // appears, the failure names what came up instead.
        Activity login = host.runUntil(a -> a instanceof EtcLoginActivity, 3000);
        assertTrue(String.valueOf(login), login instanceof EtcLoginActivity);
        // The reader must send request code 110. The episode list sends 100 in
        // EpisodeFragmentTest, so each caller of the login screen is told apart by its own code.
        assertEquals(110, login.getIntent().getIntExtra(EtcLoginActivity.EXTRA_REQUEST_CODE, 0));
        login.findViewById(R.id.login_button).performClick();
        // Login must return to this same reader instance rather than a new one, which is why the
        // wait compares identity.
        host.runUntil(a -> a == reader, 5000);
        assertTrue(ApplicationClass.getInstance().isLogin());

        // Now that the user is signed in, the same button has to go straight to the writer with no
        // second login.
        reader.findViewById(R.id.right_button).performClick();

        Activity writer = host.runUntil(a -> a instanceof TimelineWriteActivity, 3000);
        assertTrue(String.valueOf(writer), writer instanceof TimelineWriteActivity);
        // The writer gets the chapter id 101 itself. Its captions are the webtoon title and the
        // chapter title ("Episode " + 101 % 100), each prefixed with '#'.
        assertEquals(101, writer.getIntent().getIntExtra(TimelineWriteActivity.EXTRA_WEBTOON_CHAPTER_INFO_ID, 0));
        assertEquals("#Moonlit Courier", ((TextView) writer.findViewById(R.id.title)).getText().toString());
        assertEquals("#Episode 1", ((TextView) writer.findViewById(R.id.strapline)).getText().toString());
        RecyclerView scenes = writer.findViewById(R.id.timeline_write_recycler_view);
        assertEquals("the chapter's three scenes", 3, scenes.getAdapter().getItemCount());
    }

    @Test
    public void inTheBookViewerTheBottomBarStillWorksAfterTheWriterIsClosed() {
        AppHost host = signedInAsA();
        // Viewer 1 opens the page-turning viewer, and for GLASS_FOREST openReader drops 404, so
        // the reader's chapter list holds only 401 to 403.
        DetailActivity reader = openReader(host, GLASS_FOREST, "Glass Forest", 401, 1);
        reader.findViewById(R.id.right_button).performClick();
        Activity writer = host.runUntil(a -> a instanceof TimelineWriteActivity, 3000);
        writer.findViewById(R.id.close_button).performClick();
        host.runUntil(a -> a == reader, 3000);

        // This checks that the bottom bar's list button still swaps the content frame after a
        // round trip to the writer. runFor(300) gives the fragment change time to land before the
        // check.
        reader.findViewById(R.id.list_button).performClick();
        host.runFor(300);

        assertTrue(reader.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof ListFragment);
    }

    @Test
    public void signedInTheButtonBeforeTheChapterArrivesSaysThereIsNothingToShare() {
        AppHost host = signedInAsA();
        // The server is stopped before the reader starts, so no chapter ever arrives. openReader
        // can't be used here because it would wait for a chapter.
        ReplacementServer.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putIntegerArrayListExtra("webtoon_chapter_info_id_list", new ArrayList<>(Arrays.asList(101, 102, 103, 104)));
        intent.putExtra("webtoon_chapter_info_id", 101);
        intent.putExtra("title", "Moonlit Courier");
        intent.putExtra("webtoon_info_id", MOONLIT_COURIER);
        // host.start returns without waiting for content, and no viewer extra is sent, so the tap
        // below hits a reader with no loaded data.
        Activity reader = host.start(intent);

        reader.findViewById(R.id.right_button).performClick();

        // With no data, the reader shows a toast carrying the time_share_not_in_data_message
        // string and opens nothing.
        assertEquals(reader.getString(R.string.time_share_not_in_data_message), ShadowToast.getTextOfLatestToast());
    }
}
