/*
 * Robolectric tests that launch MainActivity against the server AppRun.server() provides and check
 * what the splash leads to. They cover the home screen's notice and banner, the learner list after
 * a login, the error popup when the URL table request fails, and the update dialog for a mandatory
 * version. The server is started once for the class. Tests that change its answers restore the
 * defaults in a finally block, so later tests see the usual table and version. Dialogs are found
 * through shownDialog, which tests poll until a popup appears.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the splash's steps against the backend stand-in, up to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Runs once before any test, so every launch in the class reaches the same server.
     */
    @BeforeClass
    public static void startBackend() {
        AppRun.server();
    }

    /**
     * Returns the Dialog of the first CommonButtonDialogFragment that currently has one, or null
     * when none does. It searches the activity's fragment manager first and then the child manager
     * of the fragment with id fragmentSplash.
     */
    private static Dialog shownDialog(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonButtonDialogFragment && ((CommonButtonDialogFragment) fragment).getDialog() != null) {
                return ((CommonButtonDialogFragment) fragment).getDialog();
            }
        }
        // A popup may be held by the splash fragment's child manager rather than the activity's,
        // so that list is searched second.
        for (Fragment fragment : activity.getSupportFragmentManager().findFragmentById(R.id.fragmentSplash)
                .getChildFragmentManager().getFragments()) {
            if (fragment instanceof CommonButtonDialogFragment && ((CommonButtonDialogFragment) fragment).getDialog() != null) {
                return ((CommonButtonDialogFragment) fragment).getDialog();
            }
        }
        return null;
    }

    /**
     * Reads the text of the TextView with the given id under root; a missing view or a view of
     * another type throws and fails the test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void launchReachesHomeWithTheServersNewsAndNotices() {
        MainActivity activity = AppRun.launch().get();

        assertEquals(MainPresenter.MainMenu.HOME, activity.mainPresenter.getMainMenu());
        View home = activity.findViewById(R.id.layoutContent);
        // The exact titles the server sends for the first notice and the banner; changing the
        // server's data means changing these strings.
        assertEquals("서비스 점검 안내 (3월 16일 새벽)", text(home, R.id.txtNotice1));
        assertEquals("봄맞이 독서 캠프 참가자 모집", text(home, R.id.txtBannerTitle));
    }

    @Test
    public void loggedInLaunchTakesTheLearnersFromTheServer() {
        // Logs in parent 0 before launching, so the launch loads that parent's learners; the
        // server answers with one learner, 김하늘.
        AppRun.login(0);
        MainActivity activity = AppRun.launch().get();

        assertEquals(1, activity.mainPresenter.getListServiceInfo().size());
        assertEquals("김하늘", activity.mainPresenter.getListServiceInfo().get(0).getUsernm());
    }

    @Test
    public void failedUrlTableShowsTheErrorPopupWhoseConfirmEndsTheApp() {
        // Result code "9001" makes the URL table request fail, and the popup formats that code
        // into dialog_error_api. The finally block sets the code back to "0".
        AppRun.server().setUrlTableResultCode("9001");
        try {
            MainActivity activity = AppRun.start().get();
            // The popup appears asynchronously, so the test polls until shownDialog finds it.
            AppRun.waitFor(() -> shownDialog(activity) != null);
            Dialog dialog = shownDialog(activity);

            assertEquals(activity.getString(R.string.dialog_error_api, "9001"),
                    text(dialog.getWindow().getDecorView(), R.id.txtContent));
            // btnRight confirms the error popup, and confirming must finish the activity.
            dialog.findViewById(R.id.btnRight).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            AppRun.server().setUrlTableResultCode("0");
        }
    }

    @Test
    public void newerMandatoryVersionStopsTheSplashAtTheUpdateDialog() {
        // Reports version 2.2.9.1057 as MANDATORY; the finally block restores 2.2.8.1056 as
        // OPTIONAL.
        AppRun.server().setVersion("2.2.9.1057", "1057", "MANDATORY");
        try {
            MainActivity activity = AppRun.start().get();
            AppRun.waitFor(() -> shownDialog(activity) != null);
            Dialog dialog = shownDialog(activity);

            assertEquals(activity.getString(R.string.app_update_mandatory),
                    text(dialog.getWindow().getDecorView(), R.id.txtContent));
            // With the left button gone, the mandatory update dialog offers no way to dismiss it
            // and continue.
            assertEquals(View.GONE, dialog.findViewById(R.id.btnLeft).getVisibility());
            // Uses an always-true condition, so AppRun.waitFor returns at once. The splash is then
            // checked to be still showing and not finished.
            AppRun.waitFor(() -> true);
            assertFalse(activity.mainPresenter.isSplashFinished);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutContainerSplash).getVisibility());
        } finally {
            AppRun.server().setVersion("2.2.8.1056", "1056", "OPTIONAL");
        }
    }
}
