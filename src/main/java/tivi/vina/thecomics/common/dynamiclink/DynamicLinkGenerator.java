/*
 * Builds shareable Firebase short dynamic links for timeline posts. Callers get the shared
 * instance from getInstance and call generateTimelinePromotionLink. That method wraps a promotion
 * URI carrying the post id in a dynamic link. The link carries Android parameters for this app's
 * package and social preview tags built from the given image, title and description. The short
 * link is built asynchronously and handed to one of two optional callbacks.
 */
package tivi.vina.thecomics.common.dynamiclink;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class DynamicLinkGenerator {
    /**
     * Created on the first getInstance call and reused after that; the class keeps no other state.
     */
    private static DynamicLinkGenerator instance;
    /** Link */
    public static final String PREFIX_URL           = "https://links.example/";
    /** Promotion url */
    public static final String PROMOTION_URL_INSTALL  = "http://www.promo.example/";
    public static final String PROMOTION_URL_TIMELINE = "http://www.promo.example/";
    /** Query parameter */
    public static final String PROMOTION_INSTALL_QUERY_PARAM = "signin_id";
    public static final String PROMOTION_TIMELINE_QUERY_PARAM = "timeline";
    /** Promotion value */
    // Sign-in id
    public static final String PROMOTION_INSTALL_QUERY_PARAM_VALUE_FACEBOOK = "sns_01";

    public static DynamicLinkGenerator getInstance() {
        if (null == instance) {
            instance = new DynamicLinkGenerator();
        }

        return instance;
    }

    /**
     * Appends ?signin_id=sns_01 to the install promotion base URL.
     */
    private Uri getInstallFacebookPromotionUri() {
        return Uri.parse(PROMOTION_URL_INSTALL + "?" + PROMOTION_INSTALL_QUERY_PARAM + "=" + PROMOTION_INSTALL_QUERY_PARAM_VALUE_FACEBOOK);
    }

    /**
     * For post id 57 this gives the timeline base URL followed by ?timeline=57; the int is joined
     * as plain decimal text.
     */
    private Uri getTimelinePromotionUri(int timelinePostId) {
        return Uri.parse(PROMOTION_URL_TIMELINE + "?" + PROMOTION_TIMELINE_QUERY_PARAM + "=" + timelinePostId);
    }

    /**
     * Returns at once, before the link exists. The Firebase task finishes later and reaches at
     * most one listener: the success listener with the short link, or the fail listener with the
     * task's exception.
     */
    public void generateTimelinePromotionLink(String imageUrl, String title, String description, int timelinePostId, DynamicLinkGeneratorListener.SuccessListener successListener, DynamicLinkGeneratorListener.FailListener failListener) {
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(getTimelinePromotionUri(timelinePostId))
                .setDomainUriPrefix(PREFIX_URL)
                // Open links with this app on Android
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("tivi.vina.thecomics").build()
                )
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setImageUrl(Uri.parse(imageUrl))
                        .setTitle(title)
                        .setDescription(description)
                        .build())
                .buildShortDynamicLink()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Short link created
                        Uri shortLink = task.getResult().getShortLink();

                        // Either listener may be null; the result is then simply dropped.
                        if (null != successListener) {
                            successListener.onSuccess(shortLink);
                        }
                    } else {
                        // Error
                        if (null != failListener) {
                            failListener.onFail(task.getException());
                        }
                    }
                });
    }
}
