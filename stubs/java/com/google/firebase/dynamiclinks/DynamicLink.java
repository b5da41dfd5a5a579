// Stand-in for Firebase Dynamic Links' DynamicLink (Google services are not available here). The
// builder makes a short link locally: the domain prefix followed by a code derived from the deep link
// and the other parameters, so the same link and parameters always give the same short link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Builds short dynamic links locally. Firebase creates them through its server, but this stub
 * makes each code from the first ten bytes of a SHA-256 hash of the link and parameters, each byte
 * reduced modulo 62 into the alphabet, so equal inputs always give the same short link.
 */
public final class DynamicLink {
    private static final String CODE_ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final int CODE_LENGTH = 10;

    private DynamicLink() {
    }

    public static final class Builder {
        private final FirebaseDynamicLinks owner;
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private SocialMetaTagParameters socialMetaTagParameters;

        Builder(FirebaseDynamicLinks owner) {
            this.owner = owner;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters socialMetaTagParameters) {
            this.socialMetaTagParameters = socialMetaTagParameters;
            return this;
        }

        /**
         * Fails when the link or the domain prefix is missing.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null) {
                return Tasks.forException(new IllegalArgumentException("Dynamic link needs a link."));
            }
            if (domainUriPrefix == null || domainUriPrefix.isEmpty()) {
                return Tasks.forException(new IllegalArgumentException("Dynamic link needs a domain URI prefix."));
            }
            StringBuilder description = new StringBuilder(link.toString());
            if (androidParameters != null) {
                description.append('\n').append(androidParameters.packageName);
            }
            if (socialMetaTagParameters != null) {
                description.append('\n').append(socialMetaTagParameters.imageUrl)
                        .append('\n').append(socialMetaTagParameters.title)
                        .append('\n').append(socialMetaTagParameters.description);
            }
            String prefix = domainUriPrefix.endsWith("/")
                    ? domainUriPrefix.substring(0, domainUriPrefix.length() - 1) : domainUriPrefix;
            Uri shortLink = Uri.parse(prefix + "/" + code(description.toString()));
            // Records the pair so that getDynamicLink in this process maps the short link back;
            // links built in another process are unknown.
            owner.remember(shortLink, link);
            ShortDynamicLink result = () -> shortLink;
            return Tasks.forResult(result);
        }

        private static String code(String text) {
            byte[] digest;
            try {
                digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < CODE_LENGTH; i++) {
                code.append(CODE_ALPHABET.charAt((digest[i] & 0xff) % CODE_ALPHABET.length()));
            }
            return code.toString();
        }
    }

    public static final class AndroidParameters {
        private final String packageName;

        private AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        private final Uri imageUrl;
        private final String title;
        private final String description;

        private SocialMetaTagParameters(Uri imageUrl, String title, String description) {
            this.imageUrl = imageUrl;
            this.title = title;
            this.description = description;
        }

        public static final class Builder {
            private Uri imageUrl;
            private String title;
            private String description;

            public Builder setImageUrl(Uri imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(imageUrl, title, description);
            }
        }
    }
}
