/*
 * Glide cache key built from the day of the year and the year at construction, so images cached
 * under it count as new once a later instance carries another day's value. Equality, hash code and
 * disk-key bytes all come from that one int.
 */
package tivi.vina.thecomics.common.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Calendar;

public class CacheSignature implements Key {
    private int signature;

    public CacheSignature() {
        Calendar calInstance = Calendar.getInstance();
        // Day 45 combined with a year value Y gives 45 * 100 + Y = 4500 + Y.
        signature = calInstance.get(Calendar.DAY_OF_YEAR) * 100 + calInstance.get(Calendar.YEAR);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof CacheSignature && signature == ((CacheSignature) o).signature;
    }

    @Override
    public int hashCode() {
        return this.signature;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the first 4 of the 32 allocated bytes hold the int; the other 28 stay zero but are
        // still fed to the digest.
        messageDigest.update(ByteBuffer.allocate(32).putInt(this.signature).array());
    }
}
