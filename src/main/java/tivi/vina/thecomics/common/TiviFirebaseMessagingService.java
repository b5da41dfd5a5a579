package tivi.vina.thecomics.common;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import tivi.vina.thecomics.data.SharedPreferenceUtil;

/**
 * Receives push messages and device tokens. The token is kept for the next sign-in (device_id);
 * each message is shown as a notification that opens the app.
 */
public class TiviFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        SharedPreferenceUtil.setFirebaseInstanceToken(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        NotificationUtil.sendNotification(this, remoteMessage);
    }
}
