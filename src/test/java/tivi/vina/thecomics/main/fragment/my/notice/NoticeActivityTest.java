package tivi.vina.thecomics.main.fragment.my.notice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.MyTab;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {
    private MyTab tab;

    @After
    public void leave() {
        tab.leave();
    }

    private ExpandableListView loadedList(Activity notices) {
        tab.host.runUntil(a -> a.findViewById(R.id.loading).getVisibility() == View.GONE, 5000);
        // The extra 100 ms lets the adapter's rows appear after the loading view hides.
        tab.host.runFor(100);
        return notices.findViewById(R.id.list_view);
    }

    @Test
    public void noticesExpandAndTheEmailButtonWritesToTheServersAddress() {
        tab = MyTab.signedInAsA();
        NoticeActivity notices = tab.tap(R.id.notification, NoticeActivity.class);
        assertEquals("Notices", ((TextView) notices.findViewById(R.id.title)).getText().toString());
        ExpandableListView list = loadedList(notices);
        assertEquals(Arrays.asList("Wait-free chapters", "Scheduled maintenance", "Welcome"), MyTab.rowTexts(list));

        // Group 1 is "Scheduled maintenance"; its child row appears right after it, so the list
        // grows from three rows to four.
        tab.tapGroup(list, 1);
        assertEquals(Arrays.asList("Wait-free chapters", "Scheduled maintenance", "The service will be paused on Sunday from 02:00 to 04:00.", "Welcome"),
                MyTab.rowTexts(list));

        notices.findViewById(R.id.email_button).performClick();
        // The intent started by the email button tap.
        Intent email = MyTab.takeStartedIntent();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"support@webtoon-service.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("TheComics support request", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aNoticeLinkOpensTheNotices() {
        tab = MyTab.signedOut();
        // As the account banner and the reader's adverts send it
        tab.main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tivi-notice://")));
        Activity notices = tab.host.runUntil(a -> a instanceof NoticeActivity, 3000);

        // Compares the exact class, so a different activity of another type fails even if it shows
        // a matching title.
        assertEquals(NoticeActivity.class, notices.getClass());
        assertEquals("Notices", ((TextView) notices.findViewById(R.id.title)).getText().toString());
        // getCount counts visible rows: three groups with none expanded.
        assertEquals(3, loadedList(notices).getCount());
    }
}
