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
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kr.co.evnenia.kyowonparentapp.backend.BackendServer;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainData;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the real app under Robolectric against the backend stand-in: one server for the JVM, the
 * login stored as the login page's bridge stores it, and the launcher activity driven until a
 * condition holds.
 */
public final class AppRun {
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
            System.setProperty("smartmom.qr.token.url", server.baseUrl() + "api/kauth.json");
        }
        return server;
    }

    /**
     * Stores parent {@code index}'s login from the stand-in's data under the keys the login page's
     * bridge writes (HybridLayout, loginSuccess).
     */
    public static void login(int index) {
        JsonObject login = new Gson().fromJson(new InputStreamReader(
                BackendServer.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8),
                JsonObject.class).getAsJsonArray("parents").get(index).getAsJsonObject()
                .getAsJsonObject("login");
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Pref keeps its store in a static field, which outlives the application of an earlier test
        Pref.p = null;
        Pref.setPrefString(context, "pref_key_login_user_data", login.toString());
        String[][] keys = {{"pref_key_login_user_id", "userid"}, {"pref_key_login_user_nm", "usernm"},
                {"pref_key_login_user_no", "userno"}, {"pref_key_evnenia_user_no", "evneniaUserno"},
                {"pref_key_auto_login", "autoLoginYn"}, {"pref_key_user_id_save", "emailSaveYn"},
                {"pref_key_login_user_info", "data"}};
        for (String[] key : keys) {
            Pref.setPrefString(context, key[0], login.get(key[1]).getAsString());
        }
    }

    /** Launches the launcher activity; the splash starts its steps. */
    public static ActivityController<MainActivity> start() {
        server();
        Pref.p = null;
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Launches the launcher activity and lets the splash run until the main screen shows HOME. */
    public static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.layoutContainerSplash).getVisibility() == View.GONE);
        return controller;
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            SystemClock.sleep(0);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the shown views: class, id name, visibility and text, indented by depth. */
    public static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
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
