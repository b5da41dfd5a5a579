package tivi.vina.thecomics.main.fragment.my.account;

import android.app.Activity;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.facebook.LocalAccount;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.rules.ExternalResource;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.network.JwtTokenUtils;
import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.popup.main.MainPopupActivity;

/**
 * For the account sub-screen tests, as a rule: before each test, user A signed in through the splash and the account
 * page showing; after it, the run closed. And a look at what the server keeps.
 */
public final class SignedInApp extends ExternalResource {
    public AppHost host;

    /** Fresh server data, user A's session, the launcher, then My tab → Account: the account page is showing. */
    @Override
    protected void before() {
        AppHost.freshStart();
        LocalAccount.signIn();
        host = new AppHost();
        host.launchLauncher();
        // Main shows its promotion popup on top once the adverts arrive, maybe after Main itself; it is closed with back
        Activity shown = host.runUntil(a -> a instanceof MainPopupActivity, 15000);
        if (shown instanceof MainPopupActivity) {
            shown.onBackPressed();
            shown = host.runUntil(a -> a instanceof MainActivity, 3000);
        }
        if (!(shown instanceof MainActivity) || JwtTokenUtils.getInstance().isEmpty()) {
            throw new AssertionError("not signed in on the main screen: " + shown);
        }
        shown.findViewById(R.id.navigation_my_button).performClick();
        host.runFor(200);
        shown.findViewById(R.id.account).performClick();
        shown = host.runUntil(a -> a.findViewById(R.id.charge_history_button) != null && ((TextView) a.findViewById(R.id.coin)).length() > 0, 5000);
        if (shown.findViewById(R.id.charge_history_button) == null) {
            throw new AssertionError("no account page: " + AppHost.viewTree(shown.getWindow().getDecorView()));
        }
    }

    /** Closes the run and sets the billing stand-in back to unpaid, should the test have made it pay. */
    @Override
    protected void after() {
        host.closeAll();
        BillingClient.setTestPurchaseAnswer(BillingClient.BillingResponseCode.USER_CANCELED);
    }

    /** Taps a view of the account page and runs the app until the screen it opens has loaded. */
    public <T extends Activity> T open(int viewId, Class<T> type) {
        Activity main = host.current();
        main.findViewById(viewId).performClick();
        Activity shown = host.runUntil(type::isInstance, 3000);
        host.runFor(300);
        return type.cast(shown);
    }

    /** GET on the server's API as the signed-in user, answered {code, message, data}. */
    public static JsonObject api(String pathAndQuery) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiService.BASE_URL + "v0.1/" + pathAndQuery).openConnection();
        connection.setRequestProperty("Authorization", "jwt " + JwtTokenUtils.getInstance().getToken());
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
