/*
 * Checks MainActivity behaviour that spans tabs: the double back press on a root tab, and a start
 * held at a network dialog until connectivity is back. It also covers the loading dialog during
 * home requests, the shared LoadingDialog's hold on screens, and a popup's content layout across
 * resumes. Each test launches the screen through AppRun against a backend started once per class,
 * and the controller is closed after it. Two tests reach static fields by reflection,
 * BackPressedUtil's instance and LoadingDialog's mInstance, because that state lives past a single
 * test.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.time.Duration;

import kr.co.evnenia.kyowonparentapp.AppRun;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.BackPressedUtil;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.LoadingDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** What holds on every screen of the app: back on a root tab, the network check, the loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Closed after each test, so that its activity runs on into no other test. */
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startBackend() {
        AppRun.server();
    }

    @After
    public void close() {
        if (controller != null) {
            controller.close();
        }
    }

    /**
     * Returns the first CommonButtonDialogFragment whose dialog is showing, or null when there is
     * none; fragments with no dialog yet are skipped.
     */
    private static Dialog shownDialog(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonButtonDialogFragment && ((CommonButtonDialogFragment) fragment).getDialog() != null
                    && ((CommonButtonDialogFragment) fragment).getDialog().isShowing()) {
                return ((CommonButtonDialogFragment) fragment).getDialog();
            }
        }
        return null;
    }

    @Test
    public void backOnARootTabWarnsOnceAndASecondPressWithinTwoSecondsExits() throws Exception {
        // The window of the double press is kept in a singleton that outlives earlier tests
        Field instance = BackPressedUtil.class.getDeclaredField("instance");
        // setAccessible opens the field to this class; a static field is written with a null
        // object.
        instance.setAccessible(true);
        instance.set(null, null);
        controller = AppRun.launch();
        MainActivity main = controller.get();
        // Counts the toasts so far, so only the ones from this test are compared.
        int toasts = ShadowToast.shownToastCount();

        main.onBackPressed();
        assertEquals(main.getString(R.string.toast_backpressed_warning), ShadowToast.getTextOfLatestToast());
        // 2000 ms is already outside the window, so the next press warns again instead of exiting.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        main.onBackPressed();
        // Two warnings, one for each press.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // Inside the window of the second warning, so the screen finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutNetworkTheStartWaitsAtTheNetworkDialogAndGoesOnOnceTheNetworkIsBack() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so that it can be restored once the network should come back.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network from here on.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        controller = AppRun.start();
        MainActivity main = controller.get();
        AppRun.waitFor(() -> shownDialog(main) != null);

        Dialog dialog = shownDialog(main);
        assertEquals(main.getString(R.string.dialog_error_network_not_connected),
                ((TextView) dialog.findViewById(R.id.txtContent)).getText().toString());
        dialog.findViewById(R.id.btnRight).performClick();
        // The right button opens the system's Wi-Fi picker and keeps the app running.
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(main.isFinishing());

        // Back from the settings still without network: asked again
        controller.pause().resume();
        AppRun.waitFor(() -> shownDialog(main) != null);
        // Dismisses the second dialog the same way while the network is still gone.
        shownDialog(main).findViewById(R.id.btnRight).performClick();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Pauses Robolectric's choreographer before the resume that finally loads the data.
        ShadowChoreographer.setPaused(true);
        controller.pause().resume();
        // Waits for AppRun's check that the main data has arrived, then for the splash to go.
        AppRun.awaitMainData(main);
        AppRun.waitFor(() -> main.findViewById(R.id.layoutContainerSplash).getVisibility() == View.GONE);
        assertEquals(MainPresenter.MainMenu.HOME, main.mainPresenter.getMainMenu());
    }

    @Test
    public void theLoadingDialogShowsWhileTheHomeRequestsRun() {
        controller = AppRun.launch();
        MainActivity main = controller.get();

        // Home tapped again refreshes the tab
        main.findViewById(R.id.btnHome).performClick();
        // Right after the tap, the latest dialog must be the loading dialog and already showing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertTrue(loading.isShowing());
        // It must close once the requests finish.
        AppRun.waitFor(() -> !loading.isShowing());
    }

    @Test
    public void theSharedLoadingDialogStaysTheNewestScreensAndLetsGoOfAClosedOne() throws Exception {
        // Read through reflection; being static, it is read with a null object.
        Field shared = LoadingDialog.class.getDeclaredField("mInstance");
        shared.setAccessible(true);
        controller = AppRun.launch();
        LoadingDialog older = LoadingDialog.getInstance(controller.get());
        older.show();
        // A plain Activity serves as a second, newer screen.
        Activity newer = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog current = LoadingDialog.getInstance(newer);
        current.show();

        // the older screen's dialog goes: the newer screen's stays the shared one
        older.dismiss();
        // Dismissing the older dialog leaves the newer one as the shared instance.
        assertSame(current, shared.get(null));
        current.dismiss();
        // a closed screen is not held
        controller.close();
        // Nulled so the @After close does not run again on a closed controller.
        controller = null;
        // After main is destroyed, the shared field holds nothing.
        assertNull(shared.get(null));
    }

    @Test
    public void aPopupsOwnLayoutIsAddedOnceHoweverOftenItResumes() {
        controller = AppRun.launch();
        // Built with no arguments and given its content layout before it is shown.
        CommonButtonDialogFragment popup = CommonButtonDialogFragment.getInstance(null);
        popup.setContentView(R.layout.view_permission);
        popup.show(controller.get().getSupportFragmentManager(), CommonButtonDialogFragment.TAG);
        AppRun.waitFor(() -> true);
        // A pause and resume give the fragment a second chance to add its layout.
        controller.pause().resume();
        AppRun.waitFor(() -> true);
        // Exactly two children after the resume; an extra add would raise the count.
        assertEquals(2, ((ViewGroup) popup.getDialog().findViewById(R.id.layoutContentContainer)).getChildCount());
    }
}
