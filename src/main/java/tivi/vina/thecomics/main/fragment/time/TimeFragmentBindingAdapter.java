/*
 * Data binding hooks for the timeline. "timeItem" passes a bound list into the RecyclerView's
 * TimeFragmentAdapter. "setImageProfileFromUrl" loads a profile picture with Glide, with memory
 * and disk caching both turned off, so every bind loads the image again.
 */
package tivi.vina.thecomics.main.fragment.time;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.common.base.Strings;

import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;

public class TimeFragmentBindingAdapter {

    @BindingAdapter("timeItem")
    public static void timeItemSet(RecyclerView recyclerView, List<TimeItem> items) {
        // Assumes the RecyclerView's adapter is a TimeFragmentAdapter. The update is skipped while
        // no adapter is set or the list is null.
        TimeFragmentAdapter adapter = (TimeFragmentAdapter) recyclerView.getAdapter();
        if (adapter != null && items != null) {
            adapter.setList(items);
        }
    }

    @BindingAdapter("setImageProfileFromUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        // A null or empty url shows the bundled profile drawable fitted to the view. Rotation is
        // reset to 0 because a reused view may still carry the 90 degrees from a URL image.
        if (Strings.isNullOrEmpty(url)) {
            Glide.with(ApplicationClass.getContext())
                    .load(R.drawable.profile)
                    .fitCenter()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
            imageView.setRotation(0);
        } else {
            Glide.with(ApplicationClass.getContext())
                    .load(url)
                    .circleCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
            // A 90 degree rotation is applied only for images loaded from a URL.
            imageView.setRotation(90);
        }
    }
}
