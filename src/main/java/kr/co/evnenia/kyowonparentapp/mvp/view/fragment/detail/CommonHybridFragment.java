/*
 * Hosts a HybridLayout that loads a URL and raises page events such as SSL errors, JavaScript
 * alerts, page loading and login changes, and relays them to the host screen. setData builds the
 * URL from the arguments bundle, adding user id, email-save and auto-login values as query
 * parameters, then hands the URL, title and ServiceInfo to the layout. Fragment lifecycle steps
 * (state restore and save, resume, pause, destroy, back press) are forwarded to the layout. The
 * layout's callbacks return through one anonymous listener, which shows dialogs or progress, sends
 * a login broadcast, or passes the event to the host's OnCallBackHybridFragmentListener.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentCommonHybridBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.CommonHybridFragmentPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.CommonHybridFragmentView;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup.HybridLayout;

public class CommonHybridFragment extends BaseMvpFragment implements CommonHybridFragmentView {

    private final String TAG = "CommonHybridFragment";

    private FragmentCommonHybridBinding binding;

    /**
     * Injected by CommonHybridFragment_MembersInjector, which assigns this field directly, so it
     * cannot be private; init() dereferences it, so injection must happen before onViewCreated.
     */
    @Inject
    CommonHybridFragmentPresenter commonHybridFragmentPresenter;

    /**
     * Taken from the inflated root view in onCreateView and null before then; SSL toasts, dialog
     * strings, the login broadcast and logout all use it.
     */
    private Context context;

    /**
     * Implemented by the host screen to receive layout events this fragment does not handle
     * itself; every call in this class is made only when a listener is set.
     */
    public interface OnCallBackHybridFragmentListener {
        void onVideoFullScreen(boolean isStart);
        void onFinish();
        void onFinishAndReload();
        void onFinishAndPop(String targetUrl, String title);
        void onViewChanged(String viewName);

        void onTitleChanged(String title);
    }

    /**
     * May stay null if the host never sets it, in which case forwarded events are dropped.
     */
    private OnCallBackHybridFragmentListener onCallBackHybridFragmentListener;

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    public void setOnCallBackHybridFragmentListener(OnCallBackHybridFragmentListener onCallBackHybridFragmentListener) {
        this.onCallBackHybridFragmentListener = onCallBackHybridFragmentListener;
    }

    /**
     * The bundle becomes the fragment arguments and is read by setData under keys such as
     * INTENT_KEY_URL and INTENT_KEY_TITLE.
     */
    public static CommonHybridFragment getInstance(Bundle bundle) {
        CommonHybridFragment commonHybridFragment = new CommonHybridFragment();
        commonHybridFragment.setArguments(bundle);
        return commonHybridFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false means the view is not attached to container here; the fragment manager
        // attaches the returned root.
        binding = FragmentCommonHybridBinding.inflate(inflater, container, false);
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved layout state is restored before setData runs, and the layout receives its URL
        // again either way.
        if (savedInstanceState != null) {
            binding.layoutHybrid.restoreState(savedInstanceState);
        }
        // init must come first so the presenter is attached and the layout already has its
        // callback when setData gives it the URL.
        init();
        setData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Whatever the layout writes into outState is what restoreState reads back in
        // onViewCreated.
        binding.layoutHybrid.saveState(outState);
    }

    private void init() {
        commonHybridFragmentPresenter.attach(this);
        binding.layoutHybrid.setOnCallBackHybridLayout(onCallBackHybridLayout);
    }

    private void setData() {
        // These stay null when there are no arguments, and the null url then skips the load step
        // below.
        String url = null;
        String title = null;
        ServiceInfo serviceInfo = null;

        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("INTENT_KEY_URL");
            title = bundle.getString("INTENT_KEY_TITLE");
            String userId = bundle.getString("intent_key_user_id");
            String emailSave = bundle.getString("INTENT_KEY_EMAIL_SAVE");
            String autoLogin = bundle.getString("INTENT_KEY_AUTO_LOGIN");
            serviceInfo = bundle.getParcelable("INTENT_KEY_FULL_POPUP_SERVICE_INFO");

            // Each value is appended with '&' only when it is non-empty, so the parameters assume
            // url already carries a query string.
            if (!StringUtils.isNullOrEmpty(userId)) {
                // Example: "a?x=1" with userId "u1", emailSave set and autoLogin "Y" becomes
                // "a?x=1&userId=u1&param04=YES&param05=Y".
                url = url + "&userId=" + userId;
            }
            // The content of emailSave is ignored: any non-empty value adds param04=YES, while
            // autoLogin contributes its own value.
            if (!StringUtils.isNullOrEmpty(emailSave)) {
                url = url + "&param04=YES";
            }
            if (!StringUtils.isNullOrEmpty(autoLogin)) {
                url = url + "&param05=" + autoLogin;
            }
        }

        // With a null or empty url the layout never receives data, so nothing is loaded.
        if(!StringUtils.isNullOrEmpty(url)) {
            binding.layoutHybrid.setData(url, title, serviceInfo);
        }
    }

    /**
     * Same forced resume as update() and as onResume after a login change.
     */
    public void reload() {
        binding.layoutHybrid.resume(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the forced resume, so only the first resume after a login
        // change passes true and later resumes pass false.
        if(isLoginStateChanged) {
            isLoginStateChanged = false;
            binding.layoutHybrid.resume(true);
        } else {
            binding.layoutHybrid.resume(false);
        }
    }

    @Override
    public boolean isBackPressedOkay() {

        // 뒤로가기 처리는 HybridLayout에 위임하고, 항상 false 리턴
        if(binding.layoutHybrid != null) {
            // When the layout exists it handles back entirely; the FullPopUpActivity and
            // MainActivity branches run only when layoutHybrid is null.
            binding.layoutHybrid.backPressed();
        } else if (getActivity() instanceof FullPopUpActivity) {
            if(onCallBackHybridFragmentListener != null) {
                onCallBackHybridFragmentListener.onFinish();
            }
        } else if (getActivity() instanceof MainActivity) {
            callBackToActivityMenuChange(MainPresenter.MainMenu.HOME);
        }
        // Returning false in every case leaves the host to treat back as already handled by this
        // fragment.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and destroy are forwarded so the layout can stop and release its page together
        // with the fragment.
        binding.layoutHybrid.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.layoutHybrid.destroy();
    }

    @Override
    public void update() {
        binding.layoutHybrid.resume(true);
    }

    private HybridLayout.OnCallBackHybridLayout onCallBackHybridLayout = new HybridLayout.OnCallBackHybridLayout() {
        @Override
        public void onReceivedSslError(SslErrorHandler handler, int error) {
            // A certificate host mismatch is refused at once with a toast and no dialog.
            if(error == SslError.SSL_IDMISMATCH) {
                SmartMomUtils.showToast(context, context.getString(R.string.ssl_idmismatch));
                handler.cancel();
            } else {
                CommonButtonDialogFragment dialogFragment = CommonButtonDialogFragment.getInstance(null);
                // The integer error code is formatted into the message, for example code 3 fills
                // the placeholder of ssl_content.
                dialogFragment.setContent(context.getString(R.string.ssl_content, error));
                // Both the confirm button and the back-key cancel call handler.cancel(), so this
                // dialog never lets the page load continue.
                dialogFragment.setButton(null, null, context.getString(R.string.dialog_btn_confirm), view -> { handler.cancel(); });
                dialogFragment.setCancelListener(dialogInterface -> handler.cancel());
                // Outside touches are blocked so the dialog can only close through the button or
                // back, both of which cancel the handler.
                dialogFragment.setIsCanceledTouchOutSide(false);
                dialogFragment.show(getFragmentManager(), TAG);
            }
        }

        @Override
        public void onPageLoad(boolean isStart) {
            if(isStart) {
                // The progress dialog comes from progressDialogProvider, which the members
                // injector sets through BaseMvpFragment_MembersInjector.
                progressDialogProvider.provide().show();
            } else {
                progressDialogProvider.provide().dismiss();
            }
        }

        @Override
        public void onVideoFullScreen(boolean isStart) {
            if(onCallBackHybridFragmentListener != null) {
                onCallBackHybridFragmentListener.onVideoFullScreen(isStart);
            }
        }

        @Override
        public void onFinish() {
            // In a full-screen popup the host listener closes the screen; in MainActivity the menu
            // switches to HOME instead.
            if (getActivity() instanceof FullPopUpActivity) {
                if(onCallBackHybridFragmentListener != null) {
                    onCallBackHybridFragmentListener.onFinish();
                }
            } else if (getActivity() instanceof MainActivity) {
                callBackToActivityMenuChange(MainPresenter.MainMenu.HOME);
            }
        }

        @Override
        public void onFinishAndReload() {
            if(onCallBackHybridFragmentListener != null) {
                onCallBackHybridFragmentListener.onFinishAndReload();
            }
        }
        @Override
        public void onFinishAndPop(String targetUrl, String title) {
            if(onCallBackHybridFragmentListener != null) {
                onCallBackHybridFragmentListener.onFinishAndPop(targetUrl, title);
            }
        }

        @Override
        public void onAppFinish() {
            // Unlike onFinish, this goes straight to the host activity's finish callback and does
            // not use the listener.
            callBackToActivityFinish();
        }

        @Override
        public void onViewChanged(String viewName) {
            if(onCallBackHybridFragmentListener != null) {
                onCallBackHybridFragmentListener.onViewChanged(viewName);
            }
        }

        // The JsResult must be confirmed or cancelled, or the page's script stays blocked: the back
        // key cancels it, and outside touches are blocked.
        @Override
        public void show1ButtonAlertDialog(String message, JsResult jsResult) {
            CommonButtonDialogFragment dialogFragment = CommonButtonDialogFragment.getInstance(null);
            dialogFragment.setContent(message);
            dialogFragment.setButton(null, null, getString(R.string.dialog_btn_confirm), view -> { jsResult.confirm(); });
            dialogFragment.setCancelListener(dialogInterface -> jsResult.cancel());
            dialogFragment.setIsCanceledTouchOutSide(false);
            dialogFragment.show(getFragmentManager(), TAG);
        }

        @Override
        public void show2ButtonAlertDialog(String message, JsResult jsResult) {
            CommonButtonDialogFragment dialogFragment = CommonButtonDialogFragment.getInstance(null);
            dialogFragment.setContent(message);
            // Cancel rejects and confirm accepts the JsResult, so the page sees a true or false
            // confirm result; the back key also rejects.
            dialogFragment.setButton(getString(R.string.dialog_btn_cancel), view -> { jsResult.cancel();}
                    ,getString(R.string.dialog_btn_confirm), view -> { jsResult.confirm(); });
            dialogFragment.setCancelListener(dialogInterface -> jsResult.cancel());
            dialogFragment.setIsCanceledTouchOutSide(false);
            dialogFragment.show(getFragmentManager(), TAG);
        }

        @Override
        public void onLogIn() {
            Log.d(TAG, "onLogIn");

            // The broadcast carries isLogin=true to receivers registered for this action, and the
            // listener is then asked to close the screen.
            Intent intent = new Intent("kr.co.evnenia.smartmom2.broadcastreceiver.loginstate");
            intent.putExtra("isLogin", true);
            context.sendBroadcast(intent);

            if (onCallBackHybridFragmentListener != null) {
                onCallBackHybridFragmentListener.onFinish();
            }
        }

        @Override
        public void onLogOut() {
            Log.d(TAG, "onLogOut");

            // Logout is delegated to SmartMomUtils with this context; nothing is sent to the
            // listener here.
            SmartMomUtils.logOut(context);
        }

        @Override
        public void onTitleChanged(String title) {
            if (onCallBackHybridFragmentListener != null) {
                onCallBackHybridFragmentListener.onTitleChanged(title);
            }
        }
    };
}
