/*
 * Drives the edit screen for the My tab's recent list: selecting and clearing rows, delete with
 * nothing selected, a delete the server fails, and cancel back to Main. MyTab supplies the
 * signed-in start and the taps. ReplacementServer records request bodies by route and can fail the
 * next one, so a recorded body shows whether a delete was sent. No delete succeeds, so Main's list
 * is expected to keep both rows.
 */
package tivi.vina.thecomics.popup.myedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.MyTab;

@RunWith(RobolectricTestRunner.class)
public class MyEditActivityTest {
    /**
     * Route key under which the server records, and can fail, the purchase delete request.
     */
    private static final String DELETE = "DELETE purchase/webtoon";
    private MyTab tab;

    @After
    public void leave() {
        // Leaves the screens MyTab opened.
        tab.leave();
    }

    /** Which rows show the "selected" mark. */
    private static List<Boolean> marks(MyEditActivity edit) {
        // Only laid-out children are read, so the result holds the marks of the rows on screen in
        // display order; with two rows, both are there.
        ViewGroup list = edit.findViewById(R.id.my_edit_recycler_view);
        List<Boolean> marks = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            marks.add(list.getChildAt(i).findViewById(R.id.select_image).getVisibility() == View.VISIBLE);
        }
        return marks;
    }

    @Test
    public void withNothingSelectedOrAFailedDeleteTheEditScreenStaysAndTheListKeepsItsRows() {
        tab = MyTab.signedInAsA();
        tab.tapUntilRows(R.id.recent, R.id.recently_recycler_view, 2);
        MyEditActivity edit = tab.tap(R.id.edit, MyEditActivity.class);
        // Gives the edit screen 200 ms to lay out its rows before they are read.
        tab.host.runFor(200);

        // Delete is pressed with nothing selected, then select all is pressed twice: the first
        // press marks both rows and the second clears both.
        edit.findViewById(R.id.delete_button).performClick();
        edit.findViewById(R.id.select_all_button).performClick();
        assertEquals(Arrays.asList(true, true), marks(edit));
        edit.findViewById(R.id.select_all_button).performClick();
        assertEquals(Arrays.asList(false, false), marks(edit));
        edit.findViewById(R.id.delete_button).performClick();
        tab.host.runFor(500);
        // With nothing selected, no DELETE body reaches the server and the edit screen stays in
        // front.
        assertNull(ReplacementServer.lastBody(DELETE));
        assertEquals(edit, tab.host.current());

        ((ViewGroup) edit.findViewById(R.id.my_edit_recycler_view)).getChildAt(1).performClick();
        // The second row is now selected, and the next delete is set to fail with status 500.
        ReplacementServer.failNext(DELETE, 500, "server error");
        edit.findViewById(R.id.delete_button).performClick();
        tab.host.runUntil(a -> ReplacementServer.lastBody(DELETE) != null, 3000);
        tab.host.runFor(500);
        // The request for the second row names webtoon 1; after the failure the screen stays and
        // the selection is kept as [false, true].
        assertEquals("1", ReplacementServer.lastBody(DELETE).get("webtoon_info_id").getAsString());
        assertEquals(edit, tab.host.current());
        assertEquals(Arrays.asList(false, true), marks(edit));

        edit.findViewById(R.id.cancel_button).performClick();
        MainActivity main = (MainActivity) tab.host.runUntil(a -> a instanceof MainActivity, 3000);
        // Cancel returns to Main, whose recent list still holds both titles in the same order.
        assertEquals(Arrays.asList("Pocket Dragon", "Moonlit Courier"), MyTab.texts(main.findViewById(R.id.recently_recycler_view), R.id.title));
    }
}
