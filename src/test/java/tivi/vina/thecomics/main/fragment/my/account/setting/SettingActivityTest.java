/*
 * Opens the settings screen from a signed-in account page, turns off the episode update switch,
 * and waits until the server's stored push settings show it off. It then closes the screen, opens
 * it again, and checks that both the stored values and the new screen's switches match.
 * openSettings treats the recommend switch becoming checked as the sign that the server's answer
 * has been applied, so it needs the server to keep that option on. kept reads the stored settings
 * straight from the server.
 */
package tivi.vina.thecomics.main.fragment.my.account.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.my.account.SignedInApp;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final SignedInApp app = new SignedInApp();

    private static boolean checked(SettingActivity setting, int id) {
        // The cast throws if the id names a view that is not a CompoundButton.
        return ((CompoundButton) setting.findViewById(id)).isChecked();
    }

    /** Opens the settings from the account page and waits for the server's answer, in which "recommended" is on. */
    private SettingActivity openSettings() {
        SettingActivity setting = app.open(R.id.setting, SettingActivity.class);
        app.host.runUntil(a -> checked(setting, R.id.recommend_webtoon_switch), 3000);
        return setting;
    }

    private static JsonObject kept() throws Exception {
        return SignedInApp.api("user/push/receive/info").getAsJsonObject("data");
    }

    @Test
    public void aSwitchChangeIsPostedKeptByTheServerAndShownNextTime() throws Exception {
        SettingActivity setting = openSettings();
        assertTrue(checked(setting, R.id.episode_update_switch));
        assertTrue(checked(setting, R.id.recommend_webtoon_switch));
        assertTrue(checked(setting, R.id.event_notification_switch));

        // performClick on a CompoundButton toggles it, here from checked to unchecked.
        setting.findViewById(R.id.episode_update_switch).performClick();
        app.host.runUntil(a -> {
            try {
                // The server stores each option as 1 for on and 0 for off, so 0 here means the
                // change has reached it.
                return kept().get("episode_update").getAsInt() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 3000);
        // A snapshot taken before closing, so the later assertions check what the server held
        // right after the toggle.
        JsonObject kept = kept();
        setting.findViewById(R.id.right_button).performClick();
        // Waiting for destruction makes the second openSettings build a new activity instead of
        // reading the old one's switches.
        app.host.runUntil(a -> setting.isDestroyed(), 2000);
        SettingActivity again = openSettings();

        assertEquals(0, kept.get("episode_update").getAsInt());
        assertEquals(1, kept.get("recommend_webtoon").getAsInt());
        assertEquals(1, kept.get("event_notification").getAsInt());
        assertFalse(checked(again, R.id.episode_update_switch));
        assertTrue(checked(again, R.id.recommend_webtoon_switch));
        assertTrue(checked(again, R.id.event_notification_switch));
    }
}
