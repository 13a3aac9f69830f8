/*
 * Handles FCM callbacks. A refreshed token is rebroadcast inside the app, and an incoming
 * notification message that has both a title and a body is passed to MyJobIntentService, which
 * decides whether to show it. Nothing is posted to the notification tray from here.
 */
package kr.co.evnenia.kyowonparentapp.mvp.fcm;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kr.co.evnenia.kyowonparentapp.mvp.config.C;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.e(TAG, "onNewToken");
        // The new token is only broadcast, to this app alone. Whoever listens for
        // BROADCAST_MESSAGE_PUSH_TOKEN_RECEIVED is responsible for sending it on.
        sendRegistrationToServer(token);
    }

    /**
     * The extra key pushToken is a literal here, so the receiver must read exactly that key.
     */
    private void sendRegistrationToServer(String token) {
        Intent intent = new Intent(C.BROADCAST_MESSAGE_PUSH_TOKEN_RECEIVED);
        intent.putExtra("pushToken", token);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Data-only messages have no notification part and are only logged. While the app is in
        // the background, FCM displays notification messages itself and does not call this method
        // for them.
        if (remoteMessage != null && remoteMessage.getNotification() != null) {
            Log.d(TAG, "onMessageReceived From: " + remoteMessage.getFrom());

            RemoteMessage.Notification msgNotification = remoteMessage.getNotification();

            if (msgNotification.getTitle() != null
                    && msgNotification.getBody() != null) {
                Log.d(TAG, "onMessageReceived Notification Title: " + msgNotification.getTitle());
                Log.d(TAG, "onMessageReceived Notification Body: " + msgNotification.getBody());

                // A bare intent is enough because the job service reads only the TITLE and body
                // extras; the literal body key must match the one MyJobIntentService reads.
                Intent intent = new Intent();
                intent.putExtra(C.TITLE, msgNotification.getTitle());
                intent.putExtra("body", msgNotification.getBody());
                MyJobIntentService.enqueueWork(this, intent);
            }
        } else {
            Log.e(TAG, "onMessageReceived notification null" );
        }
    }
}
