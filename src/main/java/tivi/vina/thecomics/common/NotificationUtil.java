package tivi.vina.thecomics.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.splash.SplashActivity;

public class NotificationUtil {
    public static int NOTIFICATION_ID = 0;

    /**
     * 키값이 존재하면 true return
     *
     * @param key 커스텀 페이로드 key
     * @param remoteMessage 콘텐츠 푸시 페이로드 정보
     * @return 키값 유무인 boolean 리턴
     */
    public static boolean isExsistCustomPayload(final String key, final RemoteMessage remoteMessage) {
        if(remoteMessage.getData().isEmpty()) {
            return false;
        }

        return remoteMessage.getData().containsKey(key);
    }
    
    /**
     * 푸시 알림 모두 삭제 메소드
     */
    public static void notificationCancel() {
        NotificationManagerCompat.from(ApplicationClass.getContext()).cancelAll();
    }

    /**
     * 해당 id 값 푸시 알림 삭제 메소드
     * @param id 푸시 id 값
     */
    public static void notificationCancel(final int id) {
        NotificationManagerCompat.from(ApplicationClass.getContext()).cancel(id);
    }

    /**
     * 푸시페이로드를 인텐트로 넣어서 리턴 해줌
     *
     * @param context 콘텍스트
     * @param remoteMessage 콘텐츠푸시 페이로드 정보
     * @return 인텐트
     */
    private static Intent getIntent(final Context context, final RemoteMessage remoteMessage) {
        // 알림이 등록될 클래스에 맞게 수정
        Intent intent = new Intent(context, SplashActivity.class);
        for (String key : remoteMessage.getData().keySet()) {
            intent.putExtra(key, remoteMessage.getData().get(key));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * 푸시페이로드를 포함한 인텐트 펜딩접속자값을 리턴
     *
     * @param context 콘텍스트
     * @param remoteMessage 콘텐츠푸시정보
     * @return PendingIntent
     */
    private static PendingIntent getPendingIntent(final Context context, final RemoteMessage remoteMessage) {
        return PendingIntent.getActivity(context, 0, getIntent(context, remoteMessage), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * 노티피케이션 설정
     *
     * @param context 콘텍스트
     * @return notificationManager 리턴
     */
    private static NotificationManager getNotificationManager(final Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Oreo 이상부터는 NotificatuonChannel을 생성해줘야함
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    context.getString(R.string.default_notification_channel_id),
                    context.getString(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(channel);
        }

        return notificationManager;
    }

    /**
     * 콘텐츠푸시 페이로드 기반으로 직접 빌드
     *
     * @param context 콘텍스트
     * @param remoteMessage 콘텐츠푸시정보
     * @return NotificationCompat.Builder 빌드하여 리턴
     */
    public static NotificationCompat.Builder getNotificationBuilder(final Context context, final RemoteMessage remoteMessage) {
        String DEFAULT_TITLE = "";

        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null
                && !remoteMessage.getNotification().getTitle().isEmpty()) {
            DEFAULT_TITLE = remoteMessage.getNotification().getTitle();
        }

        String DEFAULT_MESSAGE = "";
        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null
                && !remoteMessage.getNotification().getBody().isEmpty()) {
            DEFAULT_MESSAGE = remoteMessage.getNotification().getBody();
        }

        // 커스텀 타이틀 존재하는지 유무파악
        String title = NotificationUtil.isExsistCustomPayload("title", remoteMessage) ? remoteMessage.getData().get("title") : DEFAULT_TITLE;

        // 커스텀 메세지값 존재하는지 유무파악
        String message = NotificationUtil.isExsistCustomPayload("message", remoteMessage) ? remoteMessage.getData().get("message") : DEFAULT_MESSAGE;

        // 설명 : 채널 id, SmallIcon, Title, Message, Priority, AutoCancel, 사운드&진동, ContentIntent 를 결정
        // - Priority : Oreo 이상 버전은 채널 설정 우선 / 8.0 미만 버전은 Priority (Notification) 설정 우선
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setNumber(0)
                .setContentIntent(NotificationUtil.getPendingIntent(context, remoteMessage));

        return builder;
    }

    /**
     * 노티피케이션을 보냄
     *
     * @param context 콘텍스트
     * @param builder 빌더
     */
    public static void sendNotification(final Context context, final NotificationCompat.Builder builder) {
        NotificationManager notificationManager = NotificationUtil.getNotificationManager(context);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * 노티피케이션 빌더까지 해서 send 시작
     *
     * @param context 콘텍스트
     * @param remoteMessage 콘텐츠푸세지정보
     */
    public static void sendNotification(final Context context, final RemoteMessage remoteMessage) {
        NotificationManager notificationManager = NotificationUtil.getNotificationManager(context);
        notificationManager.notify(NOTIFICATION_ID, NotificationUtil.getNotificationBuilder(context, remoteMessage).build());
    }
}
