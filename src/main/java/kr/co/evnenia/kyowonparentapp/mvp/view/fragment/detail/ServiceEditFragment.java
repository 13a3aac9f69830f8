/*
 * Shows the service status cards for one learner or for all learners. It also guards the back key
 * while all of a learner's services are locked. onViewCreated attaches the presenter, reads the
 * learner position from the arguments in setData, and then calls update to request service info.
 * On success, onCompleteGetServiceInfo either selects the learner at that position or builds the
 * full list, and the adapter later arrives in showServiceStatusList. On each back-key press,
 * isAllServiceLocked compares the locked-service count with the adapter's item count and may show
 * a confirmation dialog that closes the activity.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentServiceEditStatusBinding;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.ServiceStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.ServiceEditPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.ServiceEditView;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StatusLockInfo;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.MembershipStatusRecyclerItemDecoration;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.RecyclerViewItemClickSupport;

public class ServiceEditFragment extends BaseMvpFragment implements ServiceEditView {
    private final String TAG = "ServiceEditFragment";

    private FragmentServiceEditStatusBinding binding;

    @Inject
    ServiceEditPresenter serviceEditPresenter;

    @Inject
    PreferenceUtil preferenceUtil;

    /**
     * Taken from the inflated root view and used for resources, strings and the warning buttons.
     */
    private Context context;

    /**
     * -1, as for a missing position in the arguments, until setData reads one: the whole learner
     * list is shown then.
     */
    private int userPosition = -1;
    /**
     * Filled from the arguments in setData, together with userNm.
     */
    private String userId;
    private String userNm;

    private RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        }
    };

    /**
     * Public no-argument constructor, so the framework can recreate the fragment.
     */
    public ServiceEditFragment() {
    }

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServiceEditStatusBinding.inflate(inflater, container, false);
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        serviceEditPresenter.attach(this);
        // setData has to run before update, because onCompleteGetServiceInfo reads userPosition to
        // choose between one learner and the full list.
        setData();
        update();

        // Back key is consumed while every service of the learner is locked
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the back key and leaves the confirmation dialog as the
                // only way out; the check runs once a press, on its down event.
                if (event.getAction() == KeyEvent.ACTION_DOWN && isAllServiceLocked()) {
                    return true;
                } else {
                    return false;
                }
            }
            // Keys other than back are left to the default handling.
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume :: isLoginStateChanged(" + isLoginStateChanged + ")");
        // Unlike onViewCreated, resume only reloads after a login state change. The flag is
        // cleared first, so each change triggers one reload.
        if (isLoginStateChanged) {
            isLoginStateChanged = false;
            update();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean isBackPressedOkay() {
        // A back press switches the host to the HOME menu, and this method reports false to its
        // caller.
        callBackToActivityMenuChange(MainPresenter.MainMenu.HOME);
        return false;
    }

    @Override
    public void measureCardItemHeight() {
        Log.d(TAG, "measureCardItemHeight");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills the DisplayMetrics passed in, and widthPixels is read from it next.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float width = displayMetrics.widthPixels;
        Log.d(TAG, "width = " + width);
        // The margin is doubled to cover both the left and the right side.
        float sideMargin = (this.getResources().getDimension(R.dimen.status_list_margin) * 2);
        Log.d(TAG, "sideMargin = " + sideMargin);
        float cardRatio = this.context.getResources().getDimension(R.dimen.px660) / this.context.getResources().getDimension(R.dimen.px360);
        Log.d(TAG, "ratio = " + cardRatio);
        float height = (width - sideMargin) / cardRatio;
        Log.d(TAG, "cardHeight = " + height);

        serviceEditPresenter.setCardItemHeight(height);
    }

    @Override
    public void update() {
        // Only starts the request; what is shown next is decided in onCompleteGetServiceInfo.
        serviceEditPresenter.requestGetServiceInfo();
    }

    private void setData() {
        // Without arguments the fields keep their defaults. A missing position key also yields -1,
        // so the full list is shown.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            userId = bundle.getString("intent_key_user_id");
            userNm = bundle.getString("intent_key_user_name");
            userPosition = bundle.getInt("intent_key_user_position", -1);
        }
    }

    @Override
    public void showNotLoginLayout() {
        setWarningNotLogin();
    }

    @Override
    public void onCompleteGetServiceInfo(boolean isSuccess) {
        if (isSuccess) {
            if (userPosition != -1) {
                // A real position makes the presenter select that learner instead of building the
                // list of all learners.
                serviceEditPresenter.selectLearner(userPosition);
            } else {
                serviceEditPresenter.makeListData(serviceEditPresenter.getListLearners());
            }
        }
    }

    /**
     * The check has a side effect: on a match it also shows the dialog, once per back-key press.
     * For example, 4 items and 3 locked services for the key give lastIndex 3, so the dialog shows
     * and true is returned; with 2 locked services it returns false.
     */
    public boolean isAllServiceLocked() {
        int lastIndex = serviceEditPresenter.getServiceStatusAdapter().getItemCount() - 1;
        // An empty list (logged out, or not loaded yet) has no learner to lock
        if (lastIndex < 0) {
            return false;
        }
        // The key is built from the first item's user as name followed by id, the same format
        // LearnerEditFragment uses for locked learners.
        String key = serviceEditPresenter.getServiceStatusAdapter().getItem(0).getUserInfo().getUsernm()
                + serviceEditPresenter.getServiceStatusAdapter().getItem(0).getUserInfo().getUserid();

        if (lastIndex == StatusLockInfo.getInstance().getLockedServices(key).size()) {
            CommonButtonDialogFragment commonDialog = CommonButtonDialogFragment.getInstance(null);
            commonDialog.setContent(getString(R.string.content_learner_lock_warning_manage));
            // The first button only dismisses the dialog, which leaves the back key blocked and
            // the screen open.
            commonDialog.setButton("아니요", v -> commonDialog.dismiss(), "예", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming locks the learner under the same name-plus-id key and closes
                    // the whole activity.
                    StatusLockInfo.getInstance().changedLearnerLockStatus(key, false);
                    getActivity().finish();
                }
            });
            // Touching outside cannot dismiss the dialog, so one of the two buttons must be
            // chosen.
            commonDialog.setIsCanceledTouchOutSide(false);
            commonDialog.show(getFragmentManager(), TAG);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showServiceStatusList(ServiceStatusRecyclerAdapter adapter) {
        // The presenter may call back after onDestroyView has cleared the binding; without this
        // guard that would throw.
        if (binding == null) {
            return;
        }

        // Layout manager, decoration and adapter are set only on the first call, so the decoration
        // is never added twice. Later calls just notify the adapter they are given.
        if (binding.listMembership.getAdapter() == null) {
            binding.listMembership.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            binding.listMembership.addItemDecoration(new MembershipStatusRecyclerItemDecoration(context));
            binding.listMembership.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // An empty adapter swaps the list for the no-data warning.
        if (adapter.getItemCount() == 0) {
            setWarningNoData();
        } else {
            binding.layoutContentsContainer.setVisibility(View.VISIBLE);
            binding.listMembership.setVisibility(View.VISIBLE);
            binding.layoutWarning.setVisibility(View.GONE);
            // Each refresh scrolls back to the first card.
            binding.listMembership.smoothScrollToPosition(0);
        }
    }

    /* EMPTY DATA */
    private void setWarningNoData() {
        // Same guard against a view that has already been destroyed.
        if (binding == null) {
            return;
        }

        binding.layoutWarning.setVisibility(View.VISIBLE);
        binding.layoutContentsContainer.setVisibility(View.GONE);

        binding.layoutWarning.setImgResourceId(R.drawable.img_membership_empty);
        binding.layoutWarning.setContentTxt(context.getString(R.string.warning_status_no_data));
        // Passing null removes any login and join buttons left from the logged-out warning.
        binding.layoutWarning.setRedButton(null, null);
        binding.layoutWarning.setWhiteButton(null, null);
    }

    /* NOT LOGIN */
    private void setWarningNotLogin() {
        // Same guard against a view that has already been destroyed.
        if (binding == null) {
            return;
        }

        binding.layoutWarning.setVisibility(View.VISIBLE);
        binding.layoutContentsContainer.setVisibility(View.GONE);

        binding.layoutWarning.setImgResourceId(R.drawable.img_membership_login);
        binding.layoutWarning.setContentTxt(context.getString(R.string.warning_status_not_login));

        // The login and join buttons open the matching screens with the fragment's context.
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

    @Override
    public void appFinish() {

    }

    /**
     * Callback contract that reports a new status for the item at a list position.
     */
    interface OnChangeStatusAllListener {
        void onChangeServiceStatus(int position, int status);
    }
}
