/*
 * A fragment whose view is an inflated binding, with clicks forwarded to MorePresenter or turned
 * into activity starts, and whose state the presenter pushes back through the MoreView methods.
 * onViewCreated attaches the presenter and wires every click, and onResume then asks the presenter
 * for data through update(). The presenter answers through setLoginState, setAutoLoginState and
 * setPushState, and its version and QR requests come back as showVersionInfo and showQrWeb. The QR
 * scanner and the integration popup report to onActivityResult. The binding exists only between
 * onCreateView and onDestroyView, so each callback that touches it checks it first.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentMoreBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MorePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MoreView;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Utils;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;

/**
 * 더보기 화면: login state, auto-login and push switches, web menus, find-center, version info,
 * QR reader, SNS links and the customer centre number.
 */
public class MoreFragment extends BaseMvpFragment implements MoreView {

    /**
     * Returned by getFragmentTag and also used as the tag of the version dialog.
     */
    private final String TAG = "MoreFragment";

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; presenter callbacks that arrive outside
     * that span see null and skip the view work.
     */
    private FragmentMoreBinding binding;

    @Inject
    MorePresenter morePresenter;

    /**
     * Taken from the inflated root view and used by the click handlers to start screens and show
     * toasts and dialogs.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentMoreBinding.inflate(inflater, container, false);
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is attached before any listener is set and before onResume calls update(),
        // so every call into it has a view to answer.
        morePresenter.attach(this);

        binding.btnLogin.setOnClickListener(v -> {
            // The same button logs out or opens the login screen, depending on the login state
            // read at the moment of the click; setLoginState changes only its label.
            if (SmartMomUtils.isLogin()) {
                morePresenter.logout();
            } else {
                SmartMomUtils.showLoginView(context);
            }
        });

        // Click rather than checked-change listeners, so setting the state from the presenter
        // writes nothing back.
        binding.checkBtnAutoLogin.setOnClickListener(v -> morePresenter.setAutoLoginState(binding.checkBtnAutoLogin.isChecked()));
        binding.checkBtnPush.setOnClickListener(v -> morePresenter.requestPostPushUpdateFlag(binding.checkBtnPush.isChecked()));

        // News, notice and FAQ each open a hybrid popup at a URL from SmartMomUtils, titled from a
        // string resource.
        binding.btnNews.setOnClickListener(v -> SmartMomUtils.goToFullPopUpActivity(context, SmartMomUtils.getNewsUrl(), getString(R.string.detail_menu_news), null, FullPopUpPresenter.FullPopUpType.HYBRID));
        binding.btnNotice.setOnClickListener(v -> SmartMomUtils.goToFullPopUpActivity(context, SmartMomUtils.getNoticeUrl(), getString(R.string.detail_menu_notice), null, FullPopUpPresenter.FullPopUpType.HYBRID));
        binding.btnFAQ.setOnClickListener(v -> SmartMomUtils.goToFullPopUpActivity(context, SmartMomUtils.getFaqUrl(), getString(R.string.detail_menu_faq), null, FullPopUpPresenter.FullPopUpType.HYBRID));
        // The safe-container row takes its URL from the stored URL table and passes no title.
        binding.layoutChildrenSafeContainer.setOnClickListener(v -> SmartMomUtils.goToFullPopUpActivity(context, SmartMomUtils.getUrls().getWebview_safe(), null, null, FullPopUpPresenter.FullPopUpType.HYBRID));
        // Find-center passes no URL; the FIND_CENTER type alone selects what the popup shows.
        binding.btnFindCenter.setOnClickListener(v -> SmartMomUtils.goToFullPopUpActivity(context, null, null, null, FullPopUpPresenter.FullPopUpType.FIND_CENTER));

        binding.layoutAddIntegrationId.setOnClickListener(v -> {
            // Started from this fragment, so the result comes back to onActivityResult here.
            Intent intent = new Intent(context, FullPopUpActivity.class);
            intent.putExtra("INTENT_KEY_URL", SmartMomUtils.getAddIntegrationUrl());
            intent.putExtra("INTENT_KEY_FULL_POPUP_TYPE", FullPopUpPresenter.FullPopUpType.HYBRID);
            startActivityForResult(intent, C.ACTIVITY_RESULT_INTEGRATION);
        });

        // The presenter fetches the versions and answers through showVersionInfo.
        binding.btnVersionInfo.setOnClickListener(v -> morePresenter.requestGetAppVersion());

        binding.btnQRReader.setOnClickListener(v -> {
            // The scan is done by a separate scanner app, which returns the text in "SCAN_RESULT".
            Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
            try {
                startActivityForResult(intent, C.ACTIVITY_RESULT_QRCODE);
            } catch (ActivityNotFoundException e) {
                SmartMomUtils.showToast(context, getString(R.string.toast_qr_scanner_not_found));
            }
        });

        // Each image opens its own fixed URL through setLink.
        setLink(binding.imageDoyoseBlog, C.URL_DOYOSE_BLOG);
        setLink(binding.imageDoyoseYoutube, C.URL_DOYOSE_YOUTUBE);
        setLink(binding.imageDoyoseInsta, C.URL_DOYOSE_INSTAGLAM);
        setLink(binding.imageDoyoseChineseBlog, C.URL_DOYOSE_CHINESE_BLOG);
        setLink(binding.imageDoyoseChineseYoutube, C.URL_DOYOSE_CHINESE_YOUTUBE);
        setLink(binding.imageDoyoseChineseInsta, C.URL_DOYOSE_CHINESE_INSTAGLAM);
        setLink(binding.imageScienceYoutube, C.URL_SCIENCE_YOUTUBE);
        setLink(binding.imageEduYoutube, C.URL_EDU_YOUTUBE);
        setLink(binding.imageEduInsta, C.URL_EDU_INSTAGLAM);
        setLink(binding.imageSmartRedpenYoutube, C.URL_SMART_REDPEN_YOUTUBE);
        setLink(binding.imageSmartRedpenInsta, C.URL_SMART_REDPEN_INSTAGLAM);

        // The number dialled is whatever text the view shows at click time, prefixed with "tel:";
        // ACTION_DIAL only opens the dialer and places no call.
        binding.txtCsCenterPhoneNumber.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.txtCsCenterPhoneNumber.getText()))));
    }

    /**
     * Each call captures its own url in the lambda, so the handlers do not share state.
     */
    private void setLink(View view, String url) {
        view.setOnClickListener(v -> SmartMomUtils.openWebPage(url));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The state is read again on every show, so a login or logout made elsewhere appears here.
        update();
    }

