/*
 * Opens the Status tab of a launched MainActivity, logged out or logged in, and reads its state
 * through two helpers. cards reads the adapter items of listMembership, turning header items into
 * a name with a colon and service items into their title. spinner reads the learner spinner's
 * entries, or returns nothing while the spinner is hidden. Locks in the StatusLockInfo singleton
 * are set before the tab opens and reverted afterwards.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.MembershipStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StatusLockInfo;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;
import kr.co.evnenia.kyowonparentapp.mvp.vo.MembershipStatusVO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Status tab: the warning when logged out, the learner spinner and cards when logged in. */
@RunWith(RobolectricTestRunner.class)
public class StatusFragmentTest {
    private static String base;
    private MainActivity activity;

    @BeforeClass
    public static void backend() {
        base = AppRun.server().baseUrl();
    }

    private void openStatus() {
        activity = AppRun.launch().get();
        activity.findViewById(R.id.btnStatus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cards shown: a learner's header as "name:", a service card as its title. */
    private List<String> cards() {
        // Reads the adapter's items rather than its views, so off-screen cards count too; a null
        // adapter gives an empty list, and view type 0 marks a learner header.
        RecyclerView list = activity.findViewById(R.id.listMembership);
        List<String> cards = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            MembershipStatusVO card = ((MembershipStatusRecyclerAdapter) list.getAdapter()).getItem(i);
            cards.add(card.getViewType() == 0 ? card.getUserInfo().getUsernm() + ":" : card.getServiceInfo().getServiceTitle());
        }
        return cards;
    }

    private List<String> spinner() {
        Spinner spinner = activity.findViewById(R.id.spinnerTabletList);
        List<String> items = new ArrayList<>();
        // A spinner that is not VISIBLE yields an empty list even if it holds items.
        for (int i = 0; spinner.getVisibility() == View.VISIBLE && i < spinner.getCount(); i++) {
            items.add(String.valueOf(spinner.getItemAtPosition(i)));
        }
        return items;
    }

    /**
     * Clicks the button and returns the URL extra of the FullPopUpActivity it started.
     */
    private String startedUrl(int button) {
        activity.findViewById(button).performClick();
        return AppRun.started(FullPopUpActivity.class.getName()).getStringExtra("INTENT_KEY_URL");
    }

    /**
     * Logged out: the warning replaces the content, the red button opens login and the white
     * button opens signup.
     */
    @Test
    public void loggedOutShowsTheWarningWithLoginAndJoin() {
        openStatus();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutWarning).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutContentsContainer).getVisibility());
        assertEquals(activity.getString(R.string.warning_status_not_login),
                ((TextView) activity.findViewById(R.id.txtWarning)).getText().toString());
        assertEquals(base + "m/login.html", startedUrl(R.id.btnRed));
        assertEquals(base + "m/signup.html", startedUrl(R.id.btnWhite));
    }

    /**
     * The account logged in through AppRun.login(0) has two learners. "All" shows both headers,
     * with the first learner's two services under it. Choosing spinner position 2, which is the
     * second learner after the "all" entry, reloads the list down to that learner's header alone.
     */
    @Test
    public void spinnerChoosesALearnersCards() {
        AppRun.login(0);
        openStatus();
        AppRun.waitFor(() -> cards().size() == 4);
        assertEquals(Arrays.asList("김하늘:", "AI 전과목 학습", "문해력 키우기", "김하람:"), cards());
        assertEquals(Arrays.asList("전체", "김하늘(haneul16)", "김하람(haram19)"), spinner());

        ((Spinner) activity.findViewById(R.id.spinnerTabletList)).setSelection(2);
        AppRun.waitFor(() -> cards().equals(Arrays.asList("김하람:")));
    }

    @Test
    public void lockedLearnersAndServicesAreLeftOut() {
        AppRun.login(0);
        // as learner management stores them, for the logged-in parent
        StatusLockInfo locks = StatusLockInfo.getInstance();
        // Locks are kept per parent, so the parent id must be set before any lock is changed;
        // learner keys join the name and the id with no separator.
        locks.setParentId("1001");
        // The flag runs opposite ways in the two calls: false here leaves the learner out, while
        // true leaves the service out, as the restoring values in finally show.
        locks.changedLearnerLockStatus("김하람haram19", false);
        locks.changedServiceLockStatus("김하늘haneul16", "literacy", true);
        try {
            openStatus();
            AppRun.waitFor(() -> cards().size() == 2);
            assertEquals(Arrays.asList("김하늘:", "AI 전과목 학습"), cards());
            // "all" and one learner: no choice to make
            assertEquals(View.GONE, activity.findViewById(R.id.spinnerTabletList).getVisibility());
        } finally {
            // the lock holder is a singleton that outlives the test
            locks.changedLearnerLockStatus("김하람haram19", true);
            locks.changedServiceLockStatus("김하늘haneul16", "literacy", false);
        }
    }

    /**
     * Logged in, the children request first fails on a refused port and shows the network popup.
     * With the real address but an unknown stored login, it then shows the API popup with code
     * 1001.
     */
    @Test
    public void failedRequestAndErrorResultShowTheirPopups() {
        AppRun.login(0);
        openStatus();
        AppRun.waitFor(() -> cards().size() == 4);
        // a closed port: the request fails; tapping the shown tab again reloads it
        AppRun.setUrl("api_children", "http://127.0.0.1:1/children.json");
        activity.findViewById(R.id.btnStatus).performClick();
        AppRun.waitFor(() -> activity.getString(R.string.dialog_error_network).equals(AppRun.popupText()));

        // a login the server does not know
        AppRun.setUrl("api_children", base + "openapi/api/children.json");
        // Overwrites the stored login value, so the next request carries one the server rejects.
        Pref.setPrefString(activity, "pref_key_login_user_info", "LOGIN-0000-000000");
        activity.findViewById(R.id.btnStatus).performClick();
        AppRun.waitFor(() -> activity.getString(R.string.dialog_error_api, "1001").equals(AppRun.popupText()));
    }
}
