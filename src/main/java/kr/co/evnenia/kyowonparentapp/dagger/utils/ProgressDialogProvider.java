package kr.co.evnenia.kyowonparentapp.dagger.utils;

import android.app.Activity;
import android.app.Dialog;

import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.LoadingDialog;

/**
 * Gives the progress dialog of one activity.
 */
public class ProgressDialogProvider {

    /**
     * Held for the provider's whole life, so the provider must not outlive this activity.
     */
    private final Activity activity;

    public ProgressDialogProvider(Activity activity) {
        this.activity = activity;
    }

    /**
     * The activity's LoadingDialog: the same one until it is dismissed, then a new one.
     */
    public Dialog provide() {
        // Asks LoadingDialog on every call; nothing is cached here.
        return LoadingDialog.getInstance(activity);
    }
}
