/*
 * Checks that the account page's two bottom banners open different screens: the first opens a web
 * page with title and url extras, and the second opens the notice screen through a view intent
 * with a custom-scheme uri. The SignedInApp rule signs user A in and leaves the account page
 * showing before each test, then closes everything afterwards.
 */
package tivi.vina.thecomics.main.fragment.my.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.WebViewActivity;
import tivi.vina.thecomics.main.fragment.my.notice.NoticeActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountBannerTest {
    @Rule
    public final SignedInApp app = new SignedInApp();

    /** Pages the bottom banner to the position and taps it; the screen it opens. */
    private Activity tapBanner(Activity account, int position) {
        RecyclerView banners = account.findViewById(R.id.bottom_banner_recycler_view);
        banners.scrollToPosition(position);
        // RecyclerView has a holder only for positions it has laid out, so the host runs after the
        // scroll until this one exists; clicking earlier would dereference null.
        app.host.runUntil(a -> banners.findViewHolderForAdapterPosition(position) != null, 2000);
        banners.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Gives the first activity other than the account page, which is the screen the banner
        // opened.
        return app.host.runUntil(a -> a != account, 3000);
    }

    @Test
    public void anExternalLinkBannerOpensTheWebPageAndANoticeBannerTheNotices() {
        Activity account = app.host.current();
        RecyclerView banners = account.findViewById(R.id.bottom_banner_recycler_view);
        // The adapter appears only once the banner data has loaded, so its count is read after the
        // wait.
        app.host.runUntil(a -> banners.getAdapter() != null, 3000);
        assertEquals(2, banners.getAdapter().getItemCount());

        Activity web = tapBanner(account, 0);
        assertTrue(String.valueOf(web), web instanceof WebViewActivity);
        assertEquals("Charge bonus", web.getIntent().getStringExtra("title"));
        assertEquals("http://api.webtoon-service.example/event/bonus", web.getIntent().getStringExtra("url"));
        // Finishing the web page and waiting for the account page to be current again makes the
        // second tap start from the same page.
        web.finish();
        app.host.runUntil(a -> a == account, 2000);

        Activity notices = tapBanner(account, 1);
        assertTrue(String.valueOf(notices), notices instanceof NoticeActivity);
        assertEquals(Intent.ACTION_VIEW, notices.getIntent().getAction());
        assertEquals("tivi-notice://", notices.getIntent().getDataString());
    }
}
