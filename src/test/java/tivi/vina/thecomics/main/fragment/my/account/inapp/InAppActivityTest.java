/*
 * Checks the coin shop opened from the account page's charge button: three products listed by
 * ascending price. A cancelled purchase leaves the shop open and changes nothing on the server. A
 * paid purchase finishes the shop with the coins as its result, raises the server's balance and
 * updates the account page. The server state is read directly through SignedInApp.api.
 */
package tivi.vina.thecomics.main.fragment.my.account.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.account.SignedInApp;

@RunWith(RobolectricTestRunner.class)
public class InAppActivityTest {
    @Rule
    public final SignedInApp app = new SignedInApp();

    /** The coin shop opened from the account page's charge button, its products listed. */
    private InAppActivity openShop() {
        InAppActivity shop = app.open(R.id.charge_button, InAppActivity.class);
        RecyclerView products = shop.findViewById(R.id.in_app_recycler_view);
        // Product rows appear after the shop loads, so the wait runs until all three exist.
        app.host.runUntil(a -> products.getChildCount() == 3, 3000);
        return shop;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.content_text_view)).getText().toString());
        }
        return titles;
    }

    /**
     * Reads the balance from the server rather than the screen, so the check covers what was
     * stored.
     */
    private int serverCash() throws Exception {
        return SignedInApp.api("user/info").getAsJsonObject("data").get("cash_point").getAsInt();
    }

    @Test
    public void theShopListsThreeProductsByPriceAndAnUnpaidPurchaseCreditsNothing() throws Exception {
        InAppActivity shop = openShop();
        RecyclerView products = shop.findViewById(R.id.in_app_recycler_view);
        assertEquals(Arrays.asList("50000 Coins", "100000 Coins", "200000 Coins"), titles(products));

        products.getChildAt(0).performClick();
        // A cancelled purchase changes no screen the host could wait for, so the app just runs one
        // second.
        app.host.runFor(1000);

        assertFalse("an unpaid purchase leaves the shop open", shop.isFinishing());
        assertEquals(3, products.getChildCount());
        assertEquals(50000, serverCash());
        // The history keeps the same three entries the history test shows, so the cancelled
        // purchase wrote no charge.
        assertEquals(3, SignedInApp.api("point/history/search?page=0&page_size=0").getAsJsonObject("data").get("total_row").getAsInt());
    }

    @Test
    public void aPaidPurchaseIsChargedOnTheServerAndAddedToTheAccountBalance() throws Exception {
        BillingClient.setTestPurchaseAnswer(BillingClient.BillingResponseCode.OK);
        InAppActivity shop = openShop();

        ((RecyclerView) shop.findViewById(R.id.in_app_recycler_view)).getChildAt(1).performClick();
        // Row 1 is the 100000 coin product; a paid purchase finishes the shop, and the activity
        // current once the shop is destroyed is the account page.
        Activity account = app.host.runUntil(a -> shop.isDestroyed(), 5000);

        assertEquals(Activity.RESULT_OK, shadowOf(shop).getResultCode());
        assertEquals(100000, shadowOf(shop).getResultIntent().getIntExtra(InAppActivity.ACTIVITY_RESULT_DATA_COIN, 0));
        // The server adds the 100000 bought to the 50000 held, giving 150000.
        assertEquals(150000, serverCash());
        assertEquals("150.000P", ((TextView) account.findViewById(R.id.coin)).getText().toString());
    }
}
