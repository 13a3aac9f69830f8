/*
 * Checks FullPopUpActivity as the app opens it. Each test taps something on MainActivity, takes
 * the intent MainActivity started, and builds the popup from that intent, so the popup sees
 * exactly what the app sent. Calling the bridge object that the popup registers on its web view
 * takes the place of script on the page. Results go back to a caller by hand through
 * receiveResult. URLs are checked against the backend's base address, fetched once per class, and
 * every activity built goes into a list that is closed after the test.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.backend.BackendServer;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.SmartMomJavascriptInterface;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The full-screen web popup as the app starts it, its top bar, and the page's bridge. */
@RunWith(RobolectricTestRunner.class)
public class FullPopUpActivityTest {

    /**
     * Set once in startBackend and joined directly to relative paths such as m/news.html, both in
     * requests and in expected URLs.
     */
    private static String base;

    /** The activities a test ran; closed after it, so that none runs on into the next test. */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        base = AppRun.server().baseUrl();
    }

    @After
    public void close() {
        // Closes popups and main screens alike; the list starts empty in each test's fresh
        // instance.
        controllers.forEach(ActivityController::close);
    }

    private ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = AppRun.launch();
        controllers.add(controller);
        return controller;
    }

    /** Runs the popup the app asked for, as the system would start it. */
    private FullPopUpActivity open(Intent intent) {
        // setup takes the popup through create, start, resume and visible with the app's own
        // intent.
        ActivityController<FullPopUpActivity> controller = Robolectric.buildActivity(FullPopUpActivity.class, intent).setup();
        controllers.add(controller);
        // The condition is already true, so only what waitFor does before checking matters here.
        AppRun.waitFor(() -> true);
        return controller.get();
    }

    private static WebView web(Activity popup) {
        return popup.findViewById(R.id.webview);
    }

    /** The object the page's script calls. */
    private static SmartMomJavascriptInterface bridge(Activity popup) {
        // Looked up by the name the popup registered it under on its web view; the cast fails if
        // an object of another type sits there.
        return (SmartMomJavascriptInterface) shadowOf(web(popup)).getJavascriptInterface("kyowonbridge");
    }

    /**
     * Builds the JSON argument by plain concatenation with no escaping, so path and title must
     * hold no quote or backslash; page("m/a.html", "A") gives
     * {"url":"<base>m/a.html","title":"A"}.
     */
    private static String page(String path, String title) {
        return "{\"url\":\"" + base + path + "\",\"title\":\"" + title + "\"}";
    }

    private static String title(Activity popup) {
        return ((TextView) popup.findViewById(R.id.txtDetailTitle)).getText().toString();
    }

    @Test
    public void loadsWithTheHeadersUnderItsTitleAndHomeTakesTheMainScreenHome() {
        // Logged in before launch, so the login header below carries a value.
        AppRun.login(0);
        MainActivity main = launch().get();
        main.findViewById(R.id.btnMore).performClick();
        // The news button is looked up only after the more menu has been opened, and the wait lets
        // it appear.
        AppRun.waitFor(() -> main.findViewById(R.id.btnNews) != null);
        main.findViewById(R.id.btnNews).performClick();
        // Opened for a result, so the home button's result can be handed back below.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        FullPopUpActivity popup = open(started.intent);

        assertEquals(base + "m/news.html", shadowOf(web(popup)).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(web(popup)).getLastAdditionalHttpHeaders();
        assertEquals("LOGIN-1001-7f3a9c", headers.get("loginUserInfo"));
        assertEquals(SmartMomUtils.getAppInfo(), headers.get("smartMomAppInfo"));
        // The child header is sent, but empty here.
        assertEquals("", headers.get("selectedChildInfo"));
        assertEquals(main.getString(R.string.detail_menu_news), title(popup));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.layoutTopFragmentContainer).getVisibility());

        popup.findViewById(R.id.btnHome).performClick();
        assertTrue(popup.isFinishing());
        // 100 is the code the home button finishes with; it is fed to main below as the system
        // would.
        assertEquals(100, shadowOf(popup).getResultCode());
        // receiveResult is how the popup's result reaches MainActivity here.
        shadowOf(main).receiveResult(started.intent, 100, null);
        AppRun.waitFor(() -> true);
        assertEquals(MainPresenter.MainMenu.HOME, main.mainPresenter.getMainMenu());
        // isShown also needs every parent to be visible, so this checks that the home tab's
        // content is really on screen.
        assertTrue(main.findViewById(R.id.txtRuleService).isShown());
    }

    @Test
    public void loginFromTheStatusTabStoresTheLoginAndTheMainScreenRegistersPushAndShowsEdit() {
        ActivityController<MainActivity> controller = launch();
        MainActivity main = controller.get();
        // Not logged in yet, so push registration has not set its value.
        assertNull(Pref.getPrefString(main, "pref_key_auto_push", null));
        main.findViewById(R.id.btnStatus).performClick();
        // The red button belongs to the status tab and shows only once that tab is up.
        AppRun.waitFor(() -> main.findViewById(R.id.btnRed) != null && main.findViewById(R.id.btnRed).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.edit).getVisibility());
        main.findViewById(R.id.btnRed).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        // Paused before the popup opens, as the main screen is when a popup is on top.
        controller.pause();
        FullPopUpActivity popup = open(login);

        // The login page comes without a title: no top bar
        assertEquals(View.GONE, popup.findViewById(R.id.layoutTopFragmentContainer).getVisibility());
        // startsWith, since the login URL may carry more after the page name.
        assertTrue(shadowOf(web(popup)).getLastLoadedUrl().startsWith(base + "m/login.html"));

        // Reads the first parent's login object from the backend's data file next to
        // BackendServer, so the page's answer and the backend hold the same login.
        JsonObject parent = new Gson().fromJson(new InputStreamReader(
                BackendServer.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8),
                JsonObject.class).getAsJsonArray("parents").get(0).getAsJsonObject().getAsJsonObject("login");
        // Sends what the page's script passes on a successful login.
        bridge(popup).loginSuccess(parent.toString());
        // loginSuccess ends the popup; the wait lets that happen.
        AppRun.waitFor(popup::isFinishing);

        // Each pair maps a preference key to the field of the login object it must hold.
        String[][] keys = {{"pref_key_login_user_id", "userid"}, {"pref_key_login_user_nm", "usernm"},
                {"pref_key_login_user_no", "userno"}, {"pref_key_evnenia_user_no", "evneniaUserno"},
                {"pref_key_auto_login", "autoLoginYn"}, {"pref_key_user_id_save", "emailSaveYn"},
                {"pref_key_login_user_info", "data"}};
        for (String[] key : keys) {
            // The key is the failure message, so a mismatch names the wrong preference.
            assertEquals(key[0], parent.get(key[1]).getAsString(), Pref.getPrefString(main, key[0], null));
        }
        // The main screen heard it while the popup was on top
        assertEquals(View.VISIBLE, main.findViewById(R.id.edit).getVisibility());
        // Registration answers later, so the value is waited for.
        AppRun.waitFor(() -> "YES".equals(Pref.getPrefString(main, "pref_key_auto_push", null)));
    }

    @Test
    public void addViewAndChangeViewStackPagesThatRemoveViewAndBackUnwind() {
        MainActivity main = launch().get();
        // The privacy link opens the popup at m/terms/private.html, the bottom of its page stack.
        main.findViewById(R.id.txtRulePrivacy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        FullPopUpActivity popup = open(privacy);
        SmartMomJavascriptInterface bridge = bridge(popup);

        bridge.addView(page("m/a.html", "A"));
        AppRun.waitFor(() -> true);
        assertEquals(base + "m/a.html", shadowOf(web(popup)).getLastLoadedUrl());
        bridge.changeView(page("m/b.html", "B"));
        // Changes the top bar text, which title(popup) reads.
        bridge.onTitleChanged(page("m/b.html", "제목 B"));
        AppRun.waitFor(() -> true);
        assertEquals(base + "m/b.html", shadowOf(web(popup)).getLastLoadedUrl());
        assertEquals("제목 B", title(popup));

        // Removing back to A loads A again; the two back presses after it show that only the
        // privacy page is left under it.
        bridge.removeView("{\"url\":\"" + base + "m/a.html\"}");
        AppRun.waitFor(() -> true);
        assertEquals(base + "m/a.html", shadowOf(web(popup)).getLastLoadedUrl());
        popup.findViewById(R.id.btnBack).performClick();
        // The first back goes to the privacy page without ending the popup.
        assertEquals(base + "m/terms/private.html", shadowOf(web(popup)).getLastLoadedUrl());
        assertFalse(popup.isFinishing());
        popup.findViewById(R.id.btnBack).performClick();
        assertTrue(popup.isFinishing());

        // A page that is not on the stack: nothing is left to go back to
        popup = open(privacy);
        bridge(popup).removeView("{\"url\":\"" + base + "m/other.html\"}");
        AppRun.waitFor(() -> true);
        assertTrue(popup.isFinishing());
    }

    @Test
    public void closeFinishesWithTheResultItsArgumentsAskFor() {
        MainActivity main = launch().get();
        main.findViewById(R.id.txtRuleService).performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();

        FullPopUpActivity popup = open(terms);
        // close with no argument finishes with RESULT_CANCELED.
        bridge(popup).close();
        AppRun.waitFor(() -> true);
        assertTrue(popup.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(popup).getResultCode());

        popup = open(terms);
        // close with a page finishes with 101 and hands back its url and title as extras.
        bridge(popup).close(page("m/next.html", "다음"));
        AppRun.waitFor(() -> true);
        assertTrue(popup.isFinishing());
        assertEquals(101, shadowOf(popup).getResultCode());
        assertEquals(base + "m/next.html", shadowOf(popup).getResultIntent().getStringExtra("url"));
        assertEquals("다음", shadowOf(popup).getResultIntent().getStringExtra("title"));

        // popView opens a popup from this one; its close with reload reloads this one
        FullPopUpActivity caller = open(terms);
        // popView starts a child popup for a result, passing url and title in its extras.
        bridge(caller).popView(page("m/child.html", "자녀"));
        AppRun.waitFor(() -> true);
        ShadowActivity.IntentForResult child = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(base + "m/child.html", child.intent.getStringExtra("INTENT_KEY_URL"));
        assertEquals("자녀", child.intent.getStringExtra("INTENT_KEY_TITLE"));
        popup = open(child.intent);
        // reload set to Y makes the child finish with 102.
        bridge(popup).close("{\"reload\":\"Y\"}");
        AppRun.waitFor(() -> true);
        assertTrue(popup.isFinishing());
        assertEquals(102, shadowOf(popup).getResultCode());

        // Another page is loaded first, so a reload of the start URL can be told apart from the
        // caller simply staying where it was.
        web(caller).loadUrl(base + "m/elsewhere.html");
        // Receiving 102 makes the caller load its start page, m/terms/service.html, again.
        shadowOf(caller).receiveResult(child.intent, 102, null);
        assertEquals(base + "m/terms/service.html", shadowOf(web(caller)).getLastLoadedUrl());
    }

    @Test
    public void pageDialogsClosedWithBackAnswerThePageAndBackFirstLeavesAFullScreenVideo() {
        MainActivity main = launch().get();
        main.findViewById(R.id.txtRuleService).performClick();
        FullPopUpActivity popup = open(shadowOf(main).getNextStartedActivity());
        WebChromeClient chrome = shadowOf(web(popup)).getWebChromeClient();

        // an alert and a confirm closed with the back key cancel their result: the page's script goes on
        for (int confirm = 0; confirm < 2; confirm++) {
            // The receiver does nothing; only whether the result was cancelled is checked.
            JsResult result = new JsResult(done -> { });
            if (confirm == 1) {
                chrome.onJsConfirm(web(popup), base, "확인할까요?", result);
            } else {
                chrome.onJsAlert(web(popup), base, "알림", result);
            }
            // Waits until the app's dialog text is up before back is pressed on the latest dialog.
            AppRun.waitFor(() -> AppRun.popupText() != null);
            // Only the key-down event is sent, and it alone must cancel the result.
            ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(shadowOf(result).wasCancelled());
        }

        // back while a video plays full screen only leaves the full screen
        chrome.onShowCustomView(new View(popup), () -> { });
        popup.findViewById(R.id.btnBack).performClick();
        assertFalse(popup.isFinishing());
        // With full screen left, the second back ends the popup.
        popup.findViewById(R.id.btnBack).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void bridgeOpensPopupsTheLoginPageAndTheBrowser() {
        MainActivity main = launch().get();
        main.findViewById(R.id.txtRuleService).performClick();
        FullPopUpActivity popup = open(shadowOf(main).getNextStartedActivity());
        SmartMomJavascriptInterface bridge = bridge(popup);

        bridge.fullView(page("m/full.html", "전체"));
        AppRun.waitFor(() -> true);
        // fullView starts a new FullPopUpActivity of HYBRID type for the given page.
        Intent full = shadowOf(popup).getNextStartedActivity();
        assertEquals(FullPopUpActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(base + "m/full.html", full.getStringExtra("INTENT_KEY_URL"));
        assertEquals(FullPopUpPresenter.FullPopUpType.HYBRID, full.getSerializableExtra("INTENT_KEY_FULL_POPUP_TYPE"));

        bridge.goLogin();
        AppRun.waitFor(() -> true);
        Intent login = shadowOf(popup).getNextStartedActivity();
        // goLogin opens the login page with no title extra, which matches the missing top bar in
        // the login test.
        assertEquals(base + "m/login.html", login.getStringExtra("INTENT_KEY_URL"));
        assertNull(login.getStringExtra("INTENT_KEY_TITLE"));

        bridge.openBrowser("{\"url\":\"www.example.com/event\",\"title\":\"\"}");
        Intent browser = shadowOf(popup).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.example.com/event", browser.getDataString());
        // Opening the browser leaves the popup open.
        assertFalse(popup.isFinishing());
    }

    @Test
    public void logoutClearsTheLoginAndGoMenuFinishEndsTheScreen() {
        AppRun.login(0);
        MainActivity main = launch().get();
        main.findViewById(R.id.txtRuleService).performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();
        // Built here rather than through open, so the controller is kept for the pause and resume
        // below.
        ActivityController<FullPopUpActivity> controller =
                Robolectric.buildActivity(FullPopUpActivity.class, terms).setup();
        controllers.add(controller);
        FullPopUpActivity popup = controller.get();

        bridge(popup).logout();
        AppRun.waitFor(() -> true);
        assertFalse(SmartMomUtils.isLogin());
        // logout clears the stored login data as well as the login state.
        assertNull(Pref.getPrefString(main, "pref_key_login_user_data", null));
        // Back on screen, the page is loaded again without the login
        controller.pause().resume();
        // loginUserInfo is sent empty, not left out.
        assertEquals("", shadowOf(web(popup)).getLastAdditionalHttpHeaders().get("loginUserInfo"));

        // A menu id other than finish leaves the popup open.
        bridge(popup).goMenu("{\"menuid\":\"news\"}");
        AppRun.waitFor(() -> true);
        assertFalse(popup.isFinishing());
        bridge(popup).goMenu("{\"menuid\":\"finish\"}");
        AppRun.waitFor(() -> true);
        assertTrue(popup.isFinishing());

        // On the main screen's Story tab it ends the app
        main.findViewById(R.id.btnStory).performClick();
        // The Story tab has its own web view and bridge, found by the same id.
        AppRun.waitFor(() -> main.findViewById(R.id.webview) != null);
        // The same call on the main screen finishes the main screen itself.
        bridge(main).goMenu("{\"menuid\":\"finish\"}");
        AppRun.waitFor(() -> true);
        assertTrue(main.isFinishing());
    }
}
