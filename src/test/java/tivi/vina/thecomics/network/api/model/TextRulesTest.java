/*
 * Checks how model classes turn the server's date and genre fields into display text, building
 * each model from a small JSON string with Gson. Relative dates are measured against times
 * computed from the current clock, so the expected text holds on whatever day the test runs. Genre
 * names come from the list stored in MainActivityData, which has to be set before a Webtoon's
 * genre text is read.
 */
package tivi.vina.thecomics.network.api.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tivi.vina.thecomics.network.api.model.contents.Webtoon;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;
import tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;
import tivi.vina.thecomics.splash.MainActivityData;

/** The date and genre texts the lists show, from the server's fields. */
@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {
    private final Gson gson = new Gson();

    /**
     * Formats now minus millisAgo in the server's "yyyy-MM-dd HH:mm:ss" pattern; Locale.US keeps
     * the digits ASCII whatever the default locale is.
     */
    private static String serverTime(long millisAgo) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() - millisAgo));
    }

    private WebtoonChapterInfo chapterUpdated(String datetime) {
        // Only update_datetime is set, and Gson leaves every other field at its default.
        return gson.fromJson("{\"update_datetime\":\"" + datetime + "\"}", WebtoonChapterInfo.class);
    }

    @Test
    public void chapterUpdateShowsHoursForADayThenTheDate() {
        long hour = 60 * 60 * 1000L;
        // Twenty minutes ago already reads as 1 h, and five hours plus one minute reads as 5 h.
        assertEquals("Updated 1 h ago", chapterUpdated(serverTime(20 * 60 * 1000L)).updateDateTimeToString());
        assertEquals("Updated 5 h ago", chapterUpdated(serverTime(5 * hour + 60000)).updateDateTimeToString());
        String old = serverTime(72 * hour);
        // Past that range the text is day/month/year cut from the same string: "2026-11-03
        // 09:15:00" gives "03", "11" and "2026", so "03/11/2026".
        String expected = old.substring(8, 10) + "/" + old.substring(5, 7) + "/" + old.substring(0, 4);
        assertEquals(expected, chapterUpdated(old).updateDateTimeToString());
    }

    @Test
    public void cashHistoryDateIsDayMonthYear() {
        CashHistoryResponse.CashHistory history = gson.fromJson("{\"create_datetime\":\"2026-11-03 09:15:00\"}",
                CashHistoryResponse.CashHistory.class);
        // Cash history uses the same day/month/year order and drops the time.
        assertEquals("03/11/2026", history.getCreateDateTimeString());
    }

    @Test
    public void genreNamesComeFromTheConfigAndCombineFlags() {
        InfoResponse config = gson.fromJson("{\"data\":{\"genre\":[{\"id\":1,\"name\":\"Action\"},{\"id\":2,\"name\":\"Drama\"},"
                + "{\"id\":4,\"name\":\"Comedy\"},{\"id\":8,\"name\":\"Fantasy\"}]}}", InfoResponse.class);
        // The genre list lives in the MainActivityData singleton, so it is stored before any
        // Webtoon reads it.
        MainActivityData.getInstance().setGenres(config.getData().getGenre());

        assertEquals("Comedy", gson.fromJson("{\"genre\":4}", Webtoon.class).getGenreNameWithSeparator(", "));
        // genre is a set of bits: 4 matches only Comedy, while 9 is 1 + 8 and names Action and
        // Fantasy, joined by the separator given.
        assertEquals("Action, Fantasy", gson.fromJson("{\"genre\":9}", Webtoon.class).getGenreNameWithSeparator(", "));
    }
}
