/*
 * Checks that a signed-out reader who taps the recent entry on the My tab is sent to the login
 * screen. After signing in there, the app should return to a main screen whose recent list shows
 * two titles. MyTab supplies the start, the tap and the row reading, and leave closes every screen
 * after each test.
 */
package tivi.vina.thecomics.main.fragment.my;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private MyTab tab;

    @After
    public void leave() {
        tab.leave();
    }

    @Test
    public void signedOutEntryAsksForLoginAndOpensItsListAfterSignIn() {
        tab = MyTab.signedOut();
        EtcLoginActivity login = tab.tap(R.id.recent, EtcLoginActivity.class);

        login.findViewById(R.id.login_button).performClick();
        // Rows are laid out only after the server's answer arrives, so the wait runs up to 8000 ms
        // until the list exists and holds exactly two children; texts reads only laid-out
        // children.
        MainActivity main = (MainActivity) tab.host.runUntil(a -> a instanceof MainActivity
                && a.findViewById(R.id.recently_recycler_view) != null
                && MyTab.rowCount(a.findViewById(R.id.recently_recycler_view)) == 2, 8000);

        assertEquals(Arrays.asList("Pocket Dragon", "Moonlit Courier"), MyTab.texts(main.findViewById(R.id.recently_recycler_view), R.id.title));
    }
}
