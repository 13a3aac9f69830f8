package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Home tab, logged out and logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static String base;
    private MainActivity activity;

    @BeforeClass
    public static void backend() {
        base = AppRun.server().baseUrl();
    }

    @Before
    public void reset() {
        MainPresenter.setSelectedUserInfo(null);
    }

    private static List<View> find(View root, int id, List<View> found) {
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), id, found);
            }
        }
        return found;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the web popup it starts: its address and title. */
    private String[] open(View view) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops earlier starts
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullPopUpActivity.class.getName(), intent.getComponent().getClassName());
        return new String[] {intent.getStringExtra("INTENT_KEY_URL"), intent.getStringExtra("INTENT_KEY_TITLE")};
    }

    private void assertOpens(View view, String url, String title) {
        String[] opened = open(view);
        assertEquals(url, opened[0]);
        assertEquals(title, opened[1]);
    }

    private String dialogText() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtContent);
    }

    private void waitForDialog(String text) {
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtContent) != null && text.equals(dialogText()));
    }

    @Test
    public void loggedOutHomeShowsAndOpensItsParts() {
        activity = AppRun.launch().get();
        View home = activity.findViewById(R.id.scrollHome);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutHomeMembership).getVisibility());

        // news banners: one dot a news, each page opens its news
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.layoutDotContainer)).getChildCount());
        for (View page : find(activity.findViewById(R.id.viewPagerBanner), R.id.layoutNewsContainer, new ArrayList<>())) {
            String number = text(page, R.id.txtBannerTitle).startsWith("봄맞이") ? "31" : "32";
            assertOpens(page, base + "m/news/" + number + ".html", "새소식");
        }

        assertEquals("서비스 점검 안내 (3월 16일 새벽)", text(home, R.id.txtNotice1));
        assertOpens(activity.findViewById(R.id.layoutNotice1), base + "m/notice/71.html", "공지사항");

        // a free story opens; a members' story offers login
        View free = activity.findViewById(R.id.itemVideo1);
        assertOpens(free.findViewById(R.id.layoutContainerVideoRecommend), base + "m/story/501.html", "교육 이야기");
        View locked = activity.findViewById(R.id.itemVideo2);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.txtNotLogin).getVisibility());
        locked.findViewById(R.id.layoutContainerVideoRecommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.home_video_recommend_dialog_login), dialogText());
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.btnRight);
        assertEquals(base + "m/login.html", open(confirm)[0]);

        assertOpens(activity.findViewById(R.id.txtRuleService), base + "m/terms/service.html", "서비스 이용약관");
        assertOpens(activity.findViewById(R.id.txtRulePrivacy), base + "m/terms/private.html", "개인정보 처리방침");
    }

    @Test
    public void failedRequestAndErrorResultShowTheirPopups() {
        activity = AppRun.launch().get();
        SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);
        JsonObject table = JsonParser.parseString(pref.getString("pref_key_common_url", null)).getAsJsonObject();
        // a closed port: the request fails; tapping the shown tab again reloads it
        table.addProperty("api_main", "http://127.0.0.1:1/main.json");
        pref.edit().putString("pref_key_common_url", table.toString()).commit();
        activity.findViewById(R.id.btnHome).performClick();
        waitForDialog(activity.getString(R.string.dialog_error_network));

        // an address that answers a result other than "0" (no login for the learner list)
        table.addProperty("api_main", base + "openapi/api/children.json?type=T");
        pref.edit().putString("pref_key_common_url", table.toString()).commit();
        activity.findViewById(R.id.btnHome).performClick();
        waitForDialog(activity.getString(R.string.dialog_error_api, "1001"));
    }
}
