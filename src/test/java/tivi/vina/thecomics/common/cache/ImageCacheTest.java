/*
 * Checks that a main-screen card's image gets loaded and written to disk. It starts the
 * replacement server, restarts Glide, inflates the card binding in the app theme and lays the card
 * out at 720 px wide. It then binds a webtoon parsed from JSON and pumps the main looper until the
 * image view has a drawable and the external cache's "image" folder has files, or until 10 s pass.
 * The order is needed: the server and the fresh Glide must exist before executePendingBindings
 * starts the load.
 */
package tivi.vina.thecomics.common.cache;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemMainBinding;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;

/** A card's image is fetched through the app's Glide module and kept in its disk cache. */
@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {

    @Test
    public void cardImageIsLoadedAndKeptInTheExternalCache() throws Exception {
        // The stub server must be answering before the binding asks for the image.
        ReplacementServer.start();
        // Glide is set up once per process: start it afresh for this test's application and its cache folder
        GlideApp.tearDown();
        // The parent is null and attach is false, so nothing sizes the root; the measure and
        // layout below give it a size.
        ItemMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), R.layout.item_main, null, false);
        // Only the id, title and the image fields are set; Gson leaves every other Webtoon field
        // at its default.
        Webtoon webtoon = new Gson().fromJson("{\"webtoon_info_id\":1,\"title\":\"Moonlit Courier\",\"image_type\":\"880x660\","
                + "\"image_domain\":\"api.webtoon-service.example\",\"image_path\":\"/img/webtoon/1/main_880x660.png\"}", Webtoon.class);
        MainItem item = new MainItem("", 0);
        item.setWebtoon(webtoon);

        // a card on screen has its size
        binding.getRoot().measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        // Glide waits for its target view to have a size before it fetches, so the card is laid
        // out before the item is bound.
        binding.getRoot().layout(0, 0, 720, binding.getRoot().getMeasuredHeight());
        binding.setMainItem(item);
        // Runs the binding now instead of on the next frame, which starts the image request inside
        // this test.
        binding.executePendingBindings();

        // The card's image is expected under this folder, inside the external cache directory.
        File cache = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "image");
        // This is a 10 s deadline; the loop ends early as soon as both the drawable and the cache
        // files are present.
        long end = System.currentTimeMillis() + 10000;
        while ((binding.image.getDrawable() == null || !hasFiles(cache)) && System.currentTimeMillis() < end) {
            // Running the queued main-thread tasks lets Glide deliver its result to the view; the
            // sleep gives its background threads time to work.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("the card shows its image", binding.image.getDrawable());
        assertTrue("the image is in the disk cache", hasFiles(cache));
    }

    private static boolean hasFiles(File dir) {
        String[] names = dir.list();
        // dir.list() returns null when the folder is missing, so a missing folder counts as no
        // files; a folder with a single entry also fails.
        return names != null && names.length > 1;
    }
}
