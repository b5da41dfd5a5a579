package tivi.vina.thecomics.episode.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.LocalAccount;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.MainActivity;

/** Steps the reader and timeline-post tests share: the start, opening the reader as the episode list does, rows, taps, popups. */
public final class ReaderScreens {
    /** Moonlit Courier, read in the vertical viewer: 101 free, 102 wait-free past, 103 paid (bought by A), 104 wait-free future. */
    public static final int MOONLIT_COURIER = 1;
    /** Glass Forest, read in the page-turning viewer: 401 free, 402 wait-free past, 403 paid. */
    public static final int GLASS_FOREST = 4;

    private ReaderScreens() {
    }

    /** A fresh server and no session, as after the app's own sign-out. */
    public static AppHost signedOut() {
        AppHost.freshStart();
        return new AppHost();
    }

    /** No session, started from the launcher so Main's settings are loaded (the login screen reads them). */
    public static AppHost signedOutFromLauncher() {
        return launchedToMain(signedOut());
    }

    /** User A's sign-in session, turned into the server's token by the splash, which then shows Main. */
    public static AppHost signedInAsA() {
        AppHost host = signedOut();
        LocalAccount.signIn();
        return launchedToMain(host);
    }

    /** A Facebook account the server has never seen: the splash's sign-in makes it a new reader with no points. */
    public static AppHost signedInAsNewReader() {
        AppHost host = signedOut();
        AccessToken.setCurrentAccessToken(new AccessToken("new-reader-token", "20000000017", new Date(System.currentTimeMillis() + 3_600_000L)));
        return launchedToMain(host);
    }

    private static AppHost launchedToMain(AppHost host) {
        host.launchLauncher();
        host.runUntil(a -> host.find(MainActivity.class) != null, 15000);
        // Main shows its promotion popup on top once the adverts arrive; let it come first.
        host.runUntil(a -> !(a instanceof MainActivity), 3000);
        if (host.find(MainActivity.class) == null) {
            throw new AssertionError("Main did not come up: " + host.current());
        }
        return host;
    }

    /** Opens the reader with the extras the episode list sends, and waits for the chapter to show. */
    public static DetailActivity openReader(AppHost host, int webtoonInfoId, String title, int chapterId, int viewer) {
        ArrayList<Integer> chapters = new ArrayList<>();
        for (int n = 1; n <= 4; n++) {
            chapters.add(webtoonInfoId * 100 + n);
        }
        if (webtoonInfoId == GLASS_FOREST) {
            chapters.remove(3);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putIntegerArrayListExtra("webtoon_chapter_info_id_list", chapters);
        intent.putExtra("webtoon_chapter_info_id", chapterId);
        intent.putExtra("title", title);
        intent.putExtra("webtoon_info_id", webtoonInfoId);
        intent.putExtra("viewer", viewer);
        DetailActivity reader = (DetailActivity) host.start(intent);
        waitForChapter(host, reader, "Episode " + (chapterId % 100));
        // the advert and the end marker come with a second answer, after the pages
        androidx.fragment.app.Fragment viewerFragment = reader.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        DetailFragmentViewModel model = new androidx.lifecycle.ViewModelProvider(viewerFragment).get(DetailFragmentViewModel.class);
        host.runUntil(a -> !model.detailItems.isEmpty() && model.detailItems.get(model.detailItems.size() - 1).isEof(), 5000);
        return reader;
    }

    /** Runs the app until the reader shows the chapter's title and its first page. */
    public static void waitForChapter(AppHost host, DetailActivity reader, String chapterTitle) {
        host.runUntil(a -> a == reader && chapterTitle.equals(topTitle(reader))
                && reader.findViewById(R.id.loading).getVisibility() != View.VISIBLE, 5000);
        if (!chapterTitle.equals(topTitle(reader))) {
            throw new AssertionError("the reader shows \"" + topTitle(reader) + "\", not " + chapterTitle + "; on top: " + host.current());
        }
    }

    public static String topTitle(Activity reader) {
        return ((TextView) reader.findViewById(R.id.top_bar).findViewById(R.id.title)).getText().toString();
    }

    public static RecyclerView pages(Activity reader) {
        return reader.findViewById(R.id.detail_fragment_recycler_view);
    }

    /** Scrolls the list to the position, as a user swipes to it, and returns the row's view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not laid out");
        }
        return holder.itemView;
    }

    /** A finger put down on the view at a share of its width, half way down. */
    public static void touch(View view, double shareOfWidth) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (float) (view.getWidth() * shareOfWidth), view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        idle();
    }

    /** Lets the main thread's clock run on, e.g. past a guide's or toast's display time. */
    public static void waitOnScreen(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup showing now, or null. */
    public static Dialog popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
