// Stand-in for Firebase Dynamic Links (Google services are not available here). The data Uri of the
// intent that opened the app is its deep link; a short link built earlier in this process stands for
// the deep link it was built from. Short links are built locally (see DynamicLink.Builder).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    // Short link -> deep link, for the short links built in this process.
    private final Map<String, Uri> shortLinks = new HashMap<>();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /**
     * Succeeds with null when the intent carries no data Uri.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        Uri deepLink;
        synchronized (shortLinks) {
            deepLink = shortLinks.get(data.toString());
        }
        return Tasks.forResult(new PendingDynamicLinkData(deepLink != null ? deepLink : data));
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    void remember(Uri shortLink, Uri deepLink) {
        synchronized (shortLinks) {
            shortLinks.put(shortLink.toString(), deepLink);
        }
    }
}
