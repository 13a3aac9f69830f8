/*
 * Shows the home screen as the view for HomePresenter. The factory packs the service list,
 * selected user and main data into arguments, which onCreate passes to the presenter, and
 * onCreateView attaches this fragment and asks the presenter to fill it. The presenter pushes
 * results back through the HomeView setters, which hand each list to its layout section and
 * forward service and main data to the host listener. Each view write checks binding first, since
 * onDestroyView clears it.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.databinding.FragmentHomeBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Category;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Main;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainNews;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainNotice;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Story;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.HomePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.HomeView;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;

public class HomeFragment extends BaseMvpFragment implements HomeView {
    /**
     * Returned by getFragmentTag and also used as the tag when showing dialogs.
     */
    private final String TAG = "HomeFragment";

    @Inject
    HomePresenter homePresenter;

    private FragmentHomeBinding binding;
    private Context context;

    /**
     * Set this before onCreateView runs, because that method hands the field's current value to
     * the story category layout; the other methods read the field at call time.
     */
    private OnCallBackHomeFragmentListener onCallBackHomeFragmentListener;

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    //HomeFragment 리스너 설정
    public void setOnCallBackHomeFragmentListener(OnCallBackHomeFragmentListener onCallBackHomeFragmentListener) {
        this.onCallBackHomeFragmentListener = onCallBackHomeFragmentListener;
    }

    /**
     * Arguments are stored under the keys listServiceInfo, selectedUserInfo and mainData, and the
     * whole bundle goes to the presenter's initData in onCreate.
     */
    public static HomeFragment getInstance(ArrayList<UserInfo> listServiceInfo, UserInfo selectedUserInfo, String mainData) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("listServiceInfo", listServiceInfo);
        bundle.putParcelable("selectedUserInfo", selectedUserInfo);
        bundle.putString("mainData", mainData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // homePresenter must already be injected here, or this line throws; it runs before any
        // view exists.
        homePresenter.initData(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root and the framework adds it
        // to the container.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        context = binding.getRoot().getContext();

        // Attach before setData so the presenter's setter calls reach this view.
        homePresenter.attach(this);

        binding.layoutHomeStoryCategory.setOnCallBackHomeFragmentListener(onCallBackHomeFragmentListener);
        binding.layoutHomeMembership.setOnCallBackListener(onCallBackListener);
        binding.layoutHomeStoryRecommend.setOnCallBackListener(onCallBackListener);

        homePresenter.setData();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the flag is set, the whole screen is reloaded and scrolled up instead of only
        // resuming the news section; clearing it first makes the reload happen once per change.
        if (isLoginStateChanged) {
            isLoginStateChanged = false;
            update();
        } else if (binding != null && binding.layoutHomeNews != null) {
            binding.layoutHomeNews.onResume();
        }
    }

    @Override
    public void update() {
        if (homePresenter != null) {
            homePresenter.updateData();
        }

        //최상단으로 스크롤
        if (binding != null && binding.scrollHome != null) {
            // Posting defers the scroll to the view's message queue so it runs after pending
            // layout work; the binding is checked again inside because the view may be destroyed
            // before the runnable runs.
            binding.scrollHome.post(new Runnable() {
                @Override
                public void run() {
                    if (binding != null && binding.scrollHome != null) {
                        binding.scrollHome.fullScroll(ScrollView.FOCUS_UP);
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (binding != null && binding.layoutHomeNews != null) {
            // Pairs with the news section's onResume call.
            binding.layoutHomeNews.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding cleared, later presenter callbacks skip their view writes instead of
        // touching a destroyed view.
        binding = null;
    }

    @Override
    public void setServiceInfoData(ArrayList<UserInfo> listServiceInfo, UserInfo selectedUserInfo) {
        if (binding != null && binding.layoutHomeMembership != null) {
            binding.layoutHomeMembership.setData(listServiceInfo, selectedUserInfo);
        }

        // The host still gets the service list when the view is gone.
        if (onCallBackHomeFragmentListener != null) {
            onCallBackHomeFragmentListener.setServiceInfoDataUpdate(listServiceInfo);
        }
    }

    //Main 데이터 업데이트 콜백
    @Override
    public void setMainDataUpdate(Main mainData) {
        if (onCallBackHomeFragmentListener != null) {
            onCallBackHomeFragmentListener.setMainDataUpdate(mainData);
        }
    }

    @Override
    public void setNewsData(ArrayList<MainNews> listNews) {
        if (binding != null && binding.layoutHomeNews != null) {
            binding.layoutHomeNews.setData(listNews);
        }
    }

    @Override
    public void setNoticeData(ArrayList<MainNotice> listNotice) {
        if (binding != null && binding.layoutHomeNotice != null) {
            binding.layoutHomeNotice.setData(listNotice);
        }
    }

    @Override
    public void setStoryCategoryData(ArrayList<Category> listCategory) {
        if (binding != null && binding.layoutHomeStoryCategory != null) {
            binding.layoutHomeStoryCategory.setData(listCategory);
        }
    }

    @Override
    public void setStoryRecommendData(ArrayList<Story> storyList) {
        if (binding != null && binding.layoutHomeStoryRecommend != null) {
            binding.layoutHomeStoryRecommend.setData(storyList);
        }
    }

    /**
     * Shared by the membership and story recommend layouts; as a field initializer it exists
     * before onCreateView passes it to them.
     */
    private OnCallBackListener onCallBackListener = new OnCallBackListener() {
        @Override
        public void setSelectedUserInfoData(UserInfo selectedUserInfo) {
            // Keeps the presenter's selected user in step with the choice made in the layout
            // before the host is told.
            homePresenter.selectedUserInfo = selectedUserInfo;

            if (onCallBackHomeFragmentListener != null) {
                onCallBackHomeFragmentListener.setSelectedUserInfoData(selectedUserInfo);
            }
        }

        @Override
        public void showDialog(String content, String button1Text, View.OnClickListener button1Listener, String button2Text, View.OnClickListener button2Listener) {
            CommonButtonDialogFragment dialog = CommonButtonDialogFragment.getInstance(null);
            dialog.setContent(content);
            dialog.setButton(button1Text, button1Listener, button2Text, button2Listener);
            dialog.show(getFragmentManager(), TAG);
        }

        @Override
        public void refreshMembershipData() {
        }
    };

    //HomeFragment 콜백 리스너
    public interface OnCallBackHomeFragmentListener {
        void setMenuChangeToStory(String url);
        void setSelectedUserInfoData(UserInfo selectedUserInfo);
        void setServiceInfoDataUpdate(ArrayList<UserInfo> listServiceInfo);
        void setMainDataUpdate(Main mainData);
    }

    public interface OnCallBackListener {
        void setSelectedUserInfoData(UserInfo selectedUserInfo);
        void showDialog(String content, String button1Text, View.OnClickListener button1Listener, String button2Text, View.OnClickListener button2Listener);
        void refreshMembershipData();
    }
}
