/*
 * Checks the result the permission screen sets once the system answers its request for fine
 * location.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The permission screen asks for fine location and answers whether it was granted. */
@RunWith(RobolectricTestRunner.class)
public class AppPermissionActivityTest {

    private static int answer(boolean grant) {
        // setup runs the screen through create, start and resume; the request must already have
        // been made by then.
        AppPermissionActivity activity = Robolectric.buildActivity(AppPermissionActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        if (grant) {
            // The granted state is set to match the answer passed below, so code that checks
            // either sees the same outcome.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Called by hand, since Robolectric records the request but delivers no answer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return shadowOf(activity).getResultCode();
    }

    @Test
    public void grantedGivesOkAndDeniedGivesCanceled() {
        // Each call builds its own screen, so the two answers share no state.
        assertEquals(Activity.RESULT_OK, answer(true));
        assertEquals(Activity.RESULT_CANCELED, answer(false));
    }
}
