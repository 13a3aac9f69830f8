/*
 * Fetches the learner list for an edit screen and feeds it to a recycler adapter. On success,
 * requestGetServiceInfo stores the server's list in listLearners and tells the view it finished. A
 * caller can then read getListLearners and pass the list to makeListData, which fills the injected
 * adapter and hands it to the view. getItem reads from the adapter, not from listLearners, so it
 * reflects only what makeListData last set.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import java.util.ArrayList;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.LearnerStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.TmLearnersResData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LearnerEditPresenter extends BasePresenter<LearnerEditView> {

    private Context context;

    private ArrayList<UserInfo> listLearners;

    @Inject
    NetworkApi networkApi;

    @Inject
    PreferenceUtil preferenceUtil;

    @Inject
    LearnerStatusRecyclerAdapter learnerStatusRecyclerAdapter;

    @Inject
    public LearnerEditPresenter(Context context) {
        this.context = context;
        // Starts empty rather than null, so getListLearners returns a list before the first
        // successful request; a successful response replaces it with whatever the server returned.
        listLearners = new ArrayList<>();
    }

    @Override
    public void attach(LearnerEditView _view) {
        super.attach(_view);
    }

    public ArrayList<UserInfo> getListLearners() {
        return listLearners;
    }

    public void requestGetServiceInfo(){

        // Logged-out users see the not-logged-in layout and no request is made; listLearners keeps
        // its previous contents.
        if(!SmartMomUtils.isLogin()){
            view().showNotLoginLayout();
            return;
        }

        //프로그래스바
        networkApi.getServiceInfo(SmartMomUtils.getUrls().getApi_children(), "T")
                // 네트워크 io 쓰레드
                .subscribeOn(Schedulers.io())
                // 메인쓰레드
                .observeOn(AndroidSchedulers.mainThread())
                // mvp base R class  -> 화면에서 강제 dettached 또는 종료 되는 상황에 등, 모든 case에 subscription.unRegister해줌
                .compose(view().bind())
                .compose(view().injectProgress())
                .subscribe(new Subscriber<TmLearnersResData>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        //mvp base class  네트워크 에러 처리
                        try{
                            view().showNetworkPopup(e);
                        }catch (Exception e1){
                        }finally {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(TmLearnersResData data) {
                        data.setResult(); //data model class 결과 처리
                        if(data.isSuccess()){
                            // Replaces the list reference only; the adapter is untouched until
                            // makeListData runs.
                            listLearners = data.getResultData().getUserinfo();
                            // Only the success path calls this, and always with true; failures
                            // show an error popup instead.
                            view().onCompleteGetServiceInfo(true);
                        }else{
                            //mvp base class -- api result model, code 기반으로 에러 처리
                            view().showErrorPopup(data.getResultCode());
                        }
                    }
                });
    }

    public void makeListData(ArrayList<UserInfo> listTmLearner){

        learnerStatusRecyclerAdapter.setData(listTmLearner);
        view().showLearnerList(learnerStatusRecyclerAdapter);

    }

    public UserInfo getItem(int position){
        // The adapter is field-injected, so it is null before injection. The position is passed to
        // the adapter without a range check.
        if(learnerStatusRecyclerAdapter != null){
            return learnerStatusRecyclerAdapter.getItem(position);
        }
        return null;
    }
}
