package tivi.vina.thecomics.main.fragment.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.facebook.LocalAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.data.SharedPreferenceUtil;
import tivi.vina.thecomics.data.realm.RealmGenerator;
import tivi.vina.thecomics.data.realm.dao.SearchHistoryDao;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.splash.MainActivityData;

/** The search tab, signed in: best-10 cards, search by title, search history and the recommended row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchFragmentTest {
    private AppHost host;
    private MainActivity main;

    @Before
    public void openTheSearchTab() {
        AppHost.freshStart();
        MainActivityData.setInstance(null);
        LocalAccount.signIn();
        SharedPreferenceUtil.setAcceptPromotionAdvert(false);
        new SearchHistoryDao(RealmGenerator.getInstance()).deleteAll();
        host = new AppHost();
        host.launchLauncher();
        main = (MainActivity) host.runUntil(a -> a instanceof MainActivity, 15000);
        main.findViewById(R.id.navigation_search_button).performClick();
        host.runUntil(a -> cardTitle() != null, 5000);
    }

    @After
    public void closeTheApp() {
        host.closeAll();
    }

    @Test
    public void searchTabShowsTheTenMostLikedWebtoonsAsCards() {
        RecyclerView cards = main.findViewById(R.id.search_fragment_recycler_view);
        // ten cards between the two invisible end items, the most liked first
        assertEquals(12, cards.getAdapter().getItemCount());
        assertEquals("Night Market Heist", cardTitle());

        // made anew, as after a rotation, the page still holds the cards
        MainActivity again = (MainActivity) host.recreate();
        View page = again.getSupportFragmentManager().findFragmentById(R.id.searchFrame).getView();
        assertEquals(12, ((RecyclerView) page.findViewById(R.id.search_fragment_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void typingListsMatchingTitlesAndPickingOneShowsItsCard() {
        type("tea");
        assertEquals(List.of("Tea House Letters"), rows());
        // the history shown next leaves the search's own list as it was
        click(field());
        assertEquals("Tea House Letters", main.getMainViewModel().getSearchResultList().get(0).getTitle());

        type("o");
        assertTrue(rows().toString(), rows().size() > 1);
        click(row("Tea House Letters"));
        host.runUntil(a -> "Tea House Letters".equals(cardTitle()), 5000);

        assertEquals("Tea House Letters", cardTitle());
        assertEquals("Tea House Letters", field().getText().toString());
    }

    @Test
    public void aLikeIsCountedOnceAndALikedWebtoonsSearchCardHasAFullHeart() {
        click(card().findViewById(R.id.item_likes));
        host.runUntil(a -> MainActivityData.getInstance().isContainsFavoriteWebtoonId(5), 3000);
        host.runFor(200);
        assertEquals(" 3051 Likes", ((TextView) card().findViewById(R.id.like_count_text)).getText().toString());

        // the search card of the liked webtoon shows the server's count and a full heart
        type("night");
        click(row("Night Market Heist"));
        host.runUntil(a -> "Night Market Heist".equals(cardTitle()), 5000);
        TextView count = card().findViewById(R.id.like_count_text);
        assertEquals(" 3051 Likes", count.getText().toString());
        assertEquals(main.getColor(R.color.textPink), count.getCurrentTextColor());
    }

    @Test
    public void searchWithNoMatchSaysSo() {
        type("zzz");

        View noResult = main.findViewById(R.id.search_no_result_fragment_layout);
        assertEquals(View.VISIBLE, noResult.getVisibility());
        assertEquals("No results for \"zzz\".", ((TextView) main.findViewById(R.id.message)).getText().toString());
        assertEquals(List.of(), rows());

        // clearing the field shows the history without the message
        field().setText("");
        host.step();
        assertEquals(View.GONE, noResult.getVisibility());
    }

    @Test
    public void searchHistoryKeepsTheTypedTextAndItsXRemovesIt() {
        type("o");
        click(row("Tea House Letters"));
        host.runUntil(a -> "Tea House Letters".equals(cardTitle()), 5000);

        // back to the empty field: the history shows what was typed, with its remove button
        click(field());
        host.runUntil(a -> rows().equals(List.of("o")), 3000);
        assertEquals(List.of("o"), rows());

        // picking it lists its several hits; a word typed next with one hit is listed, not opened
        click(row("o"));
        host.runUntil(a -> rows().size() > 1, 3000);
        type("tea");
        assertEquals(List.of("Tea House Letters"), rows());
        click(field());
        host.runUntil(a -> rows().equals(List.of("o")), 3000);
        View remove = row("o").findViewById(R.id.content_image_view);
        assertEquals(View.VISIBLE, remove.getVisibility());

        click(remove);
        host.runUntil(a -> rows().isEmpty(), 3000);
        assertEquals(List.of(), rows());
        assertEquals(List.of(), main.getMainViewModel().findRecentlySearchHistory());
    }

    @Test
    public void recommendedWebtoonOpensItsEpisodeList() {
        click(field());
        RecyclerView recommended = main.findViewById(R.id.recommend_webtoon_recycler_view);
        host.runUntil(a -> recommended.getChildCount() > 0, 3000);
        assertEquals("Night Market Heist", ((TextView) recommended.getChildAt(0).findViewById(R.id.item_title)).getText().toString());

        click(recommended.getChildAt(0));
        Activity episode = host.runUntil(a -> a instanceof EpisodeActivity, 3000);

        assertTrue(String.valueOf(episode), episode instanceof EpisodeActivity);
        assertEquals("Night Market Heist", episode.getIntent().getStringExtra("title"));
        assertEquals(5, episode.getIntent().getIntExtra("webtoon_info_id", 0));
    }

    private EditText field() {
        return main.findViewById(R.id.search_edit_text);
    }

    /** Taps the field as a user would, then types the text; waits for the search to be answered. */
    private void type(String text) {
        click(field());
        List<?> before = main.getMainViewModel().getSearchResultList();
        field().setText(text);
        host.runUntil(a -> main.getMainViewModel().getSearchResultList() != before, 3000);
        host.runFor(100);
    }

    private void click(View view) {
        view.performClick();
        host.step();
    }

    /** The titles in the search list (results or history), top to bottom. */
    private List<String> rows() {
        List<String> titles = new ArrayList<>();
        ViewGroup list = main.findViewById(R.id.search_result_recycler_view);
        if (list == null || !list.isShown()) {
            return titles;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.content_text_view)).getText().toString());
        }
        return titles;
    }

    private View row(String title) {
        ViewGroup list = main.findViewById(R.id.search_result_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.content_text_view)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title + " in " + rows());
    }

    /** The title on the card in view in the search frame, or null when no card shows. */
    private String cardTitle() {
        View card = card();
        return card == null ? null : ((TextView) card.findViewById(R.id.item_title)).getText().toString();
    }

    /** The card in view in the search frame, or null when no card shows. */
    private View card() {
        RecyclerView cards = main.findViewById(R.id.search_fragment_recycler_view);
        if (cards == null || !cards.isShown()) {
            return null;
        }
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView title = cards.getChildAt(i).findViewById(R.id.item_title);
            if (title != null && title.isShown() && title.getText().length() > 0) {
                return cards.getChildAt(i);
            }
        }
        return null;
    }
}
