/*
 * Shows one page of a home-screen pager with a single service's membership progress: its title,
 * next schedule, a progress graph with an optional clip-image overlay, and a summary line that
 * depends on the service; a tap opens the service's detail in a full popup. All rendering lives in
 * setView, which setData, onResume and setUserVisibleHint(true) each call, and it does nothing
 * until both the ServiceInfo and the view binding exist, so those calls may come in any order.
 * setView does not start the graph animation itself: it starts only after Glide has delivered the
 * main image, only while the page is marked visible, and only after a short delay. Hiding or
 * pausing the page stops both animations and cancels any pending start.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.TimeUnit;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentHomeMembershipPageBinding;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.ClipImageAnimation;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class HomeMembershipViewPagerFragment extends Fragment {
    private final String TAG = "HomeMembershipViewPagerFragment";
    /**
     * Upper bound passed with the parsed progress to the graph view, so a progress of 72 is drawn
     * as 72 of 100.
     */
    private final int MAX_PROGRESS = 100;
    /**
     * Delay in milliseconds between the main image becoming ready and the start of the graph and
     * clip animations.
     */
    private final long ANIM_OFFSET = 300;

    private FragmentHomeMembershipPageBinding binding;
    /**
     * Holds the pending delayed animation start; the image listener clears it before adding a new
     * one, and onPause clears it too.
     */
    private CompositeSubscription subscriptions;
    private Context context;

    /**
     * Set only through setData; while it is null, setView returns early and taps on the page are
     * ignored.
     */
    private ServiceInfo data;

    /**
     * Stays -1 until onCreate reads the "position" argument; it is used only to tag log lines.
     */
    private int VIEWPAGER_POSITION = -1;
    /**
     * Last value passed to setUserVisibleHint; the image listener checks it so a page loaded off
     * screen does not start animating.
     */
    private boolean isVisibleToUser = false;
    /**
     * Null until setView first builds one for a service that shows a frame image, hence the null
     * checks before stopping or starting it.
     */
    private ClipImageAnimation clipImageAnimation;

    /**
     * Stores the pager position in the arguments bundle, where onCreate reads it back.
     */
    public static HomeMembershipViewPagerFragment getInstance(int position) {
        HomeMembershipViewPagerFragment frag = new HomeMembershipViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, VIEWPAGER_POSITION+"th : onCreate");
        // Falls back to 0 when the fragment was created without arguments rather than through
        // getInstance.
        VIEWPAGER_POSITION = (getArguments() != null) ? getArguments().getInt("position") : 0;

        // Created once per fragment instance; onPause uses clear rather than unsubscribe, so the
        // container can still take new subscriptions after a resume.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeMembershipPageBinding.inflate(inflater, container, false);
        // This context is later used for Glide, colors, strings and the popup intent.
        context = binding.getRoot().getContext();

        this.setupClickListeners();
        return binding.getRoot();
    }

    private void setupClickListeners() {
        binding.layoutGraphContainer.setOnClickListener(this::onViewClicked);
        binding.layoutBtnDetail.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.d(TAG, VIEWPAGER_POSITION+"th : setUserVisibleHint : " + isVisibleToUser);
        // Stored before setView runs so the image listener sees the new value when it decides
        // whether to animate.
        this.isVisibleToUser = isVisibleToUser;
        if(!isVisibleToUser) {
            if(binding != null && binding.viewGraphTranslateAnim != null) {
                // Stopping here and in onPause keeps a page that is off screen or paused from
                // running its animations.
                binding.viewGraphTranslateAnim.stopAnimation(false);
            }
            if(clipImageAnimation != null) {
                clipImageAnimation.stopAnimation();
            }
        }else { //isVisibleToUser == true
            setView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, VIEWPAGER_POSITION+"th : onViewCreated");
        binding.layoutServiceLayoutContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EC4738));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, VIEWPAGER_POSITION+"th : onResume");
        // Re-renders on each resume, which reloads the image and so restarts the animation if the
        // page is visible.
        setView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(binding != null && binding.viewGraphTranslateAnim != null) {
            binding.viewGraphTranslateAnim.stopAnimation(false);
        }
        if(clipImageAnimation != null) {
            clipImageAnimation.stopAnimation();
        }
        // Clearing cancels a delayed start that has not fired yet, so nothing begins animating
        // while paused.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes setView and the delayed animation callback skip their work
        // once the view is gone.
        binding = null;
    }

    /**
     * Data can arrive before or after the view exists; if the view is not ready, onResume or
     * setUserVisibleHint renders the stored data later.
     */
    public void setData(ServiceInfo data) {
        Log.d(TAG, VIEWPAGER_POSITION+"th : setData");
        this.data = data;
        setView();
    }

    private void setView() {
        Log.d(TAG, VIEWPAGER_POSITION+"th : setView");
        // Covers data not yet delivered and a view not yet created or already destroyed.
        if(data == null || binding == null || binding.txtMembershipTitle == null) {
            Log.d(TAG, "- data is null...RETURN");
            return;
        }
        binding.txtMembershipTitle.setText(data.getServiceTitle());

        // INVISIBLE keeps the schedule row's space in the layout, unlike GONE.
        if(StringUtils.isNullOrEmpty(data.getNextSchedule())){
            binding.layoutSchedule.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutSchedule.setVisibility(View.VISIBLE);
            binding.txtNextSchedule.setText(data.getNextSchedule());

        }

        // Progress arrives as text; the percent sign is stripped and the float truncated, so
        // "72.5%" becomes 72, while an unparsable value is logged and leaves 0.
        int progress = 0;
        if(!StringUtils.isNullOrEmpty(data.getProgress())) {
            try {
                progress = (int) Float.parseFloat(data.getProgress().replace("%", ""));
            }
            catch (NumberFormatException nfe){
                nfe.printStackTrace();
            }
        }
        //  이미지 셋팅
        String imgMainUrl = data.getImgMainUrl();
        // The graph stays hidden until the delayed start in the image listener shows it; with no
        // main image URL it is not shown on this pass.
        binding.viewGraphTranslateAnim.setVisibility(View.INVISIBLE);
        if(!StringUtils.isNullOrEmpty(imgMainUrl)) {
            // The listener attached here schedules the animation start after a delay, so the
            // progress, color, frame and duration set below are in place before the animation
            // runs.
            Glide.with(context).load(imgMainUrl).listener(imgGraphFrameListener).into(binding.imgGraph);
            binding.viewGraphTranslateAnim.setProgress(progress, MAX_PROGRESS);
            binding.viewGraphTranslateAnim.setFillColor(data.getFillColor());
            binding.viewGraphTranslateAnim.setFrameView(binding.imgGraph);
            binding.viewGraphTranslateAnim.setAnimationDuration(2000);    //animation time
        }

        // The label shows the same truncated integer the graph draws.
        binding.txtStudyProcess.setText(String.valueOf(progress));
        // Only the wording of the progress label differs by service; the number shown is the same.
        if("yschoola".equals(data.getServiceName()) || "yschoolb".equals(data.getServiceName()) || "yschoolc".equals(data.getServiceName()) || "yschoold".equals(data.getServiceName())) {
            binding.txtProcessNm.setText(R.string.home_membership_study_process_yschool);
        }else if ("airedpen".equals(data.getServiceName())) {
            binding.txtProcessNm.setText(R.string.home_membership_study_process_airedpen);
        }
        else {
            binding.txtProcessNm.setText(R.string.home_membership_study_process);
        }
        binding.txtProcessSub.setText(!StringUtils.isNullOrEmpty(data.getProgressSub()) ? data.getProgressSub() : "");
        binding.txtProcessSubUnit.setText(!StringUtils.isNullOrEmpty(data.getProgressSubUnit()) ? data.getProgressSubUnit() : "");
        binding.txtProcessSubNm.setText(!StringUtils.isNullOrEmpty(data.getProgressSubNm()) ? data.getProgressSubNm() : "");
        //학습 진도 string
        if(StringUtils.isNullOrEmpty(data.getProgressDetail())) {
            binding.txtProgressDetail.setVisibility(View.GONE);
        } else {
            binding.txtProgressDetail.setVisibility(View.VISIBLE);
            binding.txtProgressDetail.setText(!StringUtils.isNullOrEmpty(data.getProgressDetail()) ? data.getProgressDetail() : "");
        }
        //  에어레드펜 & 스마트레드펜 & Yschool 프레임이미지 적용
        if( ("freesam".equals(data.getServiceName()) || "airedpen".equals(data.getServiceName())
                || "yschoola".equals(data.getServiceName()) || "yschoolb".equals(data.getServiceName()) || "yschoolc".equals(data.getServiceName()) || "yschoold".equals(data.getServiceName())
        ) && !StringUtils.isNullOrEmpty(data.getProgressSub()) ) {
            //  보조 진도율 할당
            int subProgress = 0;
            try {
                // Sub-progress must be a whole number: "35" gives 35, while "35.5" throws, is
                // logged, and leaves 0.
                subProgress = Integer.parseInt(data.getProgressSub());
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
            binding.imgGraphFrame.setVisibility(View.VISIBLE);
            if("freesam".equals(data.getServiceName())){
                //  스마트레드펜 이미지 설정
                binding.imgGraphFrame.setImageResource(R.drawable.clip_smartpen);
            } else if("airedpen".equals(data.getServiceName())){
                //  에어레드펜 이미지 설정
                binding.imgGraphFrame.setImageResource(R.drawable.clip_airedpen);
            } else if ("yschoola".equals(data.getServiceName()) || "yschoolb".equals(data.getServiceName()) || "yschoolc".equals(data.getServiceName()) || "yschoold".equals(data.getServiceName())) {
                //  Yschool 이미지 설정
                binding.imgGraphFrame.setImageResource(R.drawable.clip_yschool);
            }
            // A new clip animation is built on each render and given the sub-progress and a start
            // level of 0; the image listener starts it later, not this method.
            clipImageAnimation = new ClipImageAnimation(context);
            clipImageAnimation.setImageView(binding.imgGraphFrame);
            clipImageAnimation.setPercent(subProgress);
            clipImageAnimation.setStartLevel(0);
        } else {
            binding.imgGraphFrame.setVisibility(View.GONE);
        }

////////////////////////// - 서비스 정보 stringRes id 파싱 function start
        int memberShipInfoStringRes = R.string.home_membership_study_info;
        if("kidspen".equals(data.getServiceName()) || "ainurikids".equals(data.getServiceName())){
            memberShipInfoStringRes = R.string.home_membership_study_info_kids_smart_redpen;
        } else if("freesam".equals(data.getServiceName())) {
            memberShipInfoStringRes = R.string.home_membership_study_info_smart_redpen;
        } else if("rpmath".equals(data.getServiceName())) {
            memberShipInfoStringRes = R.string.home_membership_study_info_rpmath;
        } else if("yschoola".equals(data.getServiceName()) || "yschoolb".equals(data.getServiceName()) || "yschoolc".equals(data.getServiceName()) || "yschoold".equals(data.getServiceName())|| "literacy".equals(data.getServiceName())) {
            memberShipInfoStringRes = R.string.home_membership_study_info_yschool;
        } else if("airedpen".equals(data.getServiceName())) {
            memberShipInfoStringRes = R.string.home_membership_study_info_airedpen;
        } else if ("doyose".equals(data.getServiceName()) || "doyose_chinese".equals(data.getServiceName())) {
            memberShipInfoStringRes = R.string.home_membership_study_info_doyose_freepass;
        }
////////////////////////// - 서비스 정보 stringRes id 파싱 function end


        String avgRate = data.getAverageRate();
        if(StringUtils.isNullOrEmpty(avgRate)) {
            avgRate = "";
        }
        String level = data.getLevel();
        if(StringUtils.isNullOrEmpty(level)) {
            level = "";
        }

        String lvlSub = data.getLevelSub();
        if(StringUtils.isNullOrEmpty(lvlSub)) {
            lvlSub = "";
        }
        // When both level parts are empty, the sub-level becomes "-", so the combined level reads
        // " -" rather than a single space.
        if(StringUtils.isNullOrEmpty(level) && StringUtils.isNullOrEmpty(lvlSub)) {
            lvlSub = "-";
        }

        String learningTime = data.getLearningTime();
        if(StringUtils.isNullOrEmpty(learningTime)) {
            // A missing learning time is shown as "-".
            learningTime = "-";
        }
        // The format arguments must match the chosen resource: "airedpen" takes average rate and
        // learning time, "freesam" the combined level, the yschool group and "literacy" the level
        // alone, and every other service the combined level plus learning time; for example, level
        // "3" with sub-level "B" gives "3 B".
        if("airedpen".equals(data.getServiceName())) {
            binding.txtMembershipInfo.setText(context.getString(memberShipInfoStringRes, avgRate, learningTime));
        } else if("freesam".equals(data.getServiceName())) {
            binding.txtMembershipInfo.setText(context.getString(memberShipInfoStringRes, level + " " + lvlSub));
        } else if("yschoola".equals(data.getServiceName()) || "yschoolb".equals(data.getServiceName()) || "yschoolc".equals(data.getServiceName())
                || "yschoold".equals(data.getServiceName()) || "literacy".equals(data.getServiceName())) {
            binding.txtMembershipInfo.setText(context.getString(memberShipInfoStringRes, level));
        } else {
            binding.txtMembershipInfo.setText(context.getString(memberShipInfoStringRes, level + " " + lvlSub, learningTime));
        }
    }

    //  멤버십 상세 화면(full popup)으로 이동
    public void onViewClicked(View view) {
        // Both the graph and the detail button open the same full popup with this page's service
        // info; before setData has delivered it, a tap does nothing.
        if (data == null) {
            return;
        }
        // Both ids start the same popup under REQUEST_HOME_MEMBERSHIP, though onActivityResult
        // here only hands the result to the superclass.
        switch (view.getId()) {
            case R.id.layoutGraphContainer:
            case R.id.layoutBtnDetail:
                Intent intent = new Intent(context, FullPopUpActivity.class);
                intent.putExtra("INTENT_KEY_URL", data.getExecutionUri());
                intent.putExtra("INTENT_KEY_TITLE", data.getServiceTitle());
                intent.putExtra("INTENT_KEY_FULL_POPUP_SERVICE_INFO", data);
                intent.putExtra("INTENT_KEY_FULL_POPUP_TYPE", FullPopUpPresenter.FullPopUpType.HYBRID);
                startActivityForResult(intent, C.REQUEST_HOME_MEMBERSHIP);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both callbacks return false, so Glide still places the image or its failure result into the
     * target as usual; the listener only adds the animation start.
     */
    private RequestListener imgGraphFrameListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // Visibility is checked when the image arrives, not when the load began, so a page
            // swiped away in the meantime does not animate.
            if(isVisibleToUser == true && binding != null) {
                // Any earlier pending start is dropped, so repeated renders leave only one start
                // scheduled.
                if(subscriptions.hasSubscriptions()){
                    subscriptions.clear();
                }
                //  animation start 딜레이 subscription
                subscriptions.add(Observable.timer(ANIM_OFFSET, TimeUnit.MILLISECONDS)
                        .onBackpressureBuffer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(Long tick) {
                                // The view may have been destroyed during the delay, so the
                                // binding is checked again.
                                if(binding != null) {
                                    binding.viewGraphTranslateAnim.setVisibility(View.VISIBLE);
                                    binding.viewGraphTranslateAnim.startAnimation();
                                    if(clipImageAnimation != null) {
                                        clipImageAnimation.startAnimation();
                                    }
                                    Log.d(TAG,VIEWPAGER_POSITION+"th : animation start");
                                }
                            }
                        }));
            }
            return false;
        }
    };

}
