/*
 * Launches MainActivity under Robolectric and checks the frame around the tab content: which
 * bottom radio button is checked, which fragment fills layoutContent, what the top bar title
 * reads, and the Story tab's WebView address and headers. Every tap goes through tap, which clicks
 * and then idles the main looper, so fragment transactions and posted work finish before assertTab
 * reads the state. Logged-in tests call AppRun.login before launching.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Map;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusEditPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.StatusEditActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.CommonHybridFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HomeStoryCategoryLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** The main screen's frame: bottom menu, top bar and the Story tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static String base;
    private MainActivity activity;

    @BeforeClass
    public static void backend() {
        base = AppRun.server().baseUrl();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the checked button, then that the content fragment is an instance of screen (the
     * failure message prints the fragment it found), then the top title unless title is null.
     */
    private void assertTab(int button, Class<?> screen, String title) {
        assertEquals(button, ((RadioGroup) activity.findViewById(R.id.menuBtnGroup)).getCheckedRadioButtonId());
        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.layoutContent);
        assertTrue(String.valueOf(content), screen.isInstance(content));
        if (title != null) {
            assertEquals(title, ((TextView) activity.findViewById(R.id.txtMainTop)).getText().toString());
        }
    }

    /**
     * Robolectric's shadow records the last URL and the extra headers passed to loadUrl on the
     * Story WebView.
     */
    private ShadowWebView web() {
        return shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    /**
     * Walks Home, Status, Story, More and back to Home; More passes a null title because it hides
     * the whole top bar.
     */
    @Test
    public void bottomButtonsSwitchTheContent() {
        activity = AppRun.launch().get();
        assertTab(R.id.btnHome, HomeFragment.class, "스마트맘");

        tap(R.id.btnStatus);
        assertTab(R.id.btnStatus, StatusFragment.class, "학습현황");
        // logged out, no edit button
        assertEquals(View.GONE, activity.findViewById(R.id.edit).getVisibility());
        tap(R.id.btnStory);
        assertTab(R.id.btnStory, CommonHybridFragment.class, "스토리");
        tap(R.id.btnMore);
        assertTab(R.id.btnMore, MoreFragment.class, null);
        assertEquals(View.GONE, activity.findViewById(R.id.fragmentTop).getVisibility());
        tap(R.id.btnHome);
        assertTab(R.id.btnHome, HomeFragment.class, "스마트맘");
    }

    /**
     * A MainBottomFragment given its menu before it is attached must still deliver the next tap.
     * The listener appends each callback's name, so the exact text "story" proves that
     * onStoryClick ran once and no other callback ran.
     */
    @Test
    public void aMenuSetBeforeTheBottomBarHasAViewLeavesTheNextTapWorking() {
        activity = AppRun.launch().get();
        MainBottomFragment bottom = new MainBottomFragment();
        StringBuilder tapped = new StringBuilder();
        bottom.setMainBottomMenuClickListener(new MainBottomFragment.OnMainBottomMenuClickListener() {
            public void onHomeClick() { tapped.append("home"); }
            public void onStatusClick() { tapped.append("status"); }
            public void onStoryClick() { tapped.append("story"); }
            public void onMoreClick() { tapped.append("more"); }
            public void refreshMenu() { }
        });
        // Called before commitNow, so the fragment has no view yet when the menu is applied.
        bottom.setMainMenuChanged(MainPresenter.MainMenu.STATUS);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bottom).commitNow();
        bottom.getView().findViewById(R.id.btnStory).performClick();
        assertEquals("story", tapped.toString());
    }

    /**
     * From Status the logo leads back to Home; then the kids image in Home's story category opens
     * Story with category=2 in the address.
     */
    @Test
    public void logoAndStoryCategoryMoveTheSelection() {
        activity = AppRun.launch().get();
        tap(R.id.btnStatus);
        tap(R.id.btnLogo);
        assertTab(R.id.btnHome, HomeFragment.class, "스마트맘");
        // logged out, Home loads its data again
        AppRun.waitFor(() -> ((HomeStoryCategoryLayout) activity.findViewById(R.id.layoutHomeStoryCategory)).listCategory != null);

        // Tapped only after the wait, so the category layout already has its list.
        tap(R.id.imgKids);
        assertTab(R.id.btnStory, CommonHybridFragment.class, "스토리");
        assertEquals(base + "m/story.html?category=2", web().getLastLoadedUrl());
    }

    /**
     * Logged in, the edit button on Status starts StatusEditActivity for a result with the LEARNER
     * type, and a result code of 100 coming back switches the main screen to Home.
     */
    @Test
    public void editButtonOpensLearnerManagementWhoseHomeLeadsHome() {
        AppRun.login(0);
        activity = AppRun.launch().get();
        tap(R.id.btnStatus);
        // Each call removes the entry it returns, so this empty loop drains what the launch
        // started, and the next entry read belongs to the edit tap.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // drops what the launch started
        }
        tap(R.id.edit);
        ShadowActivity.IntentForResult started;
        do {
            // passes over the permission prompt
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while (started.intent.getComponent() == null);
        // Entries whose intent has no component are skipped, so this one is the explicit
        // StatusEditActivity intent.
        assertEquals(StatusEditActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(StatusEditPresenter.StatusEditType.LEARNER, started.intent.getSerializableExtra("INTENT_KEY_STATUS_EDIT_TYPE"));

        // its home button answers 100, which reaches only a start for a result: back to Home
        assertTrue(started.requestCode >= 0);
        // Delivers result code 100 with no data for that intent's request.
        shadowOf(activity).receiveResult(started.intent, 100, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(R.id.btnHome, HomeFragment.class, "스마트맘");
    }

    /**
     * Logged in, Story loads m/story.html with three headers: the stored login value as
     * loginUserInfo, an empty selectedChildInfo while no learner is chosen, and smartMomAppInfo as
     * Base64 of a JSON text naming the OS.
     */
    @Test
    public void storyLoadsItsAddressWithTheHeaders() {
        AppRun.login(0);
        activity = AppRun.launch().get();
        tap(R.id.btnStory);

        assertEquals(base + "m/story.html", web().getLastLoadedUrl());
        Map<String, String> headers = web().getLastAdditionalHttpHeaders();
        assertEquals("LOGIN-1001-7f3a9c", headers.get("loginUserInfo"));
        assertEquals("", headers.get("selectedChildInfo"));
        // Decoded with NO_WRAP, which expects an encoding without line breaks; the JSON text must
        // contain osName Android.
        String appInfo = new String(Base64.decode(headers.get("smartMomAppInfo"), Base64.NO_WRAP));
        assertTrue(appInfo, appInfo.contains("\"osName\":\"Android\""));
    }
}
