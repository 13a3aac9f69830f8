/*
 * Robolectric tests for the FindCenterFragment that FullPopUpActivity hosts for the FIND_CENTER
 * type. They cover centre pins on the map, keyword search and selection, and the my-location flow
 * through activity results, the permission screen and LocationManager. They also cover the error
 * popups shown when the centre request fails. The map is read from layoutMapWrapper's first child,
 * and pins are looked up by centre tag. popups and playServicesDialogs count dialogs in the
 * activity's fragment manager. Every controller goes into opened and is closed after each test,
 * and popup points at the screen open built most recently.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.SupportErrorDialogFragment;

import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.AppPermissionActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;

/**
 * The centre finder against the backend stand-in (centres 101 서울 강남, 102 서울 종로, 103 부산 해운대,
 * 104 대전 둔산) and the map stand-in. There are no Play services here, so their check shows the
 * library's error dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FindCenterFragmentTest {
    /**
     * Controllers in the order the test opened them; close shuts them all, and the my-location
     * test closes index 0 itself.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The screen from the latest open; map, pin, search and the dialog helpers all read it.
     */
    private FullPopUpActivity popup;

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @Before
    public void reset() {
        MainPresenter.setSelectedUserInfo(null);
        Pref.p = null;
    }

    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            controller.close();
        }
        opened.clear();
    }

    @Test
    public void searchListsMatchingCentresAndChoosingOneSelectsItsPin() {
        ActivityController<MainActivity> main = AppRun.launch();
        opened.add(main);
        main.get().findViewById(R.id.btnMore).performClick();
        // The More tab's content appears later, so the test waits for btnFindCenter to exist
        // before tapping it.
        AppRun.waitFor(() -> main.get().findViewById(R.id.btnFindCenter) != null);
        main.get().findViewById(R.id.btnFindCenter).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // skips the main screen's notification permission request
        while (!FullPopUpActivity.class.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
            intent = shadowOf(main.get()).getNextStartedActivity();
        }
        assertEquals(FullPopUpPresenter.FullPopUpType.FIND_CENTER, intent.getSerializableExtra("INTENT_KEY_FULL_POPUP_TYPE"));
        open(intent);
        // Four centres give four pins, each starting with the normal image.
        AppRun.waitFor(() -> map().getPOIItems().length == 4);
        assertEquals(R.drawable.img_map_normalpin, pin(102).getCustomImageResourceId());
        // its view made again, the screen pins the centres on its new map
        Fragment screen = popup.getSupportFragmentManager().findFragmentByTag("FindCenterFragment");
        // Detaching and then attaching destroys and rebuilds the fragment's view, so the screen
        // must pin the centres again on the new MapView.
        popup.getSupportFragmentManager().beginTransaction().detach(screen).commitNow();
        popup.getSupportFragmentManager().beginTransaction().attach(screen).commitNow();
        AppRun.waitFor(() -> map().getPOIItems().length == 4);

        EditText edit = popup.findViewById(R.id.editSearch);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(popup.getString(R.string.toast_map_search_keyword_nothing), ShadowToast.getTextOfLatestToast());
        // Blank input gives the same toast as an empty field, so spaces alone do not count as a
        // keyword.
        search("  ");
        assertEquals(popup.getString(R.string.toast_map_search_keyword_nothing), ShadowToast.getTextOfLatestToast());
        // A single character gives the too-short toast.
        search("서");
        assertEquals(popup.getString(R.string.toast_map_search_keyword_more_than_2words), ShadowToast.getTextOfLatestToast());

        // "서울" matches 101 and 102, listed as 강남 first and 종로 second.
        search("서울");
        View list = popup.findViewById(R.id.layoutSearchList);
        AppRun.waitFor(() -> list.getVisibility() == View.VISIBLE);
        RecyclerView results = popup.findViewById(R.id.recyclerMapSearchResult);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("서울 강남센터", text(results.getChildAt(0), R.id.txtPlaceTitle));
        // Choosing the second row hides the list, shows 102 in the bottom sheet with the result
        // pin, and centres the map on latitude 37.5704.
        results.getChildAt(1).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertSelected("서울 종로센터", "서울특별시 종로구 종로 33 5층", 102);
        assertEquals(37.5704, map().getMapCenterPoint().getMapPointGeoCoord().latitude, 1e-4);

        // a single result is chosen at once, and the earlier pin goes back to normal
        search("부산");
        AppRun.waitFor(() -> pin(103).getCustomImageResourceId() == R.drawable.img_map_resultpin);
        assertSelected("부산 해운대센터", "부산광역시 해운대구 해운대로 620 2층", 103);
        assertEquals(R.drawable.img_map_normalpin, pin(102).getCustomImageResourceId());

        // The toast is reset first, so the wait below sees only the toast for "제주", which matches
        // no centre.
        ShadowToast.reset();
        search("제주");
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(popup.getString(R.string.toast_map_search_no_result), ShadowToast.getTextOfLatestToast());

        // one letter of two deleted, the search stays on
        edit.getText().delete(1, 2);
        assertEquals(View.VISIBLE, popup.findViewById(R.id.btnSearchDelete).getVisibility());
        assertTrue(popup.findViewById(R.id.btnIcon).isEnabled());
    }

    @Test
    public void myLocationAsksPermissionThenPinsTheFix() {
        // Stores only api_geo_center, enough for the centre list on this server.
        urls(AppRun.server().baseUrl());
        open(findCenterIntent());
        // no Play services on this host: their check, run when the screen opens and on my location, shows the library's dialog
        assertEquals(1, playServicesDialogs());
        popup.findViewById(R.id.btnFindMyLocation).performClick();
        // Tapping my location runs the Play services check again and adds a second error dialog.
        AppRun.waitFor(() -> playServicesDialogs() == 2);

        // the location settings check that Play services would make comes back OK
        shadowOf(popup).callOnActivityResult(1005, Activity.RESULT_OK, null);
        // peek leaves the intent queued. The OK settings result has led to a request for
        // AppPermissionActivity.
        Intent ask = shadowOf(popup).peekNextStartedActivityForResult().intent;
        assertEquals(AppPermissionActivity.class.getName(), ask.getComponent().getClassName());
        ActivityController<AppPermissionActivity> permission = Robolectric.buildActivity(AppPermissionActivity.class, ask).setup();
        opened.add(permission);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Answers request 1002 as granted; the permission screen then sets RESULT_OK, which is
        // passed back to the finder.
        permission.get().onRequestPermissionsResult(1002, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Activity.RESULT_OK, shadowOf(permission.get()).getResultCode());
        shadowOf(popup).receiveResult(ask, Activity.RESULT_OK, null);
        AppRun.waitFor(() -> true);
        assertEquals(popup.getString(R.string.toast_map_connecting_my_location), ShadowToast.getTextOfLatestToast());

        LocationManager locationManager = (LocationManager) popup.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.5665);
        fix.setLongitude(126.978);
        // A GPS location at 37.5665, 126.978 adds pin tag 0 with the my-point image and centres
        // the map there at zoom level 1.
        shadowOf(locationManager).simulateLocation(fix);
        AppRun.waitFor(() -> pin(0) != null);
        assertEquals(R.drawable.img_map_mypoint, pin(0).getCustomImageResourceId());
        MapPoint.GeoCoordinate centre = map().getMapCenterPoint().getMapPointGeoCoord();
        assertEquals(37.5665, centre.latitude, 1e-4);
        assertEquals(126.978, centre.longitude, 1e-4);
        assertEquals(1, map().getZoomLevel());

        // with GPS and network location off, it offers the location settings
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(popup).callOnActivityResult(1005, Activity.RESULT_OK, null);
        AppRun.waitFor(() -> popups().size() == 1);
        CommonButtonDialogFragment settings = popups().get(0);
        assertEquals(popup.getString(R.string.map_requeired_gps), text(settings.getDialog().getWindow().getDecorView(), R.id.txtContent));
        // btnRight accepts the offer and starts the location settings screen for a result.
        settings.getDialog().findViewById(R.id.btnRight).performClick();
        Intent settingsScreen = shadowOf(popup).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settingsScreen.getAction());
        // back from them, which answer cancelled, GPS is checked again
        shadowOf(popup).receiveResult(settingsScreen, Activity.RESULT_CANCELED, null);
        AppRun.waitFor(() -> playServicesDialogs() == 3);

        // closed while waiting for a fix, the screen stops listening
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(popup).callOnActivityResult(1005, Activity.RESULT_OK, null);
        // The OK settings result with GPS on registers a location listener. Index 0 is this test's
        // finder screen, and closing it removes the listener.
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        opened.remove(0).close();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void failedRequestsShowNetworkPopupAndErrorCodesErrorPopup() {
        // the stand-in answers 1001 there without a login
        String[][] cases = {{AppRun.server().baseUrl() + "openapi/api/children.json", "1001"},
                {"http://127.0.0.1:1/openapi/geo/center.json", null}};
        for (String[] failing : cases) {
            Pref.setPrefString(RuntimeEnvironment.getApplication(), "pref_key_common_url",
                    "{\"api_geo_center\":\"" + failing[0] + "\"}");
            open(findCenterIntent());
            String expected = failing[1] != null ? popup.getString(R.string.dialog_error_api, failing[1])
                    : popup.getString(R.string.dialog_error_network);
            // the centre list the screen asks for on opening, then a search
            AppRun.waitFor(() -> popups().size() == 1);
            search("서울");
            AppRun.waitFor(() -> popups().size() == 2);
            // Both popups, from the opening request and from the search, must show the same text.
            for (CommonButtonDialogFragment shown : popups()) {
                assertEquals(expected, text(shown.getDialog().getWindow().getDecorView(), R.id.txtContent));
            }
        }
    }

    private void open(Intent intent) {
        // Builds the screen through resume, registers it for close, and checks that the
        // FindCenterFragment tag is attached.
        ActivityController<FullPopUpActivity> controller = Robolectric.buildActivity(FullPopUpActivity.class, intent).setup();
        opened.add(controller);
        popup = controller.get();
        assertNotNull(popup.getSupportFragmentManager().findFragmentByTag("FindCenterFragment"));
    }

    /** The intent the More tab's button builds. */
    private static Intent findCenterIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), FullPopUpActivity.class)
                .putExtra("INTENT_KEY_FULL_POPUP_TYPE", FullPopUpPresenter.FullPopUpType.FIND_CENTER);
    }

    /** Stores a URL table, as the splash does, with the centre address on the given server. */
    private static void urls(String base) {
        Pref.setPrefString(RuntimeEnvironment.getApplication(), "pref_key_common_url",
                "{\"api_geo_center\":\"" + base + "openapi/geo/center.json\"}");
    }

    private void search(String keyword) {
        ((EditText) popup.findViewById(R.id.editSearch)).setText(keyword);
        // btnIcon runs the search on whatever text was just set.
        popup.findViewById(R.id.btnIcon).performClick();
    }

    private void assertSelected(String name, String address, int tag) {
        // Checks that the bottom sheet shows the given name and address and that the pin with that
        // tag uses the result image.
        View sheet = popup.findViewById(R.id.layoutSelectOneBottomSheet);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(name, text(sheet, R.id.txtPlaceTitle));
        assertEquals(address, text(sheet, R.id.txtAddress));
        assertEquals(R.drawable.img_map_resultpin, pin(tag).getCustomImageResourceId());
    }

    private MapView map() {
        // The MapView is expected to be the wrapper's first child; any other view there makes the
        // cast throw.
        return (MapView) ((ViewGroup) popup.findViewById(R.id.layoutMapWrapper)).getChildAt(0);
    }

    private MapPOIItem pin(int tag) {
        // Tags are centre ids, with 0 for my location; the result is null when no pin has the tag.
        return map().findPOIItemByTag(tag);
    }

    /**
     * Each Play services check adds another SupportErrorDialogFragment, so the count rises by one
     * per check.
     */
    private int playServicesDialogs() {
        int count = 0;
        for (Fragment fragment : popup.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupportErrorDialogFragment) {
                count++;
            }
        }
        return count;
    }

    /**
     * Only popups whose dialog exists are counted, so fragments without a dialog are left out.
     */
    private List<CommonButtonDialogFragment> popups() {
        List<CommonButtonDialogFragment> shown = new ArrayList<>();
        for (Fragment fragment : popup.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonButtonDialogFragment && ((CommonButtonDialogFragment) fragment).getDialog() != null) {
                shown.add((CommonButtonDialogFragment) fragment);
            }
        }
        return shown;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
