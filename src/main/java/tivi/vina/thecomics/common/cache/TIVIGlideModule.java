/*
 * Sets Glide's disk cache when Glide applies this app-level module. Images go to an "image" folder
 * capped at 250 MB. That folder sits under the app's external cache directory, or under the
 * internal cache directory when there is no external one.
 */
package tivi.vina.thecomics.common.cache;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

import tivi.vina.thecomics.ApplicationClass;

@GlideModule
public class TIVIGlideModule extends AppGlideModule {
    private static final String DISK_CACHE_FOLDER_NAME = "image";
    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes, well inside int range.
     */
    private static final int DISK_CACHE_SIZE_BYTE = 250 * 1024 * 1024; // 250 MB

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Takes the application context from ApplicationClass instead of the context parameter, so
        // that context must already be set when Glide starts.
        File externalCache = ApplicationClass.getContext().getExternalCacheDir();
        if (externalCache == null) {
            externalCache = ApplicationClass.getContext().getCacheDir();
        }
        if (!externalCache.exists()) {
            // The parent is created up front so the factory gets a path whose base directory
            // exists.
            externalCache.mkdirs();
        }
        // Set disk cache to external cache dir, or internal cache dir when external is unavailable
        builder.setDiskCache(new DiskLruCacheFactory(externalCache.getAbsolutePath(), DISK_CACHE_FOLDER_NAME, DISK_CACHE_SIZE_BYTE));
    }
}
