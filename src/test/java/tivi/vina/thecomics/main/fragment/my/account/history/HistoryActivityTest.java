/*
 * Checks the charge history screen opened from the account page. It shows the balance and the
 * charges grouped by month in the server's order, and on closing it returns the balance as its
 * result, which the account page then shows. A second test buys coins from the shop opened from
 * this screen, with billing answering OK, and expects the larger balance on both screens.
 */
package tivi.vina.thecomics.main.fragment.my.account.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.account.SignedInApp;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    @Rule
    public final SignedInApp app = new SignedInApp();

    /**
     * The outer list gets its month sections only after the history loads, so the wait runs until
     * at least one child exists.
     */
    private HistoryActivity openHistory() {
        HistoryActivity history = app.open(R.id.charge_history_button, HistoryActivity.class);
        RecyclerView sections = history.findViewById(R.id.cash_history_recycler_view);
        app.host.runUntil(a -> sections.getChildCount() > 0, 3000);
        return history;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Closes the screen with its close button; the account page it returns to. */
    private Activity close(HistoryActivity history) {
        history.findViewById(R.id.right_button).performClick();
        return app.host.runUntil(a -> history.isDestroyed(), 2000);
    }

    @Test
    public void showsTheBalanceAndTheChargesByMonthAndHandsTheBalanceBack() {
        HistoryActivity history = openHistory();

        assertEquals("50.000 ₫", text(history.getWindow().getDecorView(), R.id.my_cash));
        Map<String, String> sections = new LinkedHashMap<>();
        RecyclerView list = history.findViewById(R.id.cash_history_recycler_view);
        // Each outer row is a month section holding its own nested list under the same id;
        // findViewById on the row searches only that row, so it reaches the nested list.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView rows = list.getChildAt(i).findViewById(R.id.cash_history_recycler_view);
            StringBuilder points = new StringBuilder();
            for (int r = 0; r < rows.getChildCount(); r++) {
                points.append(text(rows.getChildAt(r), R.id.point)).append(';');
            }
            // A LinkedHashMap keeps insertion order, so the string compared below checks the order
            // of the sections as well as their contents.
            sections.put(text(list.getChildAt(i), R.id.title), points.toString());
        }
        assertEquals("in the server's order, newest first", "{11/2026=1.000 ₫;, 10/2026=2.000 ₫;50.000 ₫;}", sections.toString());

        Activity account = close(history);

        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        // A default of -1 makes a missing extra fail the check rather than pass as 0.
        assertEquals(50000, shadowOf(history).getResultIntent().getIntExtra(HistoryActivity.ACTIVITY_RESULT_DATA_COIN, -1));
        assertEquals("50.000P", text(account.getWindow().getDecorView(), R.id.coin));
    }

    @Test
    public void coinsChargedFromTheHistoryAreAddedToTheBalanceItHandsBack() {
        // This is set before opening so the purchase reports payment; SignedInApp.after sets the
        // answer back to cancelled.
        BillingClient.setTestPurchaseAnswer(BillingClient.BillingResponseCode.OK);
        HistoryActivity history = openHistory();

        history.findViewById(R.id.charge_button).performClick();
        InAppActivity shop = (InAppActivity) app.host.runUntil(a -> a instanceof InAppActivity, 2000);
        RecyclerView products = shop.findViewById(R.id.in_app_recycler_view);
        // Products are tapped only once all three rows exist.
        app.host.runUntil(a -> products.getChildCount() == 3, 3000);
        products.getChildAt(0).performClick();
        app.host.runUntil(a -> a == history, 5000);

        // The first product adds 50.000 to the 50.000 already held, so the balance becomes 100.000
        // ₫.
        assertEquals("100.000 ₫", text(history.getWindow().getDecorView(), R.id.my_cash));
        Activity account = close(history);
        assertEquals("100.000P", text(account.getWindow().getDecorView(), R.id.coin));
    }
}
