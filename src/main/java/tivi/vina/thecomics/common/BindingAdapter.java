/*
 * Data binding adapters that load images into views with Glide and tint a selected row. Image URLs
 * are built from comma-separated type, domain and path lists on the item, or taken straight from
 * the model or a string. Every load uses the same options: a CacheSignature, no memory cache and a
 * full disk cache. Requests are tied to the application context, not to the screen holding the
 * view.
 */
package tivi.vina.thecomics.common;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.cache.CacheSignature;
import tivi.vina.thecomics.common.cache.GlideApp;
import tivi.vina.thecomics.episode.fragment.EpisodeItem;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

/**
 * Data binding adapters
 */
public class BindingAdapter {
    /** MainItem 의 880 타입 이미지를 로드한다.
     *
     * @param imageView target view
     * @param mainItem main item
     */
    @androidx.databinding.BindingAdapter("setImageFromMainItem")
    public static void setImageFromMainItem(final ImageView imageView, MainItem mainItem) {
        // An item without a Webtoon has no image: the row's last one is cleared.
        if (mainItem.getWebtoon() == null) {
            GlideApp.with(ApplicationClass.getContext()).clear(imageView);
            return;
        }
        // The three lists are read by the same index, so entry i of each describes one image.
        String[] imageTypes = mainItem.getWebtoon().getImageType().split(",");
        String[] imageDomains = mainItem.getWebtoon().getImageDomain().split(",");
        String[] imagePaths = mainItem.getWebtoon().getImagePath().split(",");

        String imageUrl = "";
        // String.split drops trailing empty strings, so a value made only of commas yields an
        // empty array and the method returns without loading.
        if (imageDomains.length > 0 && imagePaths.length > 0){
            imageUrl = "http://";
            // Every entry whose type contains "880" appends its domain and path; with types
            // "440,880" the URL becomes the prefix plus the second domain and the second path.
            for (int index=0; index < imagePaths.length; index++) {
                if (imageTypes[index].contains("880")) {
                    imageUrl = imageUrl + imageDomains[index];
                    imageUrl = imageUrl + imagePaths[index];
                }
            }
        } else {
            return;
        }
        // Still only the prefix means no type matched, so nothing is loaded and the view keeps
        // whatever it showed.
        if (TextUtils.equals(imageUrl, "http://"))
            return;

        // init SignatureOption
        new CacheSignature();

        Log.i("TIVI", "setImageFromMainItem:::::");
        // Skipping the memory cache makes each bind read from disk or network; the signature is
        // part of Glide's cache key.
        GlideApp.with(ApplicationClass.getContext())
                .load(imageUrl)
                .signature(new CacheSignature())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @androidx.databinding.BindingAdapter("setImageFromEpisodeItem")
    public static void setImageFromEpisodeItem(final ImageView imageView, EpisodeItem episodeItem) {
        // Here the "880" match is searched in the paths, not the types, and index 0 is used when
        // no path matches.
        String imageType = episodeItem.getWebtoonChapterInfo().getImageType();
        String[] imageSizes = imageType.split("x");
        String[] imageDomains = episodeItem.getWebtoonChapterInfo().getImageDomain().split(",");
        String[] imagePaths = episodeItem.getWebtoonChapterInfo().getImagePath().split(",");
        int CurrentImageSizeIndex = 0;
        for ( int index=0; index < imagePaths.length; index++) {
            if (imagePaths[index].contains("880")) {
                CurrentImageSizeIndex = index;
                break;
            }
        }

        // Domain and path share the chosen index; the bare-prefix check below is only true when
        // both are empty strings.
        String imageUrl = "http://";
        imageUrl = imageUrl + imageDomains[CurrentImageSizeIndex];
        imageUrl = imageUrl + imagePaths[CurrentImageSizeIndex];

        if (TextUtils.equals(imageUrl, "http://"))
            return;

        GlideApp.with(ApplicationClass.getContext())
                .load(imageUrl)
                .signature(new CacheSignature())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    /** Timeline 의 이미지를 로드한다.
     *
     * @param imageView target view
     * @param timeline timeline item
     */
    @androidx.databinding.BindingAdapter("setImageFromTimeline")
    public static void setImageFromTimeline(final ImageView imageView, Timeline timeline) {
        // The timeline supplies a full URL; only the exact bare prefix is skipped, and any other
        // value, null included, goes to Glide as it is.
        String imageUrl = timeline.getUrl();

        if (TextUtils.equals(imageUrl, "http://"))
            return;

        GlideApp.with(ApplicationClass.getContext())
                .load(imageUrl)
                .signature(new CacheSignature())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 이미지 주소값에대한 이미지 로드 Util(URL)
     * @param imageView target view
     * @param url image url
     */
    @androidx.databinding.BindingAdapter("setImageFromUrl")
    public static void setImageUrl(final ImageView imageView, String url) {
        // Bound from layouts as setImageFromUrl; it scales with fitCenter and checks nothing, so
        // an empty or null value reaches Glide unchanged.
        GlideApp.with(ApplicationClass.getContext())
                .load(url)
                .fitCenter()
                .signature(new CacheSignature())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 이미지 주소값에 대한 이미지 사이즈 변경 처리 UTIL(URL)
     * @param imageView target view
     * @param url image url
     */
    @androidx.databinding.BindingAdapter("setFitImageFromUrl")
    public static void setFitImageUrl(final ImageView imageView, String url) {
        // Builds the same request as setImageFromUrl; only the order of the builder calls differs.
        GlideApp.with(ApplicationClass.getContext())
                .load(url)
                .signature(new CacheSignature())
                .fitCenter()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    @androidx.databinding.BindingAdapter("setSelectedBackground")
    public static void setSelectedBackground(RelativeLayout relativeLayout, boolean isSelected) {
        // Selected rows get a translucent gray and others become transparent, so a reused row
        // loses an earlier highlight.
        if (isSelected) {
            relativeLayout.setBackgroundColor(ApplicationClass.getContext().getColor(R.color.backgroundListGray3Transparent10));
        } else {
            relativeLayout.setBackgroundColor(ApplicationClass.getContext().getColor(R.color.transparent));
        }
    }
}
