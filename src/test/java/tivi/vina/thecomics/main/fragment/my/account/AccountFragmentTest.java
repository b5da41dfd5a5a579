/*
 * Checks the account page inside Main's My tab against the server's data: profile name, coin
 * balance, last push and the two-banner pager with dots. A second test makes the last-push request
 * fail so that the push row is hidden. Each test starts signed in as user A through MyTab, and
 * @After leaves the app.
 */
package tivi.vina.thecomics.main.fragment.my.account;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.MyTab;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    private MyTab tab;

    @After
    public void leave() {
        tab.leave();
    }

    /**
     * The account page shows inside Main, so the same activity is returned once its loaded views
     * are filled.
     */
    private MainActivity openAccount() {
        tab.main.findViewById(R.id.account).performClick();
        // The coin text and the banner list are filled from server answers, so the wait runs until
        // both are set.
        tab.host.runUntil(a -> a.findViewById(R.id.coin) != null && ((TextView) a.findViewById(R.id.coin)).length() > 0
                && a.findViewById(R.id.bottom_banner_recycler_view).getVisibility() == View.VISIBLE, 5000);
        // These extra 200 ms let the remaining answers, such as the last push, reach the views
        // before the asserts.
        tab.host.runFor(200);
        return tab.main;
    }

    @Test
    public void accountPageShowsTheServersProfileCoinsBannersAndLastPush() {
        tab = MyTab.signedInAsA();
        MainActivity main = openAccount();

        assertEquals("Reader", ((TextView) main.findViewById(R.id.profile_name)).getText().toString());
        // A balance of 50000 is shown with a dot grouping the thousands and a P suffix: "50.000P".
        assertEquals("50.000P", ((TextView) main.findViewById(R.id.coin)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.push).getVisibility());
        assertEquals("Winter event", ((TextView) main.findViewById(R.id.push_title)).getText().toString());
        // Two banners of the account page: a pager with its dots instead of the single picture
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.bottom_banner_recycler_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_pager_indicator_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.default_bottom_banner).getVisibility());
    }

    @Test
    public void withNoLastPushThePushRowIsHidden() {
        tab = MyTab.signedInAsA();
        // This must be set before openAccount, because the page requests the last push while it
        // loads.
        ReplacementServer.failNext("GET push/receive/last", 3001, "no push");
        MainActivity main = openAccount();

        assertEquals(View.GONE, main.findViewById(R.id.push).getVisibility());
    }
}
