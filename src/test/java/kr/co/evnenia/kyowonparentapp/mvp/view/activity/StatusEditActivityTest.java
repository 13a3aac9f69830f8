/*
 * Robolectric tests for StatusEditActivity in its two modes and for how each change appears on
 * MainActivity's Status tab. LEARNER mode lists learners, each with a show check box. SERVICE mode
 * lists one learner's service cards, each with a lock check box. The tests also cover the
 * logged-out warning and the network and API error popups. Each test logs in or stores a URL table
 * itself. reset clears static state before each test, and close shuts every controller registered
 * through launch or open. Screens the app starts are read back as intents with started and then
 * built with open, because Robolectric only records started activities.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.MembershipStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusEditPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.WarningLayout;
import kr.co.evnenia.kyowonparentapp.mvp.vo.MembershipStatusVO;

/**
 * Learner and service management against the backend stand-in: parent 0 has 김하늘 (services airedpen and
 * literacy) and 김하람 (none). The main screen stays resumed; tapping its Status tab again refreshes it.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusEditActivityTest {
    /** Every screen a test opens, closed after it so no timer of theirs runs into the next test. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The current test's main screen, set by start; statusTab, cards and learnerEditor read it, so
     * they need start to have run first.
     */
    private MainActivity main;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void reset() {
        // Clears MainPresenter's selected user and sets Pref.p to null before each test, so
        // neither carries over from the test before.
        MainPresenter.setSelectedUserInfo(null);
        Pref.p = null;
    }

    @After
    public void close() {
        // Closing takes each screen through destroy. The list is static, so it must also be
        // cleared here or the next test would close the same controllers again.
        for (ActivityController<?> controller : opened) {
            controller.close();
        }
        opened.clear();
    }

    @Test
    public void learnerSwitchedOffLeavesStatusTabAndComesBack() {
        start();
        StatusEditActivity editor = learnerEditor();
        RecyclerView learners = editor.findViewById(R.id.listDevice);
        // Rows show the name with the id in brackets, in the order 김하늘 then 김하람.
        assertEquals("김하늘(haneul16)", text(learners.getChildAt(0), R.id.userPadName));
        assertEquals("김하람(haram19)", text(learners.getChildAt(1), R.id.userPadName));

        // Unchecks 김하늘's show box, switching that learner off.
        learners.getChildAt(0).findViewById(R.id.cbDevice).performClick();
        // a locked learner's services cannot be opened
        learners.getChildAt(0).performClick();
        // started returns null when no StatusEditActivity intent was queued, which shows the row
        // tap opened nothing.
        assertNull(started(StatusEditActivity.class));
        editor.findViewById(R.id.btnBack).performClick();
        assertTrue(editor.isFinishing());
        // Back finishes the editor, and the refreshed Status tab lists only 김하람.
        assertEquals(Arrays.asList("김하람"), statusTab("김하람"));

        // A new learner editor reflects the saved state, so 김하늘's box is now unchecked.
        learners = learnerEditor().findViewById(R.id.listDevice);
        CheckBox show = learners.getChildAt(0).findViewById(R.id.cbDevice);
        assertFalse(show.isChecked());
        show.performClick();
        // the check box only switches; it does not open the learner
        assertNull(started(StatusEditActivity.class));
        assertEquals(Arrays.asList("김하늘", "airedpen", "literacy", "김하람"),
                statusTab("김하늘", "airedpen", "literacy", "김하람"));
    }

    @Test
    public void serviceLockedLeavesStatusTabAndAllLockedLocksLearner() {
        start();
        Intent intent = serviceIntent();
        assertEquals(StatusEditPresenter.StatusEditType.SERVICE, intent.getSerializableExtra("INTENT_KEY_STATUS_EDIT_TYPE"));
        RecyclerView cards = serviceEditor(intent).findViewById(R.id.listMembership);
        // Card 0 is the learner header, followed by one card per service. 김하늘's two services make
        // three children, the count serviceEditor waits for.
        assertEquals("김하늘(haneul16)", text(cards.getChildAt(0), R.id.txtStudentName));
        assertEquals("AI 전과목 학습", text(cards.getChildAt(1), R.id.txtMembershipName));

        // Locks card 1 (airedpen): its lock overlay shows and the Status tab drops airedpen.
        cards.getChildAt(1).findViewById(R.id.cbServiceLock).performClick();
        assertEquals(View.VISIBLE, cards.getChildAt(1).findViewById(R.id.lockScreen).getVisibility());
        assertEquals(Arrays.asList("김하늘", "literacy", "김하람"), statusTab("김하늘", "literacy", "김하람"));

        // Opening the same intent again builds a new editor, which shows the earlier lock as
        // checked.
        StatusEditActivity editor = serviceEditor(intent);
        cards = editor.findViewById(R.id.listMembership);
        CheckBox lock = cards.getChildAt(1).findViewById(R.id.cbServiceLock);
        assertTrue(lock.isChecked());
        lock.performClick();
        assertEquals(Arrays.asList("김하늘", "airedpen", "literacy", "김하람"),
                statusTab("김하늘", "airedpen", "literacy", "김하람"));

        // with every service locked, leaving asks to lock the learner instead
        lock.performClick();
        // airedpen is locked again and literacy (card 2) is locked too, so every service is locked
        // and back no longer finishes the screen.
        cards.getChildAt(2).findViewById(R.id.cbServiceLock).performClick();
        editor.findViewById(R.id.btnBack).performClick();
        assertFalse(editor.isFinishing());
        AppRun.waitFor(() -> popup(editor) != null);
        CommonButtonDialogFragment ask = popup(editor);
        assertEquals(editor.getString(R.string.content_learner_lock_warning_manage), text(ask.getDialog().getWindow().getDecorView(), R.id.txtContent));
        // Confirming the popup locks the learner and finishes the editor.
        ask.getDialog().findViewById(R.id.btnRight).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Arrays.asList("김하람"), statusTab("김하람"));

        // switched on again, the learner comes back with all its services
        RecyclerView learners = learnerEditor().findViewById(R.id.listDevice);
        learners.getChildAt(0).findViewById(R.id.cbDevice).performClick();
        assertEquals(Arrays.asList("김하늘", "airedpen", "literacy", "김하람"),
                statusTab("김하늘", "airedpen", "literacy", "김하람"));
    }

    @Test
    public void loggedOutEditorsShowLoginAndJoin() {
        // There is no AppRun.login here, so both editors open logged out and show the warning.
        String base = AppRun.server().baseUrl();
        urls(base);
        // the intents the main screen and the learner editor build
        Intent learner = new Intent(RuntimeEnvironment.getApplication(), StatusEditActivity.class)
                .putExtra("INTENT_KEY_STATUS_EDIT_TYPE", StatusEditPresenter.StatusEditType.LEARNER)
                .putExtra("INTENT_KEY_TITLE", "학습자 관리");
        // Copies the learner intent and switches it to SERVICE mode for the learner at position 0.
        Intent service = new Intent(learner).putExtra("INTENT_KEY_STATUS_EDIT_TYPE", StatusEditPresenter.StatusEditType.SERVICE)
                .putExtra("intent_key_user_position", 0);
        for (Intent intent : new Intent[] {learner, service}) {
            StatusEditActivity editor = open(intent);
            View warning = editor.findViewById(R.id.layoutWarning);
            assertEquals(View.VISIBLE, warning.getVisibility());
            assertEquals(editor.getString(R.string.warning_status_not_login), text(warning, R.id.txtWarning));
            // btnRed opens the login page and btnWhite opens the signup page, both in
            // FullPopUpActivity, using the URLs stored by urls.
            warning.findViewById(R.id.btnRed).performClick();
            assertEquals(base + "m/login.html", started(FullPopUpActivity.class).getStringExtra("INTENT_KEY_URL"));
            warning.findViewById(R.id.btnWhite).performClick();
            assertEquals(base + "m/signup.html", started(FullPopUpActivity.class).getStringExtra("INTENT_KEY_URL"));

            // attached again, the warning still shows what it is given
            ViewGroup parent = (ViewGroup) warning.getParent();
            // Removing the warning and adding it back at its former index runs it through detach
            // and attach.
            int at = parent.indexOfChild(warning);
            parent.removeView(warning);
            parent.addView(warning, at);
            ((WarningLayout) warning).setContentTxt(editor.getString(R.string.warning_status_no_data));
            assertEquals(editor.getString(R.string.warning_status_no_data), text(warning, R.id.txtWarning));
            // with nothing listed, the top bar's back closes the screen
            editor.findViewById(R.id.btnBack).performClick();
            assertTrue(editor.isFinishing());
        }
    }

    @Test
    public void failedRequestsShowNetworkPopupAndErrorCodesErrorPopup() {
        // Logs in, but each pass below overwrites the stored login with one the server does not
        // know.
        AppRun.login(0);
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent learner = new Intent(app, StatusEditActivity.class)
                .putExtra("INTENT_KEY_STATUS_EDIT_TYPE", StatusEditPresenter.StatusEditType.LEARNER);
        Intent service = new Intent(learner).putExtra("INTENT_KEY_STATUS_EDIT_TYPE", StatusEditPresenter.StatusEditType.SERVICE);
        for (Intent intent : new Intent[] {learner, service}) {
            // a login the stand-in does not know answers 1001
            Pref.setPrefString(app, "pref_key_login_user_info", "LOGIN-unknown");
            urls(AppRun.server().baseUrl());
            // popupText opens a fresh editor for each case and waits for its popup, so the two
            // cases do not share a screen.
            assertEquals(app.getString(R.string.dialog_error_api, "1001"), popupText(intent));
            // nothing listens on port 1
            urls("http://127.0.0.1:1/");
            assertEquals(app.getString(R.string.dialog_error_network), popupText(intent));
        }
    }

    /**
     * Logs in parent 0, launches the main screen and waits until its Status tab lists both
     * learners and 김하늘's two services. It then checks that the edit button is showing. Finally it
     * empties the started queue, so later started calls see only what the test itself triggers.
     */
    private void start() {
        AppRun.login(0);
        main = launch();
        // the Status tab sets the parent the locks are kept under
        assertEquals(Arrays.asList("김하늘", "airedpen", "literacy", "김하람"),
                statusTab("김하늘", "airedpen", "literacy", "김하람"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.edit).getVisibility());
        // drops what the main screen has started so far
        started(StatusEditActivity.class);
    }

    /** Taps the Status tab and returns its cards (learner, then service names) once they are as expected. */
    private List<String> statusTab(String... expected) {
        // Each call taps the tab again, which refreshes the list on the resumed main screen.
        main.findViewById(R.id.btnStatus).performClick();
        try {
            AppRun.waitFor(() -> Arrays.asList(expected).equals(cards()));
        } catch (AssertionError ignored) {
        }
        return cards();
    }

    /**
     * Lists each card's service name, or the learner's user name when the card has no service
     * info. The result is empty when the list or its adapter is not there yet.
     */
    private List<String> cards() {
        List<String> cards = new ArrayList<>();
        RecyclerView list = main.findViewById(R.id.listMembership);
        if (list != null && list.getAdapter() != null) {
            MembershipStatusRecyclerAdapter adapter = (MembershipStatusRecyclerAdapter) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                MembershipStatusVO card = adapter.getItem(i);
                cards.add(card.getServiceInfo() != null ? card.getServiceInfo().getServiceName() : card.getUserInfo().getUsernm());
            }
        }
        return cards;
    }

    /** The learner editor as the top bar's edit button opens it. */
    private StatusEditActivity learnerEditor() {
        // The edit button queues a StatusEditActivity intent, which is built here; the helper then
        // waits until both learner rows are laid out.
        main.findViewById(R.id.edit).performClick();
        StatusEditActivity editor = open(started(StatusEditActivity.class));
        RecyclerView learners = editor.findViewById(R.id.listDevice);
        AppRun.waitFor(() -> learners.getChildCount() == 2);
        return editor;
    }

    /** The service editor's intent, from tapping 김하늘 in the learner editor. */
    private Intent serviceIntent() {
        // Taps 김하늘's row, finishes the learner editor and returns the SERVICE intent that the tap
        // queued.
        StatusEditActivity learners = learnerEditor();
        ((RecyclerView) learners.findViewById(R.id.listDevice)).getChildAt(0).performClick();
        learners.finish();
        return started(StatusEditActivity.class);
    }

    private StatusEditActivity serviceEditor(Intent intent) {
        StatusEditActivity editor = open(intent);
        RecyclerView cards = editor.findViewById(R.id.listMembership);
        AppRun.waitFor(() -> cards.getChildCount() == 3);
        return editor;
    }

    /** Stores a URL table, as the splash does, with the addresses these screens use on the given server. */
    private static void urls(String base) {
        Pref.setPrefString(RuntimeEnvironment.getApplication(), "pref_key_common_url", "{\"api_children\":\"" + base
                + "openapi/api/children.json\",\"webview_login\":\"" + base + "m/login.html\",\"webview_signup\":\"" + base + "m/signup.html\"}");
    }

    private static MainActivity launch() {
        // Registered in opened, so close shuts the screen after the test.
        ActivityController<MainActivity> controller = AppRun.launch();
        opened.add(controller);
        return controller.get();
    }

    private static StatusEditActivity open(Intent intent) {
        // setup() takes the screen through create, start and resume, and registering it lets close
        // shut it after the test.
        ActivityController<StatusEditActivity> controller = Robolectric.buildActivity(StatusEditActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static String popupText(Intent intent) {
        StatusEditActivity editor = open(intent);
        AppRun.waitFor(() -> popup(editor) != null);
        return text(popup(editor).getDialog().getWindow().getDecorView(), R.id.txtContent);
    }

    /**
     * Returns the first CommonButtonDialogFragment whose dialog exists, or null, which popupText
     * and the tests poll on.
     */
    private static CommonButtonDialogFragment popup(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonButtonDialogFragment && ((CommonButtonDialogFragment) fragment).getDialog() != null) {
                return (CommonButtonDialogFragment) fragment;
            }
        }
        return null;
    }

    /** The next started screen of this class, skipping others (the main screen's permission request). */
    private static Intent started(Class<?> screen) {
        // getNextStartedActivity removes each intent it returns, so skipped intents are gone for
        // good. The result is null once the queue is empty.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
