/*
 * Opens the post writer from the reader of Moonlit Courier and checks an upload end to end. A send
 * with the server stopped fails with a toast, and a second send succeeds and, through its
 * confirmation popup, leads to a new Main with the post at the top of its timeline. A second test
 * checks the text-length rule and cancel back to the reader. writerFromTheReader supplies the open
 * writer, and firstShownPost reads the top post back through the card's data binding, giving null
 * until the Time tab's list is there.
 */
package tivi.vina.thecomics.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.MOONLIT_COURIER;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.openReader;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.popup;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.row;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.signedInAsA;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.string;
import static tivi.vina.thecomics.episode.detail.ReaderScreens.text;

import android.app.Activity;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemTimeBinding;
import tivi.vina.thecomics.episode.detail.DetailActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;
import tivi.vina.thecomics.popup.main.MainPopupActivity;

/** Write and upload a timeline post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TimelineWriteActivityTest {
    /**
     * JUnit makes a new instance for each test, so this initializer gives every test its own
     * signed-in host.
     */
    private final AppHost host = signedInAsA();

    @Test
    public void uploadsThePostWithTheChosenSceneAndShowsItOnTheTimeline() {
        TimelineWriteActivity writer = writerFromTheReader();
        // The Main from before the upload is kept, so the one started afterwards can be told apart
        // from it.
        MainActivity before = host.find(MainActivity.class);
        RecyclerView scenes = writer.findViewById(R.id.timeline_write_recycler_view);

        // Row 1 is the second scene, whose poster path is checked at the end.
        row(scenes, 1).performClick();
        ((EditText) writer.findViewById(R.id.timeline_write_edit)).setText("What a chase on the rooftops!");
        // A send that fails says so and leaves the button working
        IpAddressUtils.getInstance().getIpAddress();
        // With the server stopped the upload shows the failed-message toast, and the server is
        // started again before the second try.
        ReplacementServer.stop();
        writer.findViewById(R.id.upload_button).performClick();
        String failed = string(R.string.time_write_upload_failed_message);
        host.runUntil(a -> failed.equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        ReplacementServer.start();

        writer.findViewById(R.id.upload_button).performClick();
        // A successful upload opens a popup asking whether to check the timeline; its OK button
        // leads to Main.
        host.runUntil(a -> popup() != null, 3000);
        assertNotNull(popup());
        assertEquals(string(R.string.popup_timeline_share_check_timeline_message), text(popup(), R.id.message));
        popup().findViewById(R.id.ok_button).performClick();

        // Waiting for a Main other than before shows that a new Main was started rather than the
        // old one being brought back.
        host.runUntil(a -> host.find(MainActivity.class) != before, 5000);
        MainActivity main = host.find(MainActivity.class);
        assertTrue(main != before);
        // Main's promotion popup comes up on top of it again: close it
        if (host.runUntil(a -> a instanceof MainPopupActivity, 3000) instanceof MainPopupActivity) {
            // runUntil hands back the activity in front even when its wait runs out, so the popup
            // is backed out of only when it really appeared.
            host.current().onBackPressed();
        }
        // The wait ends only once the new Main is in front and its top fully visible post has the
        // text just written.
        host.runUntil(a -> a == main && firstShownPost(main) != null
                && firstShownPost(main).getContents().equals("What a chase on the rooftops!"), 5000);
        Timeline post = firstShownPost(main);
        assertNotNull(String.valueOf(host.current()), post);
        assertEquals("What a chase on the rooftops!", post.getContents());
        assertEquals("Moonlit Courier, Episode 1", post.getTag());
        // The poster is the one of the second scene chosen earlier.
        assertEquals("the second scene", "/img/poster/101_2_720x720.png", post.getPosterPath());
    }

    @Test
    public void tooShortATextIsRefusedAndCancelAfterUploadGoesBackToTheReader() {
        TimelineWriteActivity writer = writerFromTheReader();
        EditText text = writer.findViewById(R.id.timeline_write_edit);

        // "abcd" has four characters and is refused with the length message, while "abcde" with
        // five goes through.
        text.setText("abcd");
        writer.findViewById(R.id.upload_button).performClick();
        host.runFor(500);
        assertEquals(string(R.string.time_share_input_length), ShadowToast.getTextOfLatestToast());
        assertNull("nothing was sent", popup());

        text.setText("abcde");
        writer.findViewById(R.id.upload_button).performClick();
        host.runUntil(a -> popup() != null, 3000);
        // Cancel in the after-upload popup finishes the writer and returns to the reader.
        popup().findViewById(R.id.cancel_button).performClick();

        Activity showing = host.runUntil(a -> a instanceof DetailActivity, 3000);
        assertTrue(String.valueOf(showing), showing instanceof DetailActivity);
        assertTrue(writer.isFinishing());
    }

    private TimelineWriteActivity writerFromTheReader() {
        DetailActivity reader = openReader(host, MOONLIT_COURIER, "Moonlit Courier", 101, 0);
        // The reader's right button opens the writer.
        reader.findViewById(R.id.right_button).performClick();
        Activity writer = host.runUntil(a -> a instanceof TimelineWriteActivity, 3000);
        assertTrue(String.valueOf(writer), writer instanceof TimelineWriteActivity);
        // 300 ms lets the writer lay out its scene list before a row is clicked.
        host.runFor(300);
        return (TimelineWriteActivity) writer;
    }

    /** The post at the top of Main's timeline list, or null while the Time tab or its list is not there. */
    private static Timeline firstShownPost(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.timeline_fragment_recycler_view);
        // Each step gives null when its part is missing: no list or layout manager while the Time
        // tab is not shown, -1 when no row is fully visible, or no holder, binding or time item
        // for that row.
        if (list == null || list.getLayoutManager() == null) {
            return null;
        }
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        RecyclerView.ViewHolder holder = first < 0 ? null : list.findViewHolderForAdapterPosition(first);
        ItemTimeBinding item = holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
        // The Timeline model is read from the binding, so text, tag and poster come from the data
        // bound to the card, not from its views.
        return item == null || item.getTimeItem() == null ? null : item.getTimeItem().getTimeline();
    }
}
