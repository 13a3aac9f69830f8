/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the real one cannot start
 * without a Firebase project's credentials). Not the real library: nothing delivers tokens or
 * messages to it; the app's subclass gets them only when its callbacks are called directly.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
