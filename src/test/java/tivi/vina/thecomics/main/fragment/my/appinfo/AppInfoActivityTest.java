/*
 * Opens the app info screen from a signed-out My tab while the stub server reports a chosen config
 * version. It checks the version text, whether the update button shows, and which addresses the
 * page buttons open. openAppInfo waits until the loading view is gone. pageOf reads the url extra
 * from the web view screen, closes it, and waits to be back on app info, so successive calls start
 * from the same screen. Each test assigns tab itself, and leave closes it afterwards.
 */
package tivi.vina.thecomics.main.fragment.my.appinfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.WebViewActivity;
import tivi.vina.thecomics.main.fragment.my.MyTab;

@RunWith(RobolectricTestRunner.class)
public class AppInfoActivityTest {
    private MyTab tab;

    @After
    public void leave() {
        tab.leave();
    }

    private AppInfoActivity openAppInfo() {
        AppInfoActivity info = tab.tap(R.id.app_info, AppInfoActivity.class);
        tab.host.runUntil(a -> a.findViewById(R.id.loading).getVisibility() == View.GONE, 5000);
        return info;
    }

    /** Taps a page button and returns the address the web view was asked to show, then closes it. */
    private String pageOf(int buttonId) {
        WebViewActivity page = tab.tap(buttonId, WebViewActivity.class);
        String url = page.getIntent().getStringExtra("url");
        page.findViewById(R.id.right_button).performClick();
        tab.host.runUntil(a -> a instanceof AppInfoActivity, 3000);
        return url;
    }

    @Test
    public void appInfoShowsTheVersionAndOpensTheServersPages() {
        tab = MyTab.signedOut();
        ReplacementServer.setConfigVersion("1.0.0.9");
        AppInfoActivity info = openAppInfo();
        assertEquals("Ver. 1.0.0.12", ((TextView) info.findViewById(R.id.version)).getText().toString());
        assertEquals(View.INVISIBLE, info.findViewById(R.id.update_button).getVisibility());

        assertEquals("http://api.webtoon-service.example/doc/terms", pageOf(R.id.terms_of_use_button));
        assertEquals("http://api.webtoon-service.example/doc/privacy", pageOf(R.id.privacy_policy_button));
        assertEquals("http://api.webtoon-service.example/", pageOf(R.id.about_us_button));
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateButtonThatOpensTheStore() {
        tab = MyTab.signedOut();
        // 100 against the installed 12 is newer, so the update button must show.
        ReplacementServer.setConfigVersion("1.0.0.100");
        AppInfoActivity info = openAppInfo();
        assertEquals(View.VISIBLE, info.findViewById(R.id.update_button).getVisibility());

        info.findViewById(R.id.update_button).performClick();
        Intent store = MyTab.takeStartedIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Built from the package name, so the expected store link follows whatever id the app is
        // installed under.
        assertEquals("market://details?id=" + info.getPackageName(), store.getDataString());
    }
}
