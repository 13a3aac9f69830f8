/*
 * Drives the Home tab of a launched MainActivity under Robolectric and checks what Home shows and
 * which web popup each tap starts. The server's base address is read once per class, and all
 * expected URLs are built from it. Most tests call launch, which blocks until the story category
 * layout has its list, and then read views by id. The recursive find helper collects every view
 * with an id inside pagers and dialogs, where findViewById returns only the first match. Taps are
 * checked through open and assertOpens, which read the URL and title extras of the
 * FullPopUpActivity intent that AppRun.started returns.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainNotice;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HomeNoticeLayout;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.GraphTranslateAnimView;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HomeStoryCategoryLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Home tab, logged out and logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Expected URLs append paths such as "m/login.html" straight onto this value, so it has to end
     * with the path separator.
     */
    private static String base;
    private MainActivity activity;

    /**
     * Runs once for the whole class, before any activity is launched.
     */
    @BeforeClass
    public static void backend() {
        base = AppRun.server().baseUrl();
    }

    /**
     * Runs after every test, so a learner picked in one test cannot change what the next test's
     * Home shows.
     */
    @After
    public void reset() {
        // the chosen learner is kept in a static
        MainPresenter.setSelectedUserInfo(null);
    }

    /** Launches the app and waits until Home has its data (logged out, Home asks for it again). */
    private void launch() {
        activity = AppRun.launch().get();
        // The wait ends when listCategory is non-null, which is when Home's data has been applied;
        // asserting earlier would read empty views.
        AppRun.waitFor(() -> ((HomeStoryCategoryLayout) activity.findViewById(R.id.layoutHomeStoryCategory)).listCategory != null);
    }

    /**
     * Depth-first walk that adds root itself and every descendant with the given id to found, and
     * returns that same list so callers can pass a fresh ArrayList inline. Unlike findViewById it
     * keeps every match, which pager pages and list rows sharing one id need.
     */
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
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if no
        // view under root has the id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the web popup it starts: its address and title. */
    private String[] open(View view) {
        view.performClick();
        Intent intent = AppRun.started(FullPopUpActivity.class.getName());
        // Index 0 is the URL and index 1 is the title; either is null if the intent lacks that
        // extra.
        return new String[] {intent.getStringExtra("INTENT_KEY_URL"), intent.getStringExtra("INTENT_KEY_TITLE")};
    }

    private void assertOpens(View view, String url, String title) {
        String[] opened = open(view);
        assertEquals(url, opened[0]);
        assertEquals(title, opened[1]);
    }

    /**
     * Logged out: the membership area is hidden, there are two news banners that each open their
     * own page, the first notice is shown, a free story opens directly while a members' story asks
     * for login, and the two terms links open their pages.
     */
    @Test
    public void loggedOutHomeShowsAndOpensItsParts() {
        launch();
        View home = activity.findViewById(R.id.scrollHome);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutHomeMembership).getVisibility());

        // news banners: one dot a news, each page opens its news
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.layoutDotContainer)).getChildCount());
        // Pages are told apart by title rather than by position in the view tree: a title starting
        // with that prefix maps to news 31, and any other title maps to 32.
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
        // The locked item opens no page but shows a dialog, so the main looper is idled before the
        // popup text is read.
        locked.findViewById(R.id.layoutContainerVideoRecommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.home_video_recommend_dialog_login), AppRun.popupText());
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.btnRight);
        // Only the URL of the login page is checked here, not its title.
        assertEquals(base + "m/login.html", open(confirm)[0]);

        assertOpens(activity.findViewById(R.id.txtRuleService), base + "m/terms/service.html", "서비스 이용약관");
        assertOpens(activity.findViewById(R.id.txtRulePrivacy), base + "m/terms/private.html", "개인정보 처리방침");
    }

    /** The membership area's learner and the titles of its service pages. */
    private List<String> membership() {
        // The first entry is the membership area's learner label, and the rest are the titles of
        // every pager page in view-tree order.
        List<String> shown = new ArrayList<>();
        shown.add(text(activity.findViewById(R.id.layoutHomeMembership), R.id.txtStudentNm));
        for (View page : find(activity.findViewById(R.id.pager), R.id.txtMembershipTitle, new ArrayList<>())) {
            shown.add(((TextView) page).getText().toString());
        }
        return shown;
    }

    /**
     * Logged in through AppRun.login(2) with two learners: picking the second one in the dialog
     * swaps both the label and the service page, and leaving Home for Status and coming back keeps
     * that choice, because MainPresenter holds it in a static.
     */
    @Test
    public void learnerPickerChangesTheMembershipAndKeepsTheChoice() {
        AppRun.login(2);
        launch();
        assertEquals(Arrays.asList("이도윤(doyun14)", "연산 수학"), membership());

        activity.findViewById(R.id.imgStudentProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each row of the picker dialog's RecyclerView carries a txtStudentName, and the texts are
        // collected in row order.
        RecyclerView learners = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerStudent);
        List<String> names = new ArrayList<>();
        for (View name : find(learners, R.id.txtStudentName, new ArrayList<>())) {
            names.add(((TextView) name).getText().toString());
        }
        // a name whose "(" has no ")" after it is shown whole
        assertEquals(Arrays.asList("이도윤(doyun14)", "이서아(블랙(seoa17)"), names);
        // The membership reload after the tap is not immediate, so the test waits for the new
        // label before comparing the whole list.
        learners.getChildAt(1).performClick();
        AppRun.waitFor(() -> membership().get(0).equals("이서아(블랙(seoa17)"));
        assertEquals(Arrays.asList("이서아(블랙(seoa17)", "문해력 키우기"), membership());

        // the next Home keeps the choice
        activity.findViewById(R.id.btnStatus).performClick();
        activity.findViewById(R.id.btnHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("이서아(블랙(seoa17)", "문해력 키우기"), membership());
    }

    /**
     * Waits until the ticker has rotated the third notice to the top, then gives it a one-item
     * list. Tapping the first slot must still open that single notice, so the ticker's position
     * must not run past the end of the shorter list.
     */
    @Test
    public void theNoticeTickerGoesOnWhenAShorterListComes() {
        launch();
        HomeNoticeLayout ticker = activity.findViewById(R.id.layoutHomeNotice);
        // the third notice on top, then a list of one
        AppRun.waitFor(() -> text(ticker, R.id.txtNotice1).equals("봄 학기 상담 주간 안내"));
        // Built by hand and passed straight to setData, with no server request involved.
        MainNotice only = new MainNotice();
        only.setTitle("서비스 점검 안내 (3월 16일 새벽)");
        only.setRegDt("2024-03-12 14:00:00");
        only.setLinkUrl(base + "m/notice/71.html");
        ticker.setData(new ArrayList<>(Arrays.asList(only)));
        assertOpens(ticker.findViewById(R.id.layoutNotice1), base + "m/notice/71.html", "공지사항");
    }

    /**
     * Hosts the membership page alone in a plain Activity through the platform fragment manager,
     * with no data set, and commitNow makes its view exist at once; tapping the graph and the
     * detail button must then start no activity.
     */
    @Test
    public void aMembershipPageTappedBeforeItsDataOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeMembershipViewPagerFragment page = HomeMembershipViewPagerFragment.getInstance(0);
        host.getFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.getView().findViewById(R.id.layoutGraphContainer).performClick();
        page.getView().findViewById(R.id.layoutBtnDetail).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * The frame sits 40 px below the container top and is 100 px tall, so its bottom is at 40 +
     * 100 = 140. The graph also sits at the container's top, so the bar it adds must start at y =
     * 140, within half a pixel.
     */
    @Test
    public void aGraphBarStartsAtTheBottomOfItsFrameWhereverTheFrameStands() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout container = new RelativeLayout(host);
        View frame = new View(host);
        RelativeLayout.LayoutParams below = new RelativeLayout.LayoutParams(100, 100);
        below.topMargin = 40;
        container.addView(frame, below);
        GraphTranslateAnimView graph = new GraphTranslateAnimView(host);
        container.addView(graph, new RelativeLayout.LayoutParams(200, 200));
        host.setContentView(container);
        graph.setFrameView(frame);
        // The bar does not appear at once; the wait ends when the graph has exactly one child.
        AppRun.waitFor(() -> graph.getChildCount() == 1);
        assertEquals(140f, graph.getChildAt(0).getY(), 0.5f);
    }

    /**
     * Covers two error paths of Home's main request: a refused connection shows the network error
     * popup, and a reply whose result is not "0" shows the API error popup containing that code,
     * here 1001.
     */
    @Test
    public void failedRequestAndErrorResultShowTheirPopups() {
        launch();
        // a closed port: the request fails; tapping the shown tab again reloads it
        AppRun.setUrl("api_main", "http://127.0.0.1:1/main.json");
        activity.findViewById(R.id.btnHome).performClick();
        AppRun.waitFor(() -> activity.getString(R.string.dialog_error_network).equals(AppRun.popupText()));

        // an address that answers a result other than "0" (no login for the learner list)
        AppRun.setUrl("api_main", base + "openapi/api/children.json?type=T");
        activity.findViewById(R.id.btnHome).performClick();
        // dialog_error_api is formatted with the result code the server returned.
        AppRun.waitFor(() -> activity.getString(R.string.dialog_error_api, "1001").equals(AppRun.popupText()));
    }
}
