/*
 * Shows a logged-in parent's learners and their services as a spinner plus a card list.
 * requestGetServiceInfo records the parent id in StatusLockInfo and fetches learner data off the
 * main thread. On success it resets a spinner selection that points at a locked learner, drops
 * locked learners and services, keeps the result in listLearners and notifies the view.
 * makeListData builds the spinner and card adapters from a learner list, and sort redraws the
 * cards for one spinner position. The fields holding the spinner state, learner list and card
 * sizes are shared across these calls, and sort assumes listLearners matches the spinner's order.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.MembershipStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.request.LoginSuccess;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.TmLearnersResData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StatusLockInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.vo.MembershipStatusVO;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatusPresenter extends BasePresenter<StatusView> {

    /**
     * Field-injected after the constructor runs, so these three are null inside the constructor.
     */
    @Inject
    NetworkApi networkApi;
    @Inject
    PreferenceUtil preferenceUtil;
    @Inject
    MembershipStatusRecyclerAdapter membershipStatusRecyclerAdapter;

    // 스피너 요소 인덱스
    private int selectedSpinnerIndex = 0;

    // 스피너 선택한 요소 키
    private String selectedSpinnerKey = "";

    /**
     * Used for string resources and as the ArrayAdapter context.
     */
    private Context context;
    /**
     * Filtered learners from the last successful fetch; spinner position p > 0 maps to index p - 1
     * here.
     */
    private ArrayList<UserInfo> listLearners;

    /**
     * Passed to the card adapter in makeListData; set through setCardItemHeight or directly, since
     * both fields are public.
     */
    public float cardItemHeight;
    public float cardItemWidth;

    @Inject
    public StatusPresenter(Context context) {
        this.context = context;
        listLearners = new ArrayList<>();
    }

    @Override
    public void attach(StatusView view) {
        // Asks the view to measure cards as soon as it is attached, so sizes can be reported
        // before any list is built.
        super.attach(view);
        view.measureCardItemHeight();
    }

    public ArrayList<UserInfo> getListLearners() {
        return listLearners;
    }

    public String getSelectedSpinnerKey() {
        return selectedSpinnerKey;
    }

    public void setSelectedSpinnerKey(String selectedSpinnerKey) {
        this.selectedSpinnerKey = selectedSpinnerKey;
    }

    public int getSelectedSpinnerIndex() {
        return selectedSpinnerIndex;
    }

    public void setSelectedSpinnerIndex(int selectedSpinnerIndex) {
        this.selectedSpinnerIndex = selectedSpinnerIndex;
    }

    public void setCardItemHeight(float cardHeight) {
        this.cardItemHeight = cardHeight;
    }

    public void requestGetServiceInfo() {
        // Without login no request is made, and listLearners keeps whatever it held before.
        if (!SmartMomUtils.isLogin()) {
            view().showNotLoginLayout();
            return;
        }

        // The stored login JSON is parsed only to record the parent's user number in
        // StatusLockInfo; any parse failure is printed and the request still goes ahead.
        try {
            String sUserLogin = preferenceUtil.getStringExtra("pref_key_login_user_data", null);
            if (sUserLogin != null) {
                LoginSuccess loginData = new Gson().fromJson(sUserLogin, LoginSuccess.class);
                Log.d("###", "- loginData = " + new Gson().toJson(loginData));

                StatusLockInfo.getInstance().setParentId(loginData.getUserno());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Work runs on the io scheduler and results come back on the main thread, so the view
        // calls in the subscriber run on the UI thread; bind and injectProgress come from the
        // view.
        networkApi.getServiceInfo(SmartMomUtils.getUrls().getApi_children(), "T")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view().bind())
                .compose(view().injectProgress())
                .subscribe(new Subscriber<TmLearnersResData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown by the view while showing the popup is swallowed;
                        // the original error's stack trace is printed either way.
                        try {
                            view().showNetworkPopup(e);
                        } catch (Exception e2) {

                        } finally {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(TmLearnersResData response) {
                        /* response parsing */
                        response.setResult();
                        if (response.isSuccess()) {
                            // The lock check runs before the list is replaced, so a selection such
                            // as index 2 on a now-locked learner falls back to "all" before the
                            // view refreshes.
                            checkSpinnerSelectItemLocked();

                            // listLearners is replaced only on success; an error result leaves the
                            // previous list in place.
                            listLearners = applyStatusFilter(response.getResultData().getUserinfo());

                            view().onCompleteGetServiceInfo(true);
                        } else {
                            view().showErrorPopup(response.getResultCode());
                        }

                    }
                })
        ;
    }


    /**
     * Index 0 is never changed; for index 2 with a key found in the locked learners, both revert
     * to 0 and "".
     */
    private void checkSpinnerSelectItemLocked() {
        // '전체가 아닌 항목'인 경우에만
        if (selectedSpinnerIndex > 0) {
            // '선택한 스피너 요소 키' 비교하여 잠금 리스트에 포함된 '전체가 아닌 항목'인 경우 초기화
            if (StatusLockInfo.getInstance().getLockedLearners().contains(selectedSpinnerKey)) {
                // initailize
                selectedSpinnerIndex = 0;
                selectedSpinnerKey = "";
            }
        }
    }

    /**
     * Builds each learner's key from name plus id, for example "Min" and "abc" give "Minabc", and
     * skips learners whose key is locked. For the others it drops services whose name is in that
     * key's locked set. Order is kept, and the returned list is new while the UserInfo objects are
     * the response's own.
     */
    private ArrayList<UserInfo> applyStatusFilter(ArrayList<UserInfo> userList) {
        ArrayList<UserInfo> filteredUserList = new ArrayList<>();

        for (UserInfo user : userList) {
            String key = user.getUsernm() + user.getUserid();

            // 전체 잠금된 경우만
            if (StatusLockInfo.getInstance().getLockedLearners().contains(key)) {
                continue;
            }

            ArrayList<ServiceInfo> filteredServiceInfos = new ArrayList<>();
            for (ServiceInfo info : user.getServiceInfos()) {
                if(StatusLockInfo.getInstance().getLockedServices(key).contains(info.getServiceName())) {
                    continue;
                }

                // '개별 잠금'에 포함되지 않은 경우 추가
                filteredServiceInfos.add(info);
            }

            // Rewrites the learner's own service list in place, so later card lists show only the
            // unlocked services.
            user.getServiceInfos().clear();
            user.getServiceInfos().addAll(filteredServiceInfos);

            filteredUserList.add(user);
        }

        return filteredUserList;
    }

    public void makeListData(ArrayList<UserInfo> response) {
        // Spinner entries follow the list's order after a leading "all" entry, which is what lets
        // sort map position p to index p - 1.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item, getSpinnerItemList(response));
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        view().showSpinnerList(adapter);

        // Card sizes are given to the adapter before its data.
        membershipStatusRecyclerAdapter.setCardWidth(cardItemWidth);
        membershipStatusRecyclerAdapter.setCardHeight(cardItemHeight);
        membershipStatusRecyclerAdapter.setData(getCardItemList(response));
        view().showMembershipStatusList(membershipStatusRecyclerAdapter);
    }

    /**
     * For usernm "Jiwoo(3)" and userid "kid01" the label is "Jiwoo(kid01) | 3" followed by the
     * status_tablet string; a name without "(" only gets "(id)" appended, and an empty id adds
     * nothing.
     */
    private List<String> getSpinnerItemList(ArrayList<UserInfo> response) {
        List<String> stringList = new ArrayList<>();
        stringList.add(context.getString(R.string.status_spinner_all));

        if(response != null) {
            for (UserInfo dto : response) {
                String nameInfo = dto.getUsernm();
                String tabletInfo = "";

                if(!StringUtils.isNullOrEmpty(nameInfo) && nameInfo.contains("(")) {
                    int startTokenPos = nameInfo.indexOf("(");
                    int endTokenPos = nameInfo.indexOf(")");

                    String newNameInfo = nameInfo.substring(0, startTokenPos);
                    tabletInfo = " | " + nameInfo.substring(startTokenPos + 1, endTokenPos) + context.getString(R.string.status_tablet);
                    nameInfo = newNameInfo;
                }

                if (!StringUtils.isNullOrEmpty(dto.getUserid())) {
                    nameInfo += "(" + dto.getUserid() + ")";
                }

                stringList.add(nameInfo + tabletInfo);
            }
        }

        return stringList;
    }

    /**
     * Flattens learners into one header card followed by that learner's service cards; two
     * learners with 2 and 1 services give 5 items: H, S, S, H, S. A null list gives an empty one.
     */
    private List<MembershipStatusVO> getCardItemList(ArrayList<UserInfo> response) {
        List<MembershipStatusVO> itemList = new ArrayList<>();

        if(response != null) {
            for (UserInfo dto : response) {
                // 0: learner header card, 1: service card
                itemList.add(new MembershipStatusVO(MembershipStatusRecyclerAdapter.VIEW_TYPE_HEADER, null, dto));

                for (ServiceInfo info : dto.getServiceInfos()) {
                    itemList.add(new MembershipStatusVO(MembershipStatusRecyclerAdapter.VIEW_TYPE_ITEM, info));
                }
            }
        }

        return itemList;
    }

    /**
     * 스피너용
     * @param pos selected pos; if all item = 0, else pos > 0
     */
    public void sort(int pos) {
        // Position 0 shows all learners, position p shows only listLearners[p - 1]; the spinner
        // itself is not rebuilt.
        ArrayList<UserInfo> selectedUserList = new ArrayList<UserInfo>();
        if (pos == 0) {
            selectedUserList.addAll(listLearners);
        } else {
            selectedUserList.add(listLearners.get(pos-1));
        }

        membershipStatusRecyclerAdapter.setData(getCardItemList(selectedUserList));
        view().showMembershipStatusList(membershipStatusRecyclerAdapter);
    }
}
