/*
 * Turns a queued push payload into a system notification that opens MainActivity.
 * MyFirebaseMessagingService enqueues an intent carrying title and body extras. onHandleWork later
 * runs on a background thread, drops the work unless the user is logged in with push enabled, and
 * then posts the notification. Because every post uses notification id 0, a new push replaces the
 * one already showing.
 */
package kr.co.evnenia.kyowonparentapp.mvp.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;

public class MyJobIntentService extends JobIntentService {
    private static final String TAG = MyJobIntentService.class.getSimpleName();
    /**
     * JobIntentService requires the same job id for all work enqueued for one class; using a
     * different id here would clash with the work already scheduled.
     */
    private static final int JOB_ID = 1001;

    public static void enqueueWork(Context context, Intent data) {
        enqueueWork(context, MyJobIntentService.class, JOB_ID, data);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Dropped work is neither kept nor retried, so a push that arrives while the user is
        // logged out or has push turned off is lost.
        if(!SmartMomUtils.isLogin() || !SmartMomUtils.isPushOn() ) {
            return;
        }

        String title = intent.getStringExtra(C.TITLE);
        String body = intent.getStringExtra("body");

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent noti_intent = new Intent(this, MainActivity.class);
        noti_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with an identical intent makes every notification share one
        // PendingIntent. CLEAR_TOP brings an existing MainActivity forward by closing the
        // activities above it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, noti_intent, PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id_v2);
        NotificationCompat.Builder notificationBuilder;

        Log.d(TAG, "onHandleWork make notification");

        // On Android 8.0 and later, the channel's importance decides priority and lock-screen
        // behavior, and the channel must already exist for anything to appear. Older versions
        // ignore the channel id, so priority and visibility are set on the builder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.push_icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultUri)
                    .setContentIntent(pendingIntent);
        } else {
            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.push_icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultUri)
                    .setContentIntent(pendingIntent)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(Notification.PRIORITY_MAX);
        }

        Notification notification = notificationBuilder.build();
        if (notification != null) {
            notificationManager.notify(0, notification);
        }
    }
}
