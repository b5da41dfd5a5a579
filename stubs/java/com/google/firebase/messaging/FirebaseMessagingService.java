// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (Google services are not available
// here): a Service whose subclasses override onNewToken and onMessageReceived. There is no push
// service here; the host's part (the launcher or a test) calls these methods directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
