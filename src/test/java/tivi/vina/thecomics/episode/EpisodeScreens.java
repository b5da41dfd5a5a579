package tivi.vina.thecomics.episode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.LocalAccount;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.episode.fragment.EpisodeFragment;
import tivi.vina.thecomics.episode.fragment.EpisodeItem;
import tivi.vina.thecomics.main.MainActivity;

/** Steps the episode-list tests share: starting signed out or in, opening the list, finding rows and popups. */
public final class EpisodeScreens {
    public static final int MOONLIT_COURIER = 1;
    public static final int TEA_HOUSE_LETTERS = 2;

    private EpisodeScreens() {
    }

    /** A fresh server and no session, as after the app's own sign-out. */
    private static AppHost signedOut() {
        AppHost.freshStart();
        return new AppHost();
    }

    /** Started from the launcher with no session: the splash loads the lists and shows Main. */
    public static AppHost signedOutAtMain() {
        return launchedToMain(signedOut());
    }

    /** User A's sign-in session, turned into the server's token by the splash, which then shows Main. */
    public static AppHost signedInAsA() {
        AppHost host = signedOut();
        LocalAccount.signIn();
        return signedIn(launchedToMain(host));
    }

    /** A Facebook account the server has never seen: the splash's sign-in makes it a new reader with no points. */
    public static AppHost signedInAsNewReader() {
        AppHost host = signedOut();
        AccessToken.setCurrentAccessToken(new AccessToken("new-reader-token", "20000000009", new Date(System.currentTimeMillis() + 3_600_000L)));
        return signedIn(launchedToMain(host));
    }

    private static AppHost signedIn(AppHost host) {
        if (!ApplicationClass.getInstance().isLogin()) {
            throw new AssertionError("the splash did not sign in");
        }
        return host;
    }

    private static AppHost launchedToMain(AppHost host) {
        host.launchLauncher();
        host.runUntil(a -> host.find(MainActivity.class) != null, 20000);
        // Main shows its promotion popup on top once the adverts arrive; let it come first.
        host.runUntil(a -> !(a instanceof MainActivity), 3000);
        return host;
    }

    /** Opens the list from the showing screen the way a webtoon card does, and waits for its rows. */
    public static EpisodeActivity open(AppHost host, int webtoonInfoId, String title) {
        return waitForRows(host, startFromShowing(host, listIntent(webtoonInfoId, title)));
    }

    /** The intent a webtoon card sends. */
    public static Intent listIntent(int webtoonInfoId, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("webtoon_info_id", webtoonInfoId);
        return intent;
    }

    /** Opens the list from a tivi-webtoon link, resolved by the manifest, and waits for its rows. */
    public static EpisodeActivity openLink(AppHost host, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return waitForRows(host, startFromShowing(host, intent));
    }

    /** The showing screen starts the list, so the host hands the list's result back to it. */
    public static EpisodeActivity startFromShowing(AppHost host, Intent intent) {
        Activity below = host.current();
        below.startActivity(intent);
        return (EpisodeActivity) host.runUntil(a -> a != below, 3000);
    }

    private static EpisodeActivity waitForRows(AppHost host, Activity started) {
        EpisodeActivity episodes = (EpisodeActivity) started;
        host.runUntil(a -> recycler(episodes).getAdapter().getItemCount() > 0, 5000);
        host.runFor(300);
        return episodes;
    }

    /** The rows the list fragment holds, spacers included. */
    public static List<EpisodeItem> items(EpisodeActivity episodes) {
        EpisodeFragment fragment = (EpisodeFragment) episodes.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return fragment.getEpisodeFragmentViewModel().getEpisodeItemObservableList();
    }

    public static RecyclerView recycler(Activity episodes) {
        return episodes.findViewById(R.id.episode_fragment_recycler_view);
    }

    /** Scrolls the list to the row of the chapter, as a user swipes to it, and returns the row's view. */
    public static View row(Activity episodes, String chapterTitle) {
        RecyclerView list = recycler(episodes);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View view = rowView(list, position);
            TextView title = view.findViewById(R.id.item_episode_number);
            if (view.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE && chapterTitle.contentEquals(title.getText())) {
                return view;
            }
        }
        throw new AssertionError("no row " + chapterTitle);
    }

    /** The titles of the rows, top to bottom, without the spacers. */
    public static List<String> rowTitles(Activity episodes) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = recycler(episodes);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View view = rowView(list, position);
            if (view.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE) {
                titles.add(((TextView) view.findViewById(R.id.item_episode_number)).getText().toString());
            }
        }
        return titles;
    }

    private static View rowView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not laid out");
        }
        return holder.itemView;
    }

    /** Taps the row of the chapter and lets the app answer. */
    public static void tapRow(AppHost host, Activity episodes, String chapterTitle) {
        row(episodes, chapterTitle).performClick();
        host.runFor(300);
    }

    /** The popup showing now, or null. */
    public static Dialog popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
