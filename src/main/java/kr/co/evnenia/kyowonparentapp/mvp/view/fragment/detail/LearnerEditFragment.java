/*
 * Displays the learner list and, on a tap, opens the service-management screen for that learner
 * unless the learner is locked. onViewCreated attaches the presenter and calls update, which asks
 * the presenter for service info. The result comes back through onCompleteGetServiceInfo; on
 * success it asks the presenter to build list data from its learners. The adapter then arrives in
 * showLearnerList, which either shows the rows or a no-data warning, while showNotLoginLayout
 * swaps in the login warning. The binding and context set in onCreateView are shared by every
 * later callback.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentLearnerEditStatusBinding;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.LearnerStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.LearnerEditPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.LearnerEditView;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusEditPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StatusLockInfo;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.StatusEditActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.RecyclerViewItemClickSupport;

public class LearnerEditFragment extends BaseMvpFragment implements LearnerEditView {
    private final String TAG = "LearnerEditFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the fragment has
     * a view.
     */
    private FragmentLearnerEditStatusBinding binding;

    @Inject
    LearnerEditPresenter learnerEditPresenter;

    @Inject
    PreferenceUtil preferenceUtil;

    /**
     * Taken from the inflated root view; it is used for intents, strings, the layout manager and
     * the warning buttons.
     */
    private Context context;

    /**
     * Registered once, in showLearnerList, when the adapter is first attached.
     */
    private RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            // The adapter position is resolved through the presenter, so the presenter's items
            // must be in the same order as the rows on screen.
            String userId = learnerEditPresenter.getItem(position).getUserid();
            String userNm = learnerEditPresenter.getItem(position).getUsernm();

            // Locked learners are keyed by name followed by id and cannot be opened
            String key = userNm + userId;
            if (StatusLockInfo.getInstance().getLockedLearners().contains(key)) {
                return;
            }

            // Position, id and name are passed under the same key strings that
            // ServiceEditFragment.setData reads from its arguments.
            Intent intent = new Intent(context, StatusEditActivity.class);
            intent.putExtra("INTENT_KEY_STATUS_EDIT_TYPE", StatusEditPresenter.StatusEditType.SERVICE);
            intent.putExtra("INTENT_KEY_TITLE", getString(R.string.title_service_manage));
            intent.putExtra("intent_key_user_position", position);
            intent.putExtra("intent_key_user_id", userId);
            intent.putExtra("intent_key_user_name", userNm);
            context.startActivity(intent);
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public LearnerEditFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy after the view is gone.
        binding = null;
    }

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLearnerEditStatusBinding.inflate(inflater, container, false);
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is attached before update so it has this view to report the result to.
        learnerEditPresenter.attach(this);
        update();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.e("###", "onResume :: isLoginStateChanged(" + isLoginStateChanged + ")");
        // The flag is only cleared here, and update runs on every resume whatever its value. On
        // first display the request is therefore sent both from onViewCreated and from here.
        if (isLoginStateChanged) {
            isLoginStateChanged = false;
        }
        update();
    }

    @Override
    public boolean isBackPressedOkay() {
        // A back press switches the host to the HOME menu, and this method reports false to its
        // caller.
        callBackToActivityMenuChange(MainPresenter.MainMenu.HOME);
        return false;
    }

    @Override
    public void update() {
        // Only starts the request; the list is shown later through onCompleteGetServiceInfo and
        // showLearnerList.
        learnerEditPresenter.requestGetServiceInfo();
    }

    @Override
    public void showNotLoginLayout() {
        setWarningNotLogin();
    }

    @Override
    public void onCompleteGetServiceInfo(boolean isSuccess) {
        // On failure nothing changes, so whatever list or warning is on screen stays.
        if (isSuccess) {
            learnerEditPresenter.makeListData(learnerEditPresenter.getListLearners());
        }
    }

    @Override
    public void showLearnerList(LearnerStatusRecyclerAdapter adapter) {
        // The first call wires the layout manager, adapter and click support. Later calls only
        // notify the adapter they are given, so they expect the same adapter instance that was
        // attached the first time.
        if (binding.listDevice.getAdapter() == null) {
            binding.listDevice.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            binding.listDevice.setAdapter(adapter);
            RecyclerViewItemClickSupport itemClickSupport = RecyclerViewItemClickSupport.addTo(binding.listDevice);
            itemClickSupport.setOnItemClickListener(onItemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }
        // An empty adapter hides the content and shows the no-data warning instead of an empty
        // list.
        if (adapter.getItemCount() == 0) {
            setWarningNoData();
        } else {
            binding.layoutContentsContainer.setVisibility(View.VISIBLE);
            // One divider a list, however often it is refreshed
            if (binding.listDevice.getItemDecorationCount() == 0) {
                DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                binding.listDevice.addItemDecoration(decoration);
            }
            binding.listDevice.setVisibility(View.VISIBLE);
            binding.layoutWarning.setVisibility(View.GONE);
            // Each refresh scrolls back to the first learner.
            binding.listDevice.smoothScrollToPosition(0);
        }
    }

    /**
     * Warning with the empty-list image and no buttons; passing null clears any buttons left over
     * from the login warning.
     */
    private void setWarningNoData() {
        binding.layoutWarning.setVisibility(View.VISIBLE);
        binding.layoutContentsContainer.setVisibility(View.GONE);

        binding.layoutWarning.setImgResourceId(R.drawable.img_membership_empty);
        binding.layoutWarning.setContentTxt(context.getString(R.string.warning_status_no_data));
        binding.layoutWarning.setRedButton(null, null);
        binding.layoutWarning.setWhiteButton(null, null);
    }

    /**
     * Warning for a logged-out user, with a login button and a join button that open the matching
     * screens.
     */
    private void setWarningNotLogin() {
        binding.layoutWarning.setVisibility(View.VISIBLE);
        binding.layoutContentsContainer.setVisibility(View.GONE);

        binding.layoutWarning.setImgResourceId(R.drawable.img_membership_login);
        binding.layoutWarning.setContentTxt(context.getString(R.string.warning_status_not_login));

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
}
