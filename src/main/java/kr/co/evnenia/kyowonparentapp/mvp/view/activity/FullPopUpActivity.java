/*
 * Shows a full-screen popup whose content fragment is chosen by a FullPopUpPresenter.FullPopUpType
 * extra, with an optional title bar. init attaches the presenter, finds the top fragment and then
 * calls setData, which copies the non-empty intent extras into a Bundle for the content fragment.
 * The two listener fields link the top bar and the hybrid fragment back to this activity. Those
 * links close the popup and hand a result code, and for RESULT_POP a URL and title, back to the
 * caller. onResume and onActivityResult reload the current hybrid fragment when the login state
 * changes or a child returns RESULT_RELOAD.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.ActivityFullPopupBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpView;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.CommonHybridFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FindCenterFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FullPopUpTopFragment;

public class FullPopUpActivity extends BaseMvpActivity implements FullPopUpView {

    private final String TAG = FullPopUpActivity.class.getSimpleName();

    private Context context;

    private ActivityFullPopupBinding binding;

    private FullPopUpTopFragment fullPopUpTopFragment;

    @Inject
    FullPopUpPresenter fullPopUpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays for the
        // whole life of this popup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = ActivityFullPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }


    /**
     * Handles the top bar. Back uses the normal back handling, while Home returns C.RESULT_HOME so
     * the calling screen can react to it.
     */
    private FullPopUpTopFragment.OnDetailTopClickListener onDetailTopClickListener = new FullPopUpTopFragment.OnDetailTopClickListener() {
        @Override
        public void onBack() {

            FullPopUpActivity.this.onBackPressed();
        }

        @Override
        public void onHome() {

            FullPopUpActivity.this.setResult(C.RESULT_HOME);
            FullPopUpActivity.this.finish();
        }
    };

    /**
     * Receives events from the CommonHybridFragment. Only the HYBRID case registers this listener,
     * so the FIND_CENTER page never calls it.
     */
    private CommonHybridFragment.OnCallBackHybridFragmentListener onCallBackHybridFragmentListener = new CommonHybridFragment.OnCallBackHybridFragmentListener() {

        @Override
        public void onVideoFullScreen(boolean isVideoFullScreen) {

            // The title is read again from the intent so the bar reappears only when setData would
            // have shown it.
            if(isVideoFullScreen) {
                // Hiding the title bar while a video plays full screen gives the video the whole
                // window; leaving full screen brings the bar back, if the popup has a title.
                binding.layoutTopFragmentContainer.setVisibility(View.GONE);
            }else if(!StringUtils.isNullOrEmpty(getIntent().getStringExtra("INTENT_KEY_TITLE"))){
                binding.layoutTopFragmentContainer.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFinish() {

            FullPopUpActivity.this.finish();
        }

        // The URL and title ride back to the caller under the keys "url" and "title" with
        // C.RESULT_POP. This closes this popup and lets the caller open the requested page.
        @Override
        public void onFinishAndPop(String requestUrl, String requestTitle) {

            Intent intent = new Intent();
            intent.putExtra("url", requestUrl);
            intent.putExtra("title", requestTitle);
            FullPopUpActivity.this.setResult(C.RESULT_POP, intent);
            FullPopUpActivity.this.finish();

        }

        // onViewChanged and onTitleChanged both just relabel the bar. The null check covers a
        // layout with no fragmentTop.
        @Override
        public void onViewChanged(String title) {

            if(fullPopUpTopFragment != null){
                fullPopUpTopFragment.setTitle(title);
            }
        }

        @Override
        public void onTitleChanged(String title) {

            if(fullPopUpTopFragment != null){
                fullPopUpTopFragment.setTitle(title);
            }
        }

        // The RESULT_RELOAD code lets the caller reload its own web page after this popup closes.
        @Override
        public void onFinishAndReload() {

            FullPopUpActivity.this.setResult(C.RESULT_RELOAD);
            FullPopUpActivity.this.finish();
        }
    };

    /**
     * The order matters: the top fragment must be found before setData, because setData sets its
     * title and listener on it.
     */
    public void init(){

        context = this;

        fullPopUpPresenter.attach(this);

        fullPopUpTopFragment = (FullPopUpTopFragment)getSupportFragmentManager().findFragmentById(R.id.fragmentTop);

        if(fullPopUpTopFragment != null){
            fullPopUpTopFragment.setDetailTopClickListener(onDetailTopClickListener);
        }

        setData();
    }

    /**
     * Extras are checked one by one, and empty or null strings are left out of the Bundle. For
     * example, a title of "" hides the bar and adds no INTENT_KEY_TITLE.
     */
    private void setData(){

        Bundle bundle = new Bundle();

        Intent intent = getIntent();

        if(intent != null){

            FullPopUpPresenter.FullPopUpType fullPopUpType = (FullPopUpPresenter.FullPopUpType)intent.getSerializableExtra("INTENT_KEY_FULL_POPUP_TYPE");
            String title = intent.getStringExtra("INTENT_KEY_TITLE");
            String url = intent.getStringExtra("INTENT_KEY_URL");

            String userId = intent.getStringExtra("intent_key_user_id");
            String isEmailSaved = intent.getStringExtra("INTENT_KEY_EMAIL_SAVE");
            String isAutoLogin = intent.getStringExtra("INTENT_KEY_AUTO_LOGIN");

            ServiceInfo serviceInfo = intent.getParcelableExtra("INTENT_KEY_FULL_POPUP_SERVICE_INFO");

            // Without a popup type no fragment is added, so the popup opens with an empty content
            // container.
            if(fullPopUpType == null) {
                return;
            }

            if(!StringUtils.isNullOrEmpty(title)){
                binding.layoutTopFragmentContainer.setVisibility(View.VISIBLE);

                if(fullPopUpTopFragment != null){
                    fullPopUpTopFragment.setTitle(title);
                }
            }else{
                binding.layoutTopFragmentContainer.setVisibility(View.GONE);
            }


            if(!StringUtils.isNullOrEmpty(url)){
                bundle.putString("INTENT_KEY_URL", url);
            }

            if(!StringUtils.isNullOrEmpty(title)){
                bundle.putString("INTENT_KEY_TITLE", title);
            }

            if(!StringUtils.isNullOrEmpty(userId)){
                bundle.putString("intent_key_user_id", userId);
            }

            if(!StringUtils.isNullOrEmpty(isEmailSaved)){
                bundle.putString("INTENT_KEY_EMAIL_SAVE", isEmailSaved);
            }

            if(!StringUtils.isNullOrEmpty(isAutoLogin)){
                bundle.putString("INTENT_KEY_AUTO_LOGIN", isAutoLogin);
            }

            if(serviceInfo != null) {
                bundle.putParcelable("INTENT_KEY_FULL_POPUP_SERVICE_INFO", serviceInfo);
            }

            // Only HYBRID gets the Bundle and the callback listener. FIND_CENTER is added with
            // neither, so it ignores url, title and service info.
            switch (fullPopUpType){

                case HYBRID:

                    CommonHybridFragment commonHybridFragment = new CommonHybridFragment();
                    commonHybridFragment.setOnCallBackHybridFragmentListener(onCallBackHybridFragmentListener);

                    // Both cases use the tag "rootfragment" in the same container.
                    onCallFragment(R.id.layoutFragmentContainer, commonHybridFragment, "rootfragment", bundle);

                    break;

                case FIND_CENTER:

                    FindCenterFragment findCenterFragment = new FindCenterFragment();
                    onCallFragment(R.id.layoutFragmentContainer, findCenterFragment, "rootfragment");

                    break;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before reloading, so one login change causes only one reload even if
        // onResume runs again.
        if(isLoginStateChanged){
            isLoginStateChanged = false;
            this.reloadCurrentWebView();
        }
    }

    /**
     * Only a CommonHybridFragment can reload. Any other fragment, or no fragment yet, is left as
     * it is.
     */
    private void reloadCurrentWebView() {

        if (currentFragment == null) {
            return;
        }

        if (currentFragment instanceof CommonHybridFragment) {
            CommonHybridFragment commonHybridFragment = (CommonHybridFragment)currentFragment;
            commonHybridFragment.reload();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A location request result goes only to the FindCenterFragment that needs it. Every other
        // result is read by its result code.
        if(requestCode == C.REQUEST_LOCATION && currentFragment instanceof FindCenterFragment){
            currentFragment.onActivityResult(requestCode, resultCode, data);

        }else{

            switch (resultCode) {

                // Home is passed on to this popup's own caller, so stacked popups each finish and
                // close down in turn to the home screen.
                case C.RESULT_HOME:

                    setResult(resultCode);
                    finish();

                    break;

                case C.RESULT_RELOAD:

                    reloadCurrentWebView();

                    break;
            }
        }
    }

    /**
     * Called by the presenter through FullPopUpView to close the popup without setting a result.
     */
    @Override
    public void onFinish() {

        finish();
    }
}