    /**
     * Clearing the binding after super.onDestroyView lets the presenter callbacks detect that the
     * view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean isBackPressedOkay() {
        // A back press on this screen asks the activity to switch to HOME and returns false.
        callBackToActivityMenuChange(MainPresenter.MainMenu.HOME);
        return false;
    }

    @Override
    public void update() {
        // The presenter reads the stored state and calls the set...State methods; setRefresh does
        // the same.
        morePresenter.setData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a scan that returns RESULT_OK with data is used; a cancelled scan does nothing. The
        // presenter exchanges the scanned text for a token and then calls showQrWeb.
        if (requestCode == C.ACTIVITY_RESULT_QRCODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                morePresenter.requestGetQrToken(data.getStringExtra("SCAN_RESULT"));
            }
        } else if (requestCode == C.ACTIVITY_RESULT_INTEGRATION && resultCode == C.RESULT_HOME) {
            // Result code 100 is the popup's home button.
            callBackToActivityMenuChange(MainPresenter.MainMenu.HOME);
        }
    }

    @Override
    public void setLoginState(boolean isLogin) {
        // The presenter can answer after onDestroyView, when there is no view to update.
        if (binding == null) {
            return;
        }

        // With isLogin true, the user info and the logged-in container show and the notice hides;
        // with false, the reverse.
        binding.layoutUserInfoContainer.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.layoutLoginVisibleContainer.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.txtLoginNotice.setVisibility(isLogin ? View.GONE : View.VISIBLE);

        if (isLogin) {
            binding.txtId.setText(SmartMomUtils.getUserId());
            binding.txtName.setText(SmartMomUtils.getUserNm());
            binding.btnLogin.setText(R.string.more_btn_logout);
        } else {
            binding.btnLogin.setText(R.string.warning_btn_login);
        }
    }

    @Override
    public void setAutoLoginState(boolean isAutoLogin) {
        if (binding != null) {
            binding.checkBtnAutoLogin.setChecked(isAutoLogin);
        }
    }

    @Override
    public void setPushState(boolean isPush) {
        if (binding != null) {
            binding.checkBtnPush.setChecked(isPush);
        }
    }

    @Override
    public void showVersionInfo(String version, String updVersion) {
        // The content string is formatted with both versions, the installed one first.
        CommonButtonDialogFragment dialog = CommonButtonDialogFragment.getInstance(null);
        dialog.setContent(getString(R.string.more_version_info, version, updVersion));

        // The store is offered only when the latest version is newer than the installed one.
        if (Utils.compareVersion(version, updVersion) < 0) {
            // With an update available, the dialog offers cancel and an optional-update button
            // that opens the store; otherwise it shows one confirm button.
            dialog.setButton(getString(R.string.dialog_btn_cancel), null, getString(R.string.app_update_btn_optional_update), v -> Utils.goToPlayStore(context));
        } else {
            dialog.setButton(null, null, getString(R.string.dialog_btn_confirm), null);
        }

        dialog.show(getFragmentManager(), TAG);
    }

    @Override
    public void showQrWeb(String websiteUri, String token) {
        String url = Uri.parse(websiteUri).buildUpon().appendQueryParameter("token", token).build().toString();
        SmartMomUtils.goToFullPopUpActivity(context, url, null, null, FullPopUpPresenter.FullPopUpType.HYBRID);
    }

    @Override
    public void setRefresh() {
        // Same as update(): the presenter reloads and pushes all state again.
        morePresenter.setData();
    }
}
