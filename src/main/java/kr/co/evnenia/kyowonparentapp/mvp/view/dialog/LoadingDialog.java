/*
 * Shows a full-screen, translucent loading dialog that animates a logo by cycling eight drawables
 * every 100 ms. getInstance keeps one shared dialog per activity: asking for a different activity
 * drops the old dialog and builds a new one. show starts an Rx interval whose ticks set the next
 * frame on the main thread. dismiss clears that subscription, drops the binding and releases the
 * shared instance.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.DialogLoadingBinding;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class LoadingDialog extends Dialog {

    private static LoadingDialog mInstance;

    private DialogLoadingBinding binding;

    private int[] arrayLoadingImgId;

    private CompositeSubscription subscription;

    private Activity activity;

    public LoadingDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    /**
     * A stored dialog tied to another activity is discarded without being dismissed, and a new one
     * is made; the same activity gets the same object back.
     */
    public static LoadingDialog getInstance(Activity activity) {
        if (mInstance != null) {
            if (mInstance.activity != activity) {
                mInstance = null;
            }
        }
        if (mInstance == null) {
            mInstance = new LoadingDialog(activity);
        }
        mInstance.activity = activity;
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog runs onCreate inside the first super.show(), so binding, subscription and the
        // frame array exist only after that call.
        binding = DialogLoadingBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        subscription = new CompositeSubscription();

        arrayLoadingImgId = new int[]{
                R.drawable.loading_logo_01
                , R.drawable.loading_logo_02
                , R.drawable.loading_logo_03
                , R.drawable.loading_logo_04
                , R.drawable.loading_logo_05
                , R.drawable.loading_logo_06
                , R.drawable.loading_logo_07
                , R.drawable.loading_logo_08
        };
    }

    @Override
    public void show() {
        if (activity != null) {
            // Skips showing on a finishing activity, so no window is added to it.
            if (activity != null && activity.isFinishing()) {
                return;
            }
            super.show();
            // binding is null once dismiss has run, so a dialog shown again after dismiss appears
            // without starting the frame timer.
            if (binding == null) {
                return;
            }
            // The frame index is tick mod 8: tick 0 shows frame 01 and tick 9 shows frame 02, so
            // the cycle repeats every 800 ms. onBackpressureBuffer queues ticks if the main thread
            // falls behind.
            subscription.add(Observable
                    .interval(100, TimeUnit.MILLISECONDS)
                    .onBackpressureBuffer()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        if (binding != null) {
                            binding.imgLoading.setBackgroundResource(arrayLoadingImgId[(int) (l % arrayLoadingImgId.length)]);
                        }
                    }));
        }
    }

    @Override
    public void dismiss() {
        // Clearing the subscriptions stops the frame timer, and resetting mInstance (when it is
        // still this dialog) makes the next getInstance build a new dialog.
        super.dismiss();
        if (subscription != null) {
            subscription.clear();
        }
        // Any tick already posted to the main thread then sees the null binding and changes
        // nothing.
        binding = null;
        if (mInstance == this) {
            mInstance = null;
        }
    }

}
