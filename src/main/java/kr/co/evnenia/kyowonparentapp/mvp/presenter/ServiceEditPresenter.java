/*
 * Loads the learners and their services for the logged-in user and turns them into a flat list of
 * cards in a recycler adapter. attach asks the view to measure the card height, which comes back
 * through setCardItemHeight. requestGetServiceInfo stores the server's learner list and tells the
 * view it is ready. makeListData sizes the adapter from cardItemWidth and cardItemHeight and fills
 * it with header and service cards, and selectLearner narrows the cards to one stored learner.
 * When nobody is logged in, no request is made and the view shows its not-logged-in layout.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.ServiceStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.TmLearnersResData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.vo.MembershipStatusVO;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceEditPresenter extends BasePresenter<ServiceEditView> {

    @Inject
    PreferenceUtil preferenceUtil;

    @Inject
    NetworkApi networkApi;

    /**
     * Both sizes are public and read only when makeListData runs; cardItemWidth has no setter
     * here, so it stays 0 unless assigned directly.
     */
    public float cardItemWidth;
    public float cardItemHeight;

    @Inject
    ServiceStatusRecyclerAdapter serviceStatusRecyclerAdapter;

    private Context context;

    /**
     * Starts empty so getListLearners never returns null before a response; a successful request
     * replaces it with the server's list.
     */
    private ArrayList<UserInfo> listLearners;

    @Inject
    public ServiceEditPresenter(Context context) {
        this.context = context;
        this.listLearners = new ArrayList<UserInfo>();
    }

    @Override
    public void attach(ServiceEditView view) {
        super.attach(view);

        // Measurement is requested on every attach, after the base attach has run.
        view.measureCardItemHeight();
    }

    public void setCardItemHeight(float cardItemHeight) {
        this.cardItemHeight = cardItemHeight;
    }

    public ArrayList<UserInfo> getListLearners() {
        return listLearners;
    }

    public void requestGetServiceInfo() {
        if(SmartMomUtils.isLogin()==false)
        {
            view().showNotLoginLayout();
            return;
        }

        // "T" is passed unchanged as the second argument; what it selects is decided by NetworkApi
        // and the server.
        networkApi.getServiceInfo(SmartMomUtils.getUrls().getApi_children(), "T")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view().bind())
                .compose(view().injectProgress())
                .subscribe(new Subscriber<TmLearnersResData>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {
                        try {
                            view().showNetworkPopup(e);
                        } catch (Exception ignored) {
                        } finally {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(TmLearnersResData data) {
                        data.setResult();

                        if (data.isSuccess()) {
                            // The stored list is replaced, but no cards are built here.
                            // onCompleteGetServiceInfo(true) only signals the view, and the cards
                            // appear once makeListData is called with a list.
                            listLearners = data.getResultData().getUserinfo();

                            view().onCompleteGetServiceInfo(true);
                        } else {
                            view().showErrorPopup(data.getResultCode());
                        }
                    }
                });
    }

    public void makeListData(ArrayList<UserInfo> list)
    {
        // The card sizes are copied into the adapter on each call, so a size measured later takes
        // effect the next time this runs.
        serviceStatusRecyclerAdapter.setCardWidth(this.cardItemWidth);
        serviceStatusRecyclerAdapter.setCardHeight(this.cardItemHeight);
        serviceStatusRecyclerAdapter.setData(getCardItemList(list));

        view().showServiceStatusList(serviceStatusRecyclerAdapter);
    }

    public ServiceStatusRecyclerAdapter getServiceStatusAdapter() {
        return serviceStatusRecyclerAdapter;
    }

    // one header card (type 0) per learner, followed by one card (type 1) per service
    private List<MembershipStatusVO> getCardItemList(ArrayList<UserInfo> list) {

        // Example: learner A with two services and learner B with none give [header A, item A1,
        // item A2, header B], and each card also carries its learner. A null list gives an empty
        // card list.
        List<MembershipStatusVO> listItem = new ArrayList<MembershipStatusVO>();

        if ( list != null )
        {
            for(UserInfo user : list)
            {
                listItem.add(new MembershipStatusVO(ServiceStatusRecyclerAdapter.VIEW_TYPE_HEADER, null, user));
                // getServiceInfos must not return null for any learner, or this loop throws
                // NullPointerException.
                for(ServiceInfo info : user.getServiceInfos())
                {
                    Log.e("###", "serviceInfo usernm("+user.getUsernm()+")");
                    listItem.add(new MembershipStatusVO(ServiceStatusRecyclerAdapter.VIEW_TYPE_ITEM, info, user));
                }
            }
        }
        return listItem;
    }

    /**
     * pos indexes the stored learner list. For example, pos 1 with three learners shows only the
     * second learner's header and service cards. A pos outside 0..size-1 throws
     * IndexOutOfBoundsException, which includes any pos before a successful request fills the
     * list. Card sizes are not copied again here, so the adapter keeps those from the last
     * makeListData call.
     */
    public void selectLearner(int pos)
    {
        ArrayList<UserInfo> listUsers = new ArrayList<>();
        listUsers.add(listLearners.get(pos));
        serviceStatusRecyclerAdapter.setData(getCardItemList(listUsers));
        view().showServiceStatusList(serviceStatusRecyclerAdapter);
    }
}
