package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.SmartMomJavascriptInterface;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FullPopUpActivityTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    FullPopUpActivity open(Intent intent) {
        FullPopUpActivity popup = Robolectric.buildActivity(FullPopUpActivity.class, intent).setup().get();
        AppRun.waitFor(() -> true);
        return popup;
    }
    WebView web(FullPopUpActivity p) { return p.findViewById(R.id.webview); }
    SmartMomJavascriptInterface js(FullPopUpActivity p) { return (SmartMomJavascriptInterface) shadowOf(web(p)).getJavascriptInterface("kyowonbridge"); }
    void st(String what, FullPopUpActivity p) {
        System.out.println("== " + what + " finishing=" + p.isFinishing() + " result=" + shadowOf(p).getResultCode() + " " + (shadowOf(p).getResultIntent() == null ? "" : shadowOf(p).getResultIntent().getExtras())
          + " url=" + shadowOf(web(p)).getLastLoadedUrl() + " title=" + ((android.widget.TextView) p.findViewById(R.id.txtDetailTitle)).getText()
          + " next=" + shadowOf(p).peekNextStartedActivity());
    }

    @Test
    public void explore() {
        MainActivity main = AppRun.launch().get();
        main.findViewById(R.id.txtRuleService).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        String base = AppRun.server().baseUrl();
        FullPopUpActivity p = open(intent);
        st("start", p);
        js(p).addView("{\"url\":\"" + base + "m/a.html\",\"title\":\"A\"}"); AppRun.waitFor(() -> true); st("addView", p);
        js(p).changeView("{\"url\":\"" + base + "m/b.html\",\"title\":\"B\"}"); AppRun.waitFor(() -> true); st("changeView", p);
        js(p).onTitleChanged("{\"url\":\"x\",\"title\":\"T2\"}"); AppRun.waitFor(() -> true); st("title", p);
        js(p).removeView("{\"url\":\"" + base + "m/a.html\"}"); AppRun.waitFor(() -> true); st("removeView", p);
        p.findViewById(R.id.btnBack).performClick(); AppRun.waitFor(() -> true); st("back", p);
        p.findViewById(R.id.btnBack).performClick(); AppRun.waitFor(() -> true); st("back2", p);
        p = open(intent);
        js(p).popView("{\"url\":\"" + base + "m/c.html\",\"title\":\"C\"}"); AppRun.waitFor(() -> true); st("popView", p);
        shadowOf(p).getNextStartedActivity();
        js(p).fullView("{\"url\":\"" + base + "m/d.html\",\"title\":\"D\"}"); AppRun.waitFor(() -> true); st("fullView", p);
        shadowOf(p).getNextStartedActivity();
        js(p).goLogin(); AppRun.waitFor(() -> true); st("goLogin", p);
        Intent li = shadowOf(p).getNextStartedActivity(); System.out.println("LOGIN " + li.getExtras());
        js(p).openBrowser("{\"url\":\"www.example.com/x\",\"title\":\"\"}"); AppRun.waitFor(() -> true); st("browser", p);
        System.out.println("BROWSER " + shadowOf(p).getNextStartedActivity());
        js(p).close("{\"url\":\"" + base + "m/e.html\",\"title\":\"E\"}"); AppRun.waitFor(() -> true); st("closeUrl", p);
        p = open(intent);
        js(p).close("{\"reload\":\"Y\"}"); AppRun.waitFor(() -> true); st("closeReload", p);
        p = open(intent);
        js(p).close(); AppRun.waitFor(() -> true); st("close", p);
        p = open(intent);
        p.findViewById(R.id.btnHome).performClick(); AppRun.waitFor(() -> true); st("home", p);
        p = open(intent);
        js(p).goMenu("{\"menuid\":\"finish\"}"); AppRun.waitFor(() -> true); st("goMenu", p);
        p = open(intent);
        js(p).logout(); AppRun.waitFor(() -> true); st("logout", p);
        System.out.println("PREF " + Pref.getPrefString(p, "pref_key_login_user_info", "none"));
        p = open(intent);
        js(p).loginSuccess("{\"userid\":\"u1\",\"usernm\":\"N\",\"userno\":\"1001\",\"data\":\"LOGIN-1001-7f3a9c\",\"autoLoginYn\":\"YES\",\"emailSaveYn\":\"YES\",\"evneniaUserno\":\"E1\"}"); AppRun.waitFor(() -> true); st("login", p);
        System.out.println("PREF " + Pref.getPrefString(p, "pref_key_login_user_info", "none"));
    }
}
