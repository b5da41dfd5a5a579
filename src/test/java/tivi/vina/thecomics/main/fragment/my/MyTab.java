package tivi.vina.thecomics.main.fragment.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.LocalAccount;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.popup.main.MainPopupActivity;
import tivi.vina.thecomics.splash.MainActivityData;

/** Steps the My-tab tests share: a start on Main's My tab, tapping through, reading rows, leaving the app. */
public final class MyTab {
    public final AppHost host = new AppHost();
    public MainActivity main;

    private MyTab() {
    }

    /** Fresh server data and no session, as after the app's own sign-out. */
    private static MyTab fresh() {
        AppHost.freshStart();
        // Main fills the favourite ids only while they are empty; a reader's ids of an earlier test stay otherwise
        MainActivityData.getInstance().setFavoriteWebtoonIdList(new ArrayList<>());
        return new MyTab();
    }

    /** User A (favourites, reading history, posts) signed in through the splash, on the My tab. */
    public static MyTab signedInAsA() {
        MyTab tab = fresh();
        LocalAccount.signIn();
        return tab.launchedToMy();
    }

    /** A Facebook account the server has never seen: the splash's sign-in makes it a reader with empty lists. */
    public static MyTab signedInAsNewReader() {
        MyTab tab = fresh();
        AccessToken.setCurrentAccessToken(new AccessToken("new-reader-token", "20000000014", new Date(System.currentTimeMillis() + 3_600_000L)));
        return tab.launchedToMy();
    }

    public static MyTab signedOut() {
        return fresh().launchedToMy();
    }

    private MyTab launchedToMy() {
        host.launchLauncher();
        // Main shows its promotion popup on top once the adverts arrive; it is closed with back
        Activity shown = host.runUntil(a -> a instanceof MainPopupActivity, 15000);
        if (shown instanceof MainPopupActivity) {
            shown.onBackPressed();
            shown = host.runUntil(a -> a instanceof MainActivity, 3000);
        }
        if (!(shown instanceof MainActivity)) {
            throw new AssertionError("not on the main screen: " + shown);
        }
        main = (MainActivity) shown;
        main.findViewById(R.id.navigation_my_button).performClick();
        host.runFor(100);
        return this;
    }

    /** Taps a view of the showing screen and runs the app until a screen of this type shows. */
    public <T extends Activity> T tap(int viewId, Class<T> type) {
        host.current().findViewById(viewId).performClick();
        Activity shown = host.runUntil(type::isInstance, 5000);
        if (!type.isInstance(shown)) {
            throw new AssertionError("expected " + type.getSimpleName() + ", showing " + shown);
        }
        return type.cast(shown);
    }

    /** Taps a view of the showing screen and runs the app until the list under it shows this many rows. */
    public void tapUntilRows(int viewId, int listId, int rows) {
        host.current().findViewById(viewId).performClick();
        host.runUntil(a -> a.findViewById(listId) != null && rowCount(a.findViewById(listId)) == rows, 5000);
    }

    /** The activity the app asked for last without the host starting it (one no installed app handles). */
    public static Intent takeStartedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The rows the list has laid out. */
    public static int rowCount(View list) {
        return ((ViewGroup) list).getChildCount();
    }

    /** The texts of the views with this id in the rows the list shows, top to bottom. */
    public static List<String> texts(View list, int textId) {
        List<String> texts = new ArrayList<>();
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView text = group.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The first text of each row the list shows, top to bottom. */
    public static List<String> rowTexts(View list) {
        List<String> texts = new ArrayList<>();
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(firstText(group.getChildAt(i)));
        }
        return texts;
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Taps a group row of an expandable list, as a finger does, and lets the list lay out again. */
    public void tapGroup(ExpandableListView list, int group) {
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, list.getItemIdAtPosition(flat));
        host.runFor(100);
    }

    /** Leaves the app: every screen is destroyed, so the app's shared fragments are free again. */
    public void leave() {
        host.closeAll();
    }
}
