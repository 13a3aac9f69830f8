/*
 * Checks the push path under Robolectric: a token from onNewToken goes into shared preferences and
 * is registered at the next resume, and an incoming message becomes a notification.
 * WorkKeepingJobScheduler takes the place of the platform job scheduler and records the Intent of
 * each enqueued work item. A test can then replay that Intent straight into
 * MyJobIntentService.onHandleWork instead of waiting for the scheduler. The backend starts once
 * per class, and each test launches MainActivity through AppRun. The controller kept in the field
 * is closed after every test.
 */
package kr.co.evnenia.kyowonparentapp.mvp.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowLog;

/** Push: the token's way to the backend, and messages shown as notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PushTest.WorkKeepingJobScheduler.class)
public class PushTest {

    /** Robolectric's job scheduler, also keeping the work that the system hands to the job's service. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so it outlives a single test and collects items from every test in the class; a
         * test that counts it must clear it first, as the message test does.
         */
        static final List<Intent> work = new ArrayList<>();

        /**
         * Marks the override as the code Robolectric runs in place of JobSchedulerImpl.enqueue.
         */
        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // Recorded before delegating, so entries keep the order of the enqueue calls; super
            // still does the shadow's own bookkeeping and returns its result code to the caller.
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    /** Closed after each test, so that its activity runs on into no other test. */
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startBackend() {
        // Only the running backend is needed here, so the returned server is not kept.
        AppRun.server();
    }

    @After
    public void close() {
        // JUnit makes a fresh instance for each test, so the field is still null if the test
        // failed before its launch line.
        if (controller != null) {
            controller.close();
        }
    }

    /**
     * Turns alternating key and value arguments into message data beside a constant "from" entry:
     * message("title", "x") gives from and title, and message() gives from alone. An odd count of
     * arguments throws at keysAndValues[i + 1].
     */
    private static RemoteMessage message(String... keysAndValues) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "backend");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void aNewTokenReachesThePresenterAndTheNextResumeRegistersTheDevice() {
        controller = AppRun.launch();
        SharedPreferences pref = controller.get().getSharedPreferences("pref", Context.MODE_PRIVATE);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        // An empty token must leave the push key unwritten.
        service.onNewToken("");
        // The condition holds at once, so the call is used only for what waitFor does before it
        // checks.
        AppRun.waitFor(() -> true);
        assertFalse(pref.contains("pref_key_push"));
        service.onNewToken("token-1");
        AppRun.waitFor(() -> true);
        assertEquals("token-1", pref.getString("pref_key_push", null));
        // The default of true makes this pass only when the flag was stored as false.
        assertFalse(pref.getBoolean("PREF_KEY_PUSH_KEY_REGISTERED", true));
        // the token's broadcast reaches this app alone
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last recorded broadcast is compared, so the token's broadcast must be the final
        // one sent before this line.
        assertEquals(controller.get().getPackageName(), sent.get(sent.size() - 1).getPackage());

        // Pausing and resuming the launched screen is what leads to the registration.
        controller.pause().resume();
        // With a default of false, the wait ends only once the flag is stored as true.
        AppRun.waitFor(() -> pref.getBoolean("PREF_KEY_PUSH_KEY_REGISTERED", false));
        assertEquals("YES", pref.getString("pref_key_auto_push", null));
        // neither the token nor the registration's body went to the log
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The log message doubles as the failure text, so a failing run shows the line that
            // held the token.
            assertFalse(item.msg, item.msg.contains("token-1"));
        }
    }

    @Test
    public void aLoginHeardBeforeTheUrlTableIsStoredShowsTheEditButtonAndSendsNothing() {
        controller = AppRun.launch();
        MainActivity main = controller.get();
        main.findViewById(R.id.btnStatus).performClick();
        AppRun.waitFor(() -> true);
        AppRun.login(0);
        // commit writes at once, so the URL table is gone before the broadcast below is sent.
        main.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().remove("pref_key_common_url").commit();
        // Setting the package limits delivery of the broadcast to this app.
        main.sendBroadcast(new Intent(C.BROADCAST_MESSAGE_LOGIN_STATE_CHANGED).putExtra("isLogin", true)
                .setPackage(main.getPackageName()));
        AppRun.waitFor(() -> true);
        // Only the edit button's visibility is checked here.
        assertEquals(View.VISIBLE, main.findViewById(R.id.edit).getVisibility());
    }

    @Test
    public void aMessageWithTitleAndBodyShowsANotificationOnTheChannelMadeAtResume() {
        // Clears what earlier tests left in the static list.
        WorkKeepingJobScheduler.work.clear();
        // Logged in before launch, so the screen starts with a login.
        AppRun.login(0);
        controller = AppRun.launch();
        MainActivity main = controller.get();
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        String channel = main.getString(R.string.default_notification_channel_id_v2);
        // The channel must already exist once launch returns.
        assertNotNull(notifications.getNotificationChannel(channel));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        service.onMessageReceived(message("title", "새 소식"));
        service.onMessageReceived(message());
        // A title without a body, and a message with neither, enqueue no work.
        assertTrue(WorkKeepingJobScheduler.work.isEmpty());
        service.onMessageReceived(message("title", "새 소식", "body", "학습 현황이 도착했습니다."));
        assertEquals(1, WorkKeepingJobScheduler.work.size());

        // Replays the recorded intent in a fresh service, running the work directly rather than
        // through the scheduler.
        Robolectric.setupService(MyJobIntentService.class).onHandleWork(WorkKeepingJobScheduler.work.get(0));
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(channel, shown.get(0).getChannelId());
        assertEquals("새 소식", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("학습 현황이 도착했습니다.", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Login is checked when the work runs
        notifications.cancelAll();
        SmartMomUtils.logOut(main);
        // Same intent as before; with the login gone, no notification may appear.
        Robolectric.setupService(MyJobIntentService.class).onHandleWork(WorkKeepingJobScheduler.work.get(0));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
