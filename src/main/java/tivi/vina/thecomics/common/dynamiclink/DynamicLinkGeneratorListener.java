/*
 * Groups the two callbacks DynamicLinkGenerator uses to report a created short link or a failure.
 */
package tivi.vina.thecomics.common.dynamiclink;

import android.net.Uri;

public class DynamicLinkGeneratorListener {
    public interface SuccessListener {
        void onSuccess(Uri linkUri);
    }

    public interface FailListener {
        void onFail(Exception exception);
    }
}
