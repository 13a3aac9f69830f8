package kr.co.evnenia.kyowonparentapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kr.co.evnenia.kyowonparentapp.backend.BackendServer;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainData;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the real app under Robolectric against the backend stand-in: one server for the JVM, the
 * login stored as the login page's bridge stores it, and the launcher activity driven until a
 * condition holds.
 */
public final class AppRun {
    /**
     * Shared by every test in the JVM once started.
     */
    private static BackendServer server;

    private AppRun() {
    }

    /** Starts the stand-in once and points the app's addresses at it. */
    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("smartmom.base.url", server.baseUrl());
            // Appended directly, so baseUrl() has to end with a slash.
            System.setProperty("smartmom.qr.token.url", server.baseUrl() + "api/kauth.json");
        }
        return server;
    }

    /**
     * Stores parent {@code index}'s login from the stand-in's data under the keys the login page's
     * bridge writes (HybridLayout, loginSuccess).
     */
    public static void login(int index) {
        // An index beyond the "parents" array throws.
        JsonObject login = new Gson().fromJson(new InputStreamReader(
                BackendServer.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8),
                JsonObject.class).getAsJsonArray("parents").get(index).getAsJsonObject()
                .getAsJsonObject("login");
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Pref keeps its store in a static field, which outlives the application of an earlier test
        Pref.p = null;
        // The whole login object is stored as JSON, besides the single fields below.
        Pref.setPrefString(context, "pref_key_login_user_data", login.toString());
        String[][] keys = {{"pref_key_login_user_id", "userid"}, {"pref_key_login_user_nm", "usernm"},
                {"pref_key_login_user_no", "userno"}, {"pref_key_evnenia_user_no", "evneniaUserno"},
                {"pref_key_auto_login", "autoLoginYn"}, {"pref_key_user_id_save", "emailSaveYn"},
                {"pref_key_login_user_info", "data"}};
        for (String[] key : keys) {
            // Every listed field has to be in the login object; a missing one makes get() return
            // null and this line throw.
            Pref.setPrefString(context, key[0], login.get(key[1]).getAsString());
        }
    }

    /** Launches the launcher activity; the splash starts its steps. */
    public static ActivityController<MainActivity> start() {
        server();
        // Reset so Pref reads its store from this test's application.
        Pref.p = null;
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Launches the launcher activity and lets the splash run until the main screen shows HOME. */
    public static ActivityController<MainActivity> launch() {
        // Frames are held before setup, so the splash's single animation cycle can't end before
        // the data has arrived.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        awaitMainData(activity);
        // The splash ends at its animation's next repeat and hides a real second later
        waitFor(() -> activity.findViewById(R.id.layoutContainerSplash).getVisibility() == View.GONE, 16);
        return controller;
    }

    /**
     * Runs the frames one at a time, at about real-time pace, until the splash has handed the main
     * data to the main screen; then lets them run freely again. Under Robolectric each frame moves
     * the looper's clock, and the splash's endless logo animation runs one cycle only: it ends the
     * splash only if the data is in by then. Hold the frames (ShadowChoreographer.setPaused(true))
     * before the splash starts its steps.
     */
    public static void awaitMainData(MainActivity activity) {
        try {
            Field field = MainActivity.class.getDeclaredField("mainPresenter");
            field.setAccessible(true);
            MainPresenter presenter = (MainPresenter) field.get(activity);
            waitFor(() -> presenter.getMainData() != null, 16);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            // Released even on timeout, so a following test doesn't start with frames held.
            ShadowChoreographer.setPaused(false);
        }
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The ten seconds are wall-clock time; the looper's clock moves 100 ms per round.
        waitFor(condition, 100);
    }

    /** The same, moving the looper's clock by the given step at a time. */
    private static void waitFor(BooleanSupplier condition, long stepMillis) {
        // With the 20 ms pause per round, there are at most about 500 rounds. That moves the
        // looper's clock by at most about 8 s at 16 ms steps, or 50 s at 100 ms steps.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(stepMillis, TimeUnit.MILLISECONDS);
            SystemClock.sleep(0);
            try {
                // A real pause gives other threads, such as the server's, time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs the tasks already due once the condition holds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Points an entry of the stored address table (as the splash stored it) at another address. */
    public static void setUrl(String key, String url) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The splash has to have stored the table first; if it hasn't, fromJson returns null and
        // addProperty throws.
        JsonObject table = new Gson().fromJson(Pref.getPrefString(context, "pref_key_common_url", null), JsonObject.class);
        table.addProperty(key, url);
        Pref.setPrefString(context, "pref_key_common_url", table.toString());
    }

    /**
     * Waits for an activity started with this class name or action; other starts (the permission
     * prompt...) are passed over.
     */
    public static android.content.Intent started(String name) {
        android.content.Intent[] found = new android.content.Intent[1];
        waitFor(() -> {
            // Drains the queue of started activities, so intents passed over here are gone for
            // later calls.
            for (android.content.Intent intent; found[0] == null
                    && (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (name.equals(intent.getAction())
                        || intent.getComponent() != null && name.equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The text of the popup (a dialog with a txtContent) showing now, or null. */
    public static String popupText() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts; if it has been dismissed, the result is null even when an
        // older dialog is still showing.
        TextView content = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.txtContent);
        return content == null ? null : content.getText().toString();
    }

    /** Prints the shown views: class, id name, visibility and text, indented by depth. */
    public static void print(View view, String indent, StringBuilder out) {
        // Gone views are left out with their whole subtree; invisible ones are printed.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // The id has no resource entry name, so the number is printed instead.
                out.append(" #").append(view.getId());
            }
        }
        out.append(view.getVisibility() == View.VISIBLE ? " visible" : " invisible");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
