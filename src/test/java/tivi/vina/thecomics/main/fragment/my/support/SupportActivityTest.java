/*
 * Opens the support screen from a signed-in My tab. It checks the title and the FAQ list once
 * loading ends, then checks that expanding the last question adds its answer after it. It also
 * checks the email intent's address, and that the right button returns to the main activity.
 */
package tivi.vina.thecomics.main.fragment.my.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.MyTab;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {
    private MyTab tab;

    @After
    public void leave() {
        tab.leave();
    }

    @Test
    public void faqsExpandAndTheEmailButtonWritesToTheServersAddress() {
        tab = MyTab.signedInAsA();
        SupportActivity support = tab.tap(R.id.support, SupportActivity.class);
        assertEquals("Support", ((TextView) support.findViewById(R.id.title)).getText().toString());
        tab.host.runUntil(a -> a.findViewById(R.id.loading).getVisibility() == View.GONE, 5000);
        // The extra 100 ms lets the list fill after the loading view hides.
        tab.host.runFor(100);
        ExpandableListView list = support.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("How do I charge points?", "Why is a chapter locked?", "How do I delete my history?"), MyTab.rowTexts(list));

        // Group 2 is the last question, so its answer is appended at the end of the rows.
        tab.tapGroup(list, 2);
        assertEquals(Arrays.asList("How do I charge points?", "Why is a chapter locked?", "How do I delete my history?",
                "Open My > Recent, tap Edit, select the titles and delete them."), MyTab.rowTexts(list));

        support.findViewById(R.id.email_button).performClick();
        Intent email = MyTab.takeStartedIntent();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"support@webtoon-service.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        support.findViewById(R.id.right_button).performClick();
        tab.host.runUntil(a -> a instanceof MainActivity, 3000);
        // Checks the host's foreground activity, not just that a main activity existed during the
        // wait.
        assertEquals(MainActivity.class, tab.host.current().getClass());
    }
}
