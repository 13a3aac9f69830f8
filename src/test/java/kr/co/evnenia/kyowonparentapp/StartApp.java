package kr.co.evnenia.kyowonparentapp;

import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program (README: "Start"): the backend stand-in, then the launcher activity through
 * the real application, until the main screen shows HOME; prints that screen's view tree. The test
 * command does not run it (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startBackend() {
        AppRun.server();
    }

    @Test
    public void start() {
        // Only when the JVM gets -Dlogin=true does the app start already logged in; otherwise it
        // starts logged out.
        if (Boolean.getBoolean("login")) {
            AppRun.login(0);
        }
        MainActivity activity = AppRun.launch().get();
        StringBuilder out = new StringBuilder();
        // The print starts at the decor view, so the whole window's tree is printed, not just the
        // content.
        AppRun.print(activity.getWindow().getDecorView(), "", out);
        System.out.println(out);
    }
}
