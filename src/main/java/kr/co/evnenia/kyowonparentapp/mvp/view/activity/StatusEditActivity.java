/*
 * Full-screen popup that edits either learners or services, chosen by the
 * INTENT_KEY_STATUS_EDIT_TYPE extra. init attaches the presenter and wires the top bar, then
 * setData reads the title and type from the launching intent and places LearnerEditFragment or
 * ServiceEditFragment with all the intent extras. The hardware back key always finishes. The top
 * bar's back finishes too, except in SERVICE mode while isAllServiceLocked is true. Home sets
 * C.RESULT_HOME before finishing so the caller can switch to its home menu.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.ActivityFullPopupBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusEditPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusEditView;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FullPopUpTopFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.LearnerEditFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.ServiceEditFragment;

public class StatusEditActivity extends BaseMvpActivity implements StatusEditView {
    private final String TAG = StatusEditActivity.class.getSimpleName();

    private ActivityFullPopupBinding binding;
    /**
     * Starts as LEARNER but is overwritten from the intent in setData; onBack reads it to decide
     * whether the lock check applies.
     */
    private StatusEditPresenter.StatusEditType statusEditType = StatusEditPresenter.StatusEditType.LEARNER;
    private Context context;
    private FullPopUpTopFragment fullPopUpTopFragment;

    @Inject
    StatusEditPresenter statusEditPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = ActivityFullPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    public void init(){
        context = this;
        statusEditPresenter.attach(this);

        fullPopUpTopFragment = (FullPopUpTopFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentTop);
        if(fullPopUpTopFragment != null){
            fullPopUpTopFragment.setDetailTopClickListener(onDetailTopClickListener);
            // INVISIBLE, rather than GONE, hides the home button but keeps its space in the bar.
            fullPopUpTopFragment.setVisibilityHome(View.INVISIBLE);
        }

        setData();
    }

    private void setData(){
        Intent intent = getIntent();
        if(intent != null){
            String title = intent.getStringExtra("INTENT_KEY_TITLE");
            // The top bar is shown only for a non-empty title; with none, its container is GONE.
            if(!StringUtils.isNullOrEmpty(title)){
                binding.layoutTopFragmentContainer.setVisibility(View.VISIBLE);

                if(fullPopUpTopFragment != null){
                    fullPopUpTopFragment.setTitle(title);
                }
            } else {
                binding.layoutTopFragmentContainer.setVisibility(View.GONE);
            }

            statusEditType = (StatusEditPresenter.StatusEditType) intent.getSerializableExtra("INTENT_KEY_STATUS_EDIT_TYPE");
            BaseMvpFragment targetFragment = null;

            switch (statusEditType){
                case LEARNER :
                    targetFragment = new LearnerEditFragment();
                    break;

                case SERVICE :
                    targetFragment = new ServiceEditFragment();
                    break;
            }

            if(targetFragment != null){
                // All intent extras, the title and type included, are passed on to the chosen
                // fragment.
                onCallFragment(R.id.layoutFragmentContainer, targetFragment, "rootfragment", intent.getExtras());
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the inherited login-change flag; this screen takes no other action on it.
        if(this.isLoginStateChanged){
            this.isLoginStateChanged = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and finishes the activity without the service-lock check that
        // the top bar's back does. Any other key returns false, so it is not reported as handled
        // here.
        if((keyCode) == KeyEvent.KEYCODE_BACK){
            StatusEditActivity.this.onFinish();
            return true;
        }

        return false;
    }

    private FullPopUpTopFragment.OnDetailTopClickListener onDetailTopClickListener = new FullPopUpTopFragment.OnDetailTopClickListener() {
        @Override
        public void onBack() {
            // In SERVICE mode, back is ignored while every service is locked, keeping the user on
            // this screen.
            if(statusEditType == StatusEditPresenter.StatusEditType.SERVICE){
                if(isAllServiceLocked()){
                    return;
                }
            }

            StatusEditActivity.this.onFinish();
        }

        @Override
        public void onHome() {
            // C.RESULT_HOME makes MainActivity's onActivityResult switch to the HOME menu.
            setResult(C.RESULT_HOME);
            finish();
        }
    };

    @Override
    public void onFinish() {
        finish();
    }

    /**
     * Looks up the service fragment using its class's simple name as the tag and lets that
     * fragment answer the lock check.
     */
    private boolean isAllServiceLocked(){
        ServiceEditFragment serviceEditFragment = (ServiceEditFragment) getSupportFragmentManager().findFragmentByTag(ServiceEditFragment.class.getSimpleName());

        return serviceEditFragment.isAllServiceLocked();
    }

}
