/*
 * Opens the More tab of a launched MainActivity and checks the texts and visibilities that show
 * whether a login is stored. When logged in, it expects the name, the id and the logout label.
 * When logged out, it expects the login notice and login label, with the user box hidden.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The More tab draws the login state from the stored login data. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentStateTest {

    @BeforeClass
    public static void startBackend() {
        // Only makes sure the server is up; these tests compare no URLs, so the base address is
        // not kept.
        AppRun.server();
    }

    private static MainActivity openMore() {
        MainActivity activity = AppRun.launch().get();
        activity.findViewById(R.id.btnMore).performClick();
        // Waits until btnLogin exists, which means the More fragment's view has been attached.
        AppRun.waitFor(() -> activity.findViewById(R.id.btnLogin) != null);
        return activity;
    }

    private static TextView text(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void loggedInShowsTheUserAndALogoutButton() {
        AppRun.login(0);
        MainActivity activity = openMore();

        assertEquals("김민지", text(activity, R.id.txtName).getText().toString());
        assertEquals("minji85", text(activity, R.id.txtId).getText().toString());
        assertEquals(activity.getString(R.string.more_btn_logout), text(activity, R.id.btnLogin).getText().toString());
        assertEquals(View.GONE, text(activity, R.id.txtLoginNotice).getVisibility());
    }

    @Test
    public void loggedOutShowsTheLoginNoticeAndALoginButton() {
        MainActivity activity = openMore();

        assertEquals(View.VISIBLE, text(activity, R.id.txtLoginNotice).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutUserInfoContainer).getVisibility());
        assertEquals(activity.getString(R.string.warning_btn_login), text(activity, R.id.btnLogin).getText().toString());
    }
}
