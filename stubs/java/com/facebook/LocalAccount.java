// Part of the stand-in for the Facebook SDK (the sign-in service is not rebuilt here): the one local
// account that the stand-in login button signs in, and that GraphRequest's "me" request describes.
// Tests and the launcher may call signIn() to start with a session.
package com.facebook;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class LocalAccount {
    public static final String ID = "10000000001";
    public static final String NAME = "Local Reader";
    public static final String EMAIL = "local.reader@example.com";

    private static final long TOKEN_LIFETIME_MILLIS = TimeUnit.DAYS.toMillis(60);

    private LocalAccount() {
    }

    /**
     * Makes a fresh access token for the local account the current one, and returns it.
     */
    public static AccessToken signIn() {
        AccessToken accessToken = new AccessToken("local-" + UUID.randomUUID().toString().replace("-", ""),
                ID, new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS));
        AccessToken.setCurrentAccessToken(accessToken);
        return accessToken;
    }
}
