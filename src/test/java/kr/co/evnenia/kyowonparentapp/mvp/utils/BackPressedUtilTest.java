/*
 * Drives the shared BackPressedUtil with a 2000 ms window and records each callback as a letter, W
 * for a warning and F for a finish.
 */
package kr.co.evnenia.kyowonparentapp.mvp.utils;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The double press that ends the app: the first warns, a second inside the window finishes. */
@RunWith(RobolectricTestRunner.class)
public class BackPressedUtilTest {

    @Test
    public void aSecondPressInsideTheWindowFinishesAndOneAfterItWarnsAgain() {
        StringBuilder calls = new StringBuilder();
        // The same instance is handed out to every caller, so the window and listener set here
        // stay for later users.
        BackPressedUtil util = BackPressedUtil.getInstance();
        util.setBackPressedMillis(2000);
        util.setOnCallBackBackPressedUtilsListener(new BackPressedUtil.OnCallBackBackPressedUtilsListener() {
            @Override
            public void setWarning() {
                calls.append('W');
            }

            @Override
            public void setFinish() {
                calls.append('F');
            }
        });

        util.onBackPressed();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1999));
        util.onBackPressed();
        util.onBackPressed();
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        util.onBackPressed();

        // Trace: the press at 0 warns; the press at 1999 is inside the window and finishes; the
        // next press, still at 1999, warns, so a finish starts over. The press at 3999 is exactly
        // 2000 after the last warning and warns too, so a gap of 2000 already falls outside the
        // window.
        assertEquals("WFWW", calls.toString());
    }
}
