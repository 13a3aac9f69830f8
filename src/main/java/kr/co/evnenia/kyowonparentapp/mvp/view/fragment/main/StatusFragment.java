/*
 * Shows a list of membership service cards with a learner spinner, and swaps in warning panels
 * when there is no data or the user is logged out. The fragment drives an injected
 * StatusPresenter. Creating and resuming the view both call update, which requests service info. A
 * successful result makes the presenter build list data from its learners, and display goes
 * through the StatusView callbacks here. The binding is nulled in onDestroyView, so each UI method
 * checks it first and ignores calls that arrive after the view is gone.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentStatusBinding;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.MembershipStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusView;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.MembershipStatusRecyclerItemDecoration;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.RecyclerViewItemClickSupport;
import kr.co.evnenia.kyowonparentapp.mvp.vo.MembershipStatusVO;

public class StatusFragment extends BaseMvpFragment implements StatusView {

    private final String TAG = "StatusFragment";

    @Override
    protected String getFragmentTag () {
        return TAG;
    }

    /**
     * Static, so it is shared by every instance for the life of the process: the guidance overlay
     * appears at most once per process, not once per fragment.
     */
    private static Boolean userGuidanceShown = false;

    private FragmentStatusBinding binding;

    @Inject
    StatusPresenter statusPresenter;

    @Inject
    PreferenceUtil preferenceUtil;

    /**
     * Taken from the inflated root view and kept for resource lookups, string loading and
     * navigation calls after inflation.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentStatusBinding.inflate(inflater, container, false);
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must have its view before update runs, because the request's result is
        // reported back through this view.
        statusPresenter.attach (this);
        update();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.e(TAG, "onResume :: isLoginStateChanged(" + isLoginStateChanged + ")");
        // The flag is only cleared; the refresh below runs whatever its value was.
        if (isLoginStateChanged) {
            isLoginStateChanged = false;
        }

        // On first display, onViewCreated and onResume both call update, so two service-info
        // requests are made.
        update();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean isBackPressedOkay ()
    {
        // Back asks the hosting activity to switch to the HOME menu, and false is returned to the
        // caller.
        callBackToActivityMenuChange(MainPresenter.MainMenu.HOME);
        return false;
    }

    @Override
    public void appFinish() {

    }

    @Override
    public void measureCardItemHeight() {
        // 1. 디바이스의 너비 측정
        Log.d(TAG, "measureCardItemHeight");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Full display width in pixels, read through the activity, so this needs the fragment to
        // be attached.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float width = displayMetrics.widthPixels;
        Log.d(TAG, "width = " + width);

        // 2. 카드 좌우 여백 사이즈 빼기
        float side_margin = getResources().getDimension(R.dimen.status_list_margin) * 2;
        Log.d(TAG, "sideMargin = " + side_margin);
        // 3. 비율계산으로 전체 높이값 측정
        float ratio = context.getResources().getDimension(R.dimen.px660) / context.getResources().getDimension(R.dimen.px360);
        Log.d(TAG, "ratio = " + ratio);
        // Height keeps the card ratio across the usable width. For example, a width of 1080,
        // margins of 2 × 20 = 40 and a ratio of 2 give (1080 - 40) / 2 = 520 pixels.
        float height = (width-side_margin) / ratio;
        Log.d(TAG, "cardHeight = " + height);
        // The height is stored in the presenter rather than applied to views here.
        statusPresenter.setCardItemHeight (height);
    }

    @Override
    public void update() {
        statusPresenter.requestGetServiceInfo();
    }

    @Override
    public void showNotLoginLayout() {
        setWarningNotLogin();
    }

    @Override
    public void onCompleteGetServiceInfo(boolean isSuccess) {
        if (isSuccess) {
            // On failure nothing is shown or changed; the current list stays as it was.
            statusPresenter.makeListData(statusPresenter.getListLearners());
        }
    }

    @Override
    public void showSpinnerList(ArrayAdapter<String> adapter) {
        if (binding == null) {
            return;
        }

        // Position 0 maps to no learner (see the listener below), so two entries give at most one
        // learner; with that few, choosing has no use and the spinner is hidden.
        if (adapter.getCount() <= 2) {
            binding.spinnerTabletList.setVisibility(View.GONE);
        } else {
            binding.spinnerTabletList.setVisibility(View.VISIBLE);
            binding.spinnerTabletList.setAdapter(adapter);
            // Restores the index the presenter remembered, so a refresh keeps the earlier choice.
            binding.spinnerTabletList.setSelection(statusPresenter.getSelectedSpinnerIndex());
            binding.spinnerTabletList.setOnItemSelectedListener(onSpinnerItemSelectListener);
        }
    }

    private AdapterView.OnItemSelectedListener onSpinnerItemSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            Log.e("###", "onSpinnerItemSelectListener position("+position+")");
            // Spinner entries are offset by one from the learner list: position 0 has no learner
            // (index -1), and position 3 is learner index 2.
            int itemIndex = position - 1;
            if (itemIndex >= 0) {
                UserInfo userInfo = statusPresenter.getListLearners().get(itemIndex);
                // The key is the user name joined directly to the user id, with no separator.
                String spinnerSelectedKey = userInfo.getUsernm() + userInfo.getUserid();
                statusPresenter.setSelectedSpinnerKey(spinnerSelectedKey);
                Log.e("###", "onSpinnerItemSelectListener itemIndex("+itemIndex+"), usernm("+statusPresenter.getSelectedSpinnerKey()+")");
            }
            // Index and sort are updated for every position, including 0, which sets no learner
            // key.
            statusPresenter.setSelectedSpinnerIndex(position);
            statusPresenter.sort(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    @Override
    public void showMembershipStatusList(MembershipStatusRecyclerAdapter adapter) {
        if (binding == null) {
            return;
        }

        // Setup runs only on the first call, while the RecyclerView has no adapter. Later calls
        // just notify the adapter passed in, so the decoration and click support are added once
        // instead of piling up.
        if (binding.listMembership.getAdapter() == null) {
            binding.listMembership.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.listMembership.addItemDecoration(new MembershipStatusRecyclerItemDecoration(context));
            binding.listMembership.setAdapter(adapter);

            RecyclerViewItemClickSupport itemClickSupport = RecyclerViewItemClickSupport.addTo(binding.listMembership);
            itemClickSupport.setOnItemClickListener(onItemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }

        // An empty adapter switches to the no-data warning; otherwise the list is shown again and
        // scrolled to the top.
        if (adapter.getItemCount() == 0) {
            setWarningNoData();
        } else {
            binding.layoutContentsContainer.setVisibility(View.VISIBLE);
            binding.layoutWarning.setVisibility(View.GONE);
            binding.listMembership.smoothScrollToPosition(0);
        }

        // The static flag is set before showing, so later list updates in any instance skip the
        // guidance.
        if (!userGuidanceShown) {
            userGuidanceShown = true;
            setUserGuidance();
        }
    }

    private void setWarningNoData() {
        if (binding == null) {
            return;
        }

        binding.layoutWarning.setVisibility(View.VISIBLE);
        binding.layoutContentsContainer.setVisibility(View.GONE);
        binding.layoutWarning.setImgResourceId(R.drawable.img_membership_empty);
        binding.layoutWarning.setContentTxt(context.getString(R.string.warning_status_no_data));
        // Null text and listeners clear both buttons, since the not-logged-in panel may have set
        // them before.
        binding.layoutWarning.setRedButton(null, null);
        binding.layoutWarning.setWhiteButton(null, null);
    }

    private RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            MembershipStatusRecyclerAdapter adapter = (MembershipStatusRecyclerAdapter)recyclerView.getAdapter();
            MembershipStatusVO membershipStatusVO = adapter.getItem(position);
            // getItem can return null, and a status item can have no ServiceInfo; either case
            // makes the tap do nothing.
            if (membershipStatusVO != null) {
                ServiceInfo serviceInfo = membershipStatusVO.getServiceInfo();
                if (serviceInfo != null) {
                    // Opens the service's execution URI in a full-screen HYBRID popup titled with
                    // the service title, passing the ServiceInfo along.
                    SmartMomUtils.goToFullPopUpActivity(context, serviceInfo.getExecutionUri(), serviceInfo.getServiceTitle(), serviceInfo, FullPopUpPresenter.FullPopUpType.HYBRID);
                }
            }
        }
    };

    private void setWarningNotLogin() {
        if (binding == null) {
            return;
        }

        binding.layoutWarning.setVisibility(View.VISIBLE);
        binding.layoutContentsContainer.setVisibility(View.GONE);
        binding.layoutWarning.setImgResourceId(R.drawable.img_membership_login);
        binding.layoutWarning.setContentTxt(context.getString(R.string.warning_status_not_login));
        // The red button starts login and the white one starts joining, both through the context
        // captured at inflation.
        binding.layoutWarning.setRedButton(context.getString(R.string.warning_btn_login), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmartMomUtils.showLoginView(context);
            }
        });
        binding.layoutWarning.setWhiteButton(context.getString(R.string.warning_btn_join), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmartMomUtils.showJoinView(context);
            }
        });
    }

    /**
     * Shows the guidance overlay and hides it again after 3000 ms.
     */
    private void setUserGuidance() {
        if (binding == null) {
            return;
        }

        binding.layoutUserGuidance.setVisibility(View.VISIBLE);
        // 3초 후 스스로 사라지도록 설정
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may be destroyed before the delay ends, so the binding is checked again
                // when the runnable fires.
                if (binding != null) {
                    binding.layoutUserGuidance.setVisibility(View.GONE);
                }
            }
        }, 3000);
    }

}
