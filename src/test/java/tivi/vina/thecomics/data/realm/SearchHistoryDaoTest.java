/*
 * Tests the search-history rules through the same MainViewModel the main screen gets from
 * ViewModelFactory. Before each test the session is signed out, every stored history entry is
 * removed through SearchHistoryDao, and a new view model is built. LocalAccount.signIn and
 * LoginManager.logOut switch users in the middle of a test. The assertions show that history is
 * kept per user and listed newest first. Empty, null and repeated text is not stored, and
 * deleteSearchHistory returns the list that remains.
 */
package tivi.vina.thecomics.data.realm;

import static org.junit.Assert.assertEquals;

import com.facebook.LocalAccount;
import com.facebook.login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.data.realm.dao.SearchHistoryDao;
import tivi.vina.thecomics.main.MainViewModel;

/** Search history rules, through the view model and DAO the main screen uses. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDaoTest {
    private MainViewModel viewModel;

    @Before
    public void emptyHistoryWhileSignedOut() {
        // Signing out first makes every test start as the signed-out user.
        LoginManager.getInstance().logOut();
        // The stored history outlives a single test, so it is cleared before each one; otherwise
        // an earlier test's entries would change the expected lists.
        new SearchHistoryDao(RealmGenerator.getInstance()).deleteAll();
        // The view model is created after the sign-out and the clearing.
        viewModel = ViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MainViewModel.class);
    }

    @Test
    public void eachUserSeesAndDeletesOnlyTheirOwnHistory() {
        // Saved for the signed-out user; the empty list right after sign-in shows that this entry
        // belongs to that user only.
        viewModel.createSearchHistory("moon");
        LocalAccount.signIn();
        assertEquals(List.of(), viewModel.findRecentlySearchHistory());

        viewModel.createSearchHistory("moon");
        viewModel.createSearchHistory("tea");
        assertEquals(List.of("tea", "moon"), viewModel.findRecentlySearchHistory());
        // Deleting returns the current user's remaining list, here only "tea".
        assertEquals(List.of("tea"), viewModel.deleteSearchHistory("moon"));

        LoginManager.getInstance().logOut();
        // After sign-out, the "moon" saved before sign-in is still there. The signed-in user's
        // delete of the same text did not touch it.
        assertEquals(List.of("moon"), viewModel.findRecentlySearchHistory());
    }

    @Test
    public void newestComesFirstAndEmptyOrRepeatedTextIsNotStored() {
        viewModel.createSearchHistory("moon");
        viewModel.createSearchHistory("tea");
        // Empty text is ignored.
        viewModel.createSearchHistory("");
        // Null text is ignored too, without an error.
        viewModel.createSearchHistory(null);
        // "moon" is already stored. The expected order dragon, tea, moon shows it is neither added
        // again nor moved to the front.
        viewModel.createSearchHistory("moon");
        viewModel.createSearchHistory("dragon");

        assertEquals(List.of("dragon", "tea", "moon"), viewModel.findRecentlySearchHistory());
    }

    @Test
    public void deleteRemovesOneTextAndDeleteAllRemovesEvery() {
        viewModel.createSearchHistory("moon");
        viewModel.createSearchHistory("tea");
        viewModel.createSearchHistory("dragon");

        assertEquals(List.of("dragon", "moon"), viewModel.deleteSearchHistory("tea"));
        // Deleting text that is not stored leaves the list as it was and still returns it.
        assertEquals(List.of("dragon", "moon"), viewModel.deleteSearchHistory("no such text"));

        // After deleteAll, the current user's list is empty as well.
        new SearchHistoryDao(RealmGenerator.getInstance()).deleteAll();
        assertEquals(List.of(), viewModel.findRecentlySearchHistory());
    }
}
