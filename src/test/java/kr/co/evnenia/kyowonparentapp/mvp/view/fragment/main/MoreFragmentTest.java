/*
 * Exercises the More tab's actions that call the server, starting from a launched MainActivity:
 * the push on/off switch, the version popup and the QR reader's result. openMore reuses the test's
 * activity when one exists, clicks btnMore and idles the looper; results shown as popups are
 * awaited through AppRun.popupText. postFlag calls the server's push flag endpoint directly over
 * HttpURLConnection, both to read what the app stored and to put the record back afterwards. Tests
 * that change server state restore it in finally blocks.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The More tab's jobs that ask the backend stand-in: push flag, version info, QR reader. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    private static String base;
    private MainActivity activity;

    @BeforeClass
    public static void backend() {
        base = AppRun.server().baseUrl();
    }

    private void openMore() {
        // Launches only when no activity exists yet; the push test sets activity itself after a
        // pause and resume.
        if (activity == null) {
            activity = AppRun.launch().get();
        }
        activity.findViewById(R.id.btnMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForPopup(String text) {
        AppRun.waitFor(() -> text.equals(AppRun.popupText()));
    }

    /** Posts these fields to the stand-in's push flag API and returns the device's record. */
    private static JsonObject postFlag(String device, String useYn) {
        // When useYn is null the field is left out; the test uses that form only to read back the
        // stored useYn.
        JsonObject body = new JsonObject();
        body.addProperty("deviceUUid", device);
        if (useYn != null) {
            body.addProperty("useYn", useYn);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "openapi/api/push/flag.json").openConnection();
            // setDoOutput together with getOutputStream makes HttpURLConnection send the body as a
            // POST.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Returns the resultData object of the JSON reply. IOException is rethrown unchecked
            // so that the helper can run inside the waitFor lambda and in finally.
            return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("resultData");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Logged in with a stored push token: a pause and resume registers the device, and the switch
     * starts checked. One tap then makes the server record useYn NO and the app store NO under
     * pref_key_auto_push.
     */
    @Test
    public void pushSwitchStoresTheFlagOnTheServer() {
        AppRun.login(0);
        Context app = RuntimeEnvironment.getApplication();
        // The server record is looked up by the device's ANDROID_ID.
        String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        Pref.setPrefString(app, "pref_key_push", "token-more");
        try {
            // with a push token and the address table, a resume registers the device
            activity = AppRun.launch().pause().resume().get();
            AppRun.waitFor(() -> app.getSharedPreferences("pref", Context.MODE_PRIVATE).getBoolean("PREF_KEY_PUSH_KEY_REGISTERED", false));
            openMore();
            assertTrue(((CheckBox) activity.findViewById(R.id.checkBtnPush)).isChecked());
            activity.findViewById(R.id.checkBtnPush).performClick();
            AppRun.waitFor(() -> "NO".equals(postFlag(device, null).get("useYn").getAsString()));
            assertEquals("NO", Pref.getPrefString(app, "pref_key_auto_push", null));
        } finally {
            // Sets the record back to YES so a later test sees the switch on.
            postFlag(device, "YES");
        }
    }

    /**
     * The server is made to offer 2.3.0.1100 while the app reports 2.2.8.1056. The popup names
     * both versions, and its right button offers the optional update; finally puts the server back
     * on the app's own version.
     */
    @Test
    public void versionInfoShowsTheCurrentAndTheLatestVersion() {
        openMore();
        AppRun.server().setVersion("2.3.0.1100", "1100", "OPTIONAL");
        try {
            activity.findViewById(R.id.btnVersionInfo).performClick();
            waitForPopup(activity.getString(R.string.more_version_info, "2.2.8.1056", "2.3.0.1100"));
            // a newer one is offered from the store
            assertEquals(activity.getString(R.string.app_update_btn_optional_update),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btnRight)).getText().toString());
        } finally {
            AppRun.server().setVersion("2.2.8.1056", "1056", "OPTIONAL");
        }
    }

    /**
     * The QR button starts the zxing SCAN intent. When a scanned address is fed back, the app
     * opens it in FullPopUpActivity with a token parameter of 32 lowercase hex digits appended.
     */
    @Test
    public void scannedAddressOpensWithTheServersToken() {
        openMore();
        activity.findViewById(R.id.btnQRReader).performClick();
        Intent scan = AppRun.started("com.google.zxing.client.android.SCAN");
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", base + "m/qr.html?code=7"));
        String url = AppRun.started(FullPopUpActivity.class.getName()).getStringExtra("INTENT_KEY_URL");
        // Pattern.quote keeps the "?" and dots of the address literal, so only the token part is a
        // regular expression.
        assertTrue(url, url.matches(Pattern.quote(base + "m/qr.html?code=7&token=") + "[0-9a-f]{32}"));
    }

    /**
     * Version requests use the same two failing addresses as the Home test, so they must produce
     * the same two popups.
     */
    @Test
    public void failedRequestAndErrorResultShowTheirPopups() {
        openMore();
        // a closed port: the request fails
        AppRun.setUrl("api_version", "http://127.0.0.1:1/version.json");
        activity.findViewById(R.id.btnVersionInfo).performClick();
        waitForPopup(activity.getString(R.string.dialog_error_network));

        // an address that answers a result other than "0" (no login for the learner list)
        AppRun.setUrl("api_version", base + "openapi/api/children.json");
        activity.findViewById(R.id.btnVersionInfo).performClick();
        waitForPopup(activity.getString(R.string.dialog_error_api, "1001"));
    }
}
