/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the real one cannot start without a
 * Firebase project's credentials). Not the real library: it registers with no server.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    // Issued here, once per process, in place of a token from the messaging server.
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** A task already completed with this process's token. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
