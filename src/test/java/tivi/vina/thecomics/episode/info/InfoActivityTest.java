/*
 * One test checks the info screen reached from the episode list's info button. It asserts the
 * webtoon title in the top bar, the description text, that the text is laid out below the bar, and
 * that the back button returns to the same list.
 */
package tivi.vina.thecomics.episode.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tivi.vina.thecomics.episode.EpisodeScreens.MOONLIT_COURIER;
import static tivi.vina.thecomics.episode.EpisodeScreens.text;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.episode.EpisodeScreens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class InfoActivityTest {

    @Test
    public void infoButtonShowsTheWebtoonsDescriptionUnderItsTitle() {
        AppHost host = EpisodeScreens.signedOutAtMain();
        EpisodeActivity episodes = EpisodeScreens.open(host, MOONLIT_COURIER, "Moonlit Courier");

        episodes.findViewById(R.id.info_button).performClick();
        Activity info = host.runUntil(a -> a instanceof InfoActivity, 3000);

        assertTrue(String.valueOf(info), info instanceof InfoActivity);
        assertEquals("Moonlit Courier", text(info.findViewById(R.id.top_bar), R.id.title));
        assertEquals("A night courier races across a sleeping city.", text(info, R.id.content_text_view));
        // and starts below the top bar, not under it
        View bar = info.findViewById(R.id.top_bar);
        // getLocationInWindow fills x at index 0 and y at index 1. The text's top y must be at
        // least the bar's top plus its height.
        int[] barAt = new int[2];
        int[] textAt = new int[2];
        bar.getLocationInWindow(barAt);
        info.findViewById(R.id.content_text_view).getLocationInWindow(textAt);
        // Requiring a bar height above 0 keeps a collapsed bar from passing the check trivially.
        assertTrue(bar.getHeight() > 0 && textAt[1] >= barAt[1] + bar.getHeight());

        // Its back button returns to the list
        info.findViewById(R.id.back_button).performClick();
        // The back button must bring back this same EpisodeActivity instance, not a new one.
        host.runUntil(a -> a == episodes, 2000);
        assertTrue(host.current() == episodes);
    }
}
