/*
 * Opens the push list in a signed-in app, checks which rows show as read, taps the first row, then
 * checks both the screen it starts and the read ids the server now holds. rows reads the state
 * shown on screen by comparing each row's background colour with the grey read colour.
 * serverReadIds asks the server directly and keeps the ids whose is_read is 1. The test waits for
 * three rows before asserting anything, and it polls the server after the tap instead of reading
 * it once.
 */
package tivi.vina.thecomics.main.fragment.my.account.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.account.SignedInApp;

@RunWith(RobolectricTestRunner.class)
public class PushListActivityTest {
    @Rule
    public final SignedInApp app = new SignedInApp();

    /** Each row as "title read|unread", read rows being the ones with the grey background. */
    private static List<String> rows(RecyclerView list) {
        // Resolved once so each row's background can be compared as a plain int colour.
        int read = RuntimeEnvironment.getApplication().getColor(R.color.backgroundListGray3Transparent10);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The cast expects every row background to be a ColorDrawable; any other drawable
            // throws ClassCastException.
            boolean isRead = ((ColorDrawable) row.getBackground()).getColor() == read;
            rows.add(((TextView) row.findViewById(R.id.title)).getText() + (isRead ? " read" : " unread"));
        }
        return rows;
    }

    private static String serverReadIds() throws Exception {
        StringBuilder ids = new StringBuilder();
        // Ids are appended in the order the server returns its rows, so the expected "3 1" depends
        // on that order as well as on which pushes are read.
        for (JsonElement push : SignedInApp.api("push/receive/search?page=0&page_size=0").getAsJsonObject("data").getAsJsonArray("rows")) {
            if (push.getAsJsonObject().get("is_read").getAsInt() == 1) {
                ids.append(push.getAsJsonObject().get("push_history_id").getAsString()).append(' ');
            }
        }
        // trim drops the trailing space, so two read pushes give "3 1" and none give an empty
        // string.
        return ids.toString().trim();
    }

    @Test
    public void tappingAPushMarksItReadAndOpensItsTarget() throws Exception {
        PushListActivity pushes = app.open(R.id.push, PushListActivity.class);
        RecyclerView list = pushes.findViewById(R.id.cash_history_recycler_view);
        // Rows arrive after the list is loaded, so the first assertion waits up to 3000 ms for
        // exactly three children.
        app.host.runUntil(a -> list.getChildCount() == 3, 3000);
        assertEquals("[Winter event unread, Recommended for you unread, New episode read]", rows(list).toString());

        list.getChildAt(0).performClick();
        // Taken right after the click, before the server wait, as the intent the tap itself
        // started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The predicate cannot throw a checked exception, so a failed server call is rethrown as
        // AssertionError.
        app.host.runUntil(a -> {
            try {
                return serverReadIds().equals("3 1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 3000);

        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://api.webtoon-service.example/event/winter", opened.getDataString());
        // Checked again outside the wait so a timeout still ends in a readable comparison.
        assertEquals("3 1", serverReadIds());
    }
}
