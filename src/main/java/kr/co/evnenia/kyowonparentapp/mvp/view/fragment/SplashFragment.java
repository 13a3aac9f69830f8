/*
 * Runs a splash screen that loops a logo animation while the injected presenter works through
 * startup steps, and turns each outcome into a dialog or a call to the host's listener. onResume
 * re-runs the presenter's current step and restarts the looping animation. When main data arrives,
 * isReadyToFinish is set; the next repeat stops the animation, and its end calls
 * onSplashLastAnimationCalled. Service info and main data are handed to the listener as they come.
 * Network and update problems open dialogs that can finish the app or send the user to settings or
 * the store.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentSplashBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Main;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SplashPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SplashView;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Utils;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;

public class SplashFragment extends BaseMvpFragment implements SplashView {

    /**
     * Used both as this fragment's tag and as the tag of each dialog it shows.
     */
    private final String TAG = "SplashFragment";

    /**
     * Non-null from onCreateView until onDestroyView, which clears it; animation callbacks check
     * for null.
     */
    private FragmentSplashBinding binding;
    private Context context;

    @Inject
    SplashPresenter splashPresenter;

    private OnSplashCallBackListener onSplashCallBackListener;

    /**
     * Set only through setFinishAnimation and read on each animation repeat, so stopping waits for
     * the current 2000 ms cycle to end.
     */
    private boolean isReadyToFinish = false;

    public SplashFragment() {
    }

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSplashBinding.inflate(inflater, container, false);
        context = binding.getRoot().getContext();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attached here, before onResume calls stepProcess, so the presenter has a view to report
        // to.
        splashPresenter.attach(this);

        binding.layoutSplashContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EC4738));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-runs whatever step the presenter is on, so it also runs again after the user comes
        // back from the network settings or store page that a dialog button opened.
        splashPresenter.stepProcess(splashPresenter.getStep());

        // The animation is set up again on every resume, including a new listener.
        startAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public boolean isBackPressedOkay() {
        // Back always leads to the base-class finish callback.
        callBackToActivityFinish();
        return false;
    }

    /**
     * Sets only the flag; the animation stops at its next repeat, not at once.
     */
    public void setFinishAnimation() {
        isReadyToFinish = true;
    }

    public void setOnSplashCallBackListener(OnSplashCallBackListener onSplashCallBackListener) {
        this.onSplashCallBackListener = onSplashCallBackListener;
    }

    private void startAnimation() {
        // Skips the animation when the view is already gone.
        if (binding == null) return;

        binding.graphAnimView.setFillColor("#FFFFFF");
        binding.graphAnimView.setProgress(100, 100);
        binding.graphAnimView.setFrameView(binding.imgLogo);
        // Each cycle lasts 2000 ms and repeats forever, so only the isReadyToFinish check in
        // onAnimationRepeat ends the loop.
        binding.graphAnimView.setAnimationDuration(2000L);
        binding.graphAnimView.setRepeatCount(Animation.INFINITE);
        binding.graphAnimView.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without a listener the end of the animation is ignored.
                if (onSplashCallBackListener != null) {
                    onSplashCallBackListener.onSplashLastAnimationCalled();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

                // The binding check guards against a repeat arriving after onDestroyView.
                if (isReadyToFinish && binding != null) {
                    binding.graphAnimView.stopAnimation(true);
                }
            }
        });
        binding.graphAnimView.startAnimation();

    }

    /**
     * Layer impl methods ---------------------------------------------------------
     **/
    @Override
    public void showNetworkCheckDialog() {
        // Has no arguments; the content and buttons are set through setters before show.
        CommonButtonDialogFragment fragment = CommonButtonDialogFragment.getInstance(null);

        fragment.setContent(getString(R.string.dialog_error_network_not_connected));

        // Confirm finishes the app; the second button opens network settings, and onResume re-runs
        // the step on return.
        fragment.setButton(getString(R.string.dialog_btn_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackToActivityFinish();
            }
        }, getString(R.string.dialog_network_setting), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.goToNetworkSetting(context);
            }
        });

        fragment.show(getFragmentManager(), TAG);
    }

    @Override
    public void showMandatoryAppUpdateDialog() {

        CommonButtonDialogFragment fragment = CommonButtonDialogFragment.getInstance(null);

        fragment.setContent(getString(R.string.app_update_mandatory));

        // The cancel path and the first button both finish the app, outside touches are turned
        // off, and only the update button leads anywhere else.
        fragment.setButton(null, view -> {
            callBackToActivityFinish();
        }, getString(R.string.app_update_btn_mandatory_update), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.goToPlayStore(context);
            }
        });

        fragment.setIsCanceledTouchOutSide(false);
        fragment.setCancelListener(dialogInterface -> callBackToActivityFinish());

        fragment.show(getFragmentManager(), TAG);
    }

    @Override
    public void showOptionalAppUpdateDialog() {
        CommonButtonDialogFragment fragment = CommonButtonDialogFragment.getInstance(null);

        fragment.setContent(getString(R.string.app_update_optional));

        // "Later" lets the presenter move to its next step instead of finishing.
        fragment.setButton(getString(R.string.app_update_btn_later), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                splashPresenter.stepNext();
            }
        }, getString(R.string.app_update_btn_optional_update), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.goToPlayStore(context);
            }
        });

        fragment.show(getFragmentManager(), TAG);
    }

    @Override
    public void onCompleteGetServiceInfo(ArrayList<UserInfo> listInfo) {
        // The list is dropped when no listener is set.
        if (onSplashCallBackListener != null) {
            onSplashCallBackListener.setServiceInfo(listInfo);
        }
    }

    @Override
    public void onCompleteGetMainData(Main main) {
        if (onSplashCallBackListener != null) {
            onSplashCallBackListener.setMainData(main);
        }

        // Main data ends the wait: after it is forwarded, the animation stops at its next repeat.
        setFinishAnimation();
    }

    @Override
    public void appFinish() {
        callBackToActivityFinish();
    }

    public interface OnSplashCallBackListener {
        void onSplashLastAnimationCalled();

        void setServiceInfo(ArrayList<UserInfo> listInfo);

        void setMainData(Main data);
    }
}
