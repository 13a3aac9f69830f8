package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import android.Manifest;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.vo.PermissionData;

/**
 * Asks the system for the permissions in "INTENT_KEY_PERMISSION" (without them, the location
 * permission the manifest declares) and finishes with RESULT_OK only when all are granted.
 * It has no layout and no presenter.
 */
public class AppPermissionActivity extends BaseMvpActivity {

    private ArrayList<PermissionData> permissionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is null when the starter passed no list.
        permissionList = getIntent().getParcelableArrayListExtra("INTENT_KEY_PERMISSION");
        if (permissionList == null) {
            permissionList = new ArrayList<>();
            // Only fine location is requested by default.
            permissionList.add(new PermissionData(Manifest.permission.ACCESS_FINE_LOCATION, null, 0));
        }

        // A recreated activity is still waiting for the first request's answer, so it asks nothing
        // again.
        if (savedInstanceState == null) {
            String[] names = new String[permissionList.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = permissionList.get(i).getPermission();
            }
            // The answer arrives in onRequestPermissionsResult, which doesn't check the request
            // code because this is the only request made.
            ActivityCompat.requestPermissions(this, names, C.REQUEST_PERMISSION);
        }
    }

    /**
     * Reads the granted state again instead of grantResults, which is empty when the request was
     * interrupted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A single listed permission still missing gives RESULT_CANCELED, including when the user
        // leaves the prompt.
        setResult(SmartMomUtils.isPermissionAllGranted(this, permissionList) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
