// Stand-in for Firebase Dynamic Links' ShortDynamicLink (Google services are not available here): a
// short link built locally by DynamicLink.Builder.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
