/*
 * Loads home screen data and pushes it to the view: the learner list and selected learner, plus
 * news, notices and story content. initData restores state from a Bundle. setData pushes that
 * cached state to the view, or falls back to updateData when the learner list or the main data is
 * missing. updateData fires two independent network requests whose results go straight to the
 * view. Those results are never stored back into listServiceInfo or mainData, so a later setData
 * still shows the bundle's values. Both requests call view() while building the chain, so a view
 * must be attached first.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Main;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainStory;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.TmLearnersResData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<HomeView> {

    private Context context;

    /**
     * Public cache filled only by initData; it is null until then, and a null here makes setData
     * request fresh data.
     */
    public ArrayList<UserInfo> listServiceInfo;
    public UserInfo selectedUserInfo;
    public Main mainData;

    @Inject
    NetworkApi networkApi;

    @Inject
    public HomePresenter(Context context) {
        this.context = context;
    }

    public void initData(Bundle bundle){
        // Missing keys leave these fields null; the bundle itself must not be null.
        listServiceInfo = bundle.getParcelableArrayList("listServiceInfo");
        selectedUserInfo = bundle.getParcelable("selectedUserInfo");
        // Main data arrives as a JSON string. When it is absent or empty, mainData keeps its
        // previous value, which is null on the first call.
        String strMainData = bundle.getString("mainData", null);
        if(!StringUtils.isNullOrEmpty(strMainData)){
            mainData = new Gson().fromJson(strMainData, Main.class);
        }
    }

    /** Main 데이터 셋팅 - status resume */
    public void setData() {
        // selectedUserInfo may be null and is passed through as is; only the list and the main
        // data decide whether a refresh is needed.
        if(listServiceInfo == null || mainData == null){
            updateData();
            return;
        }

        view().setServiceInfoData(listServiceInfo, selectedUserInfo);
        view().setNewsData(mainData.getMainNews());
        view().setNoticeData(mainData.getMainNotice());
        // When the story block is missing, null is sent to both story setters instead of skipping
        // them.
        MainStory storyData = mainData.getMainStroy();
        if(storyData != null){
            view().setStoryCategoryData(storyData.getCategoryList());
            view().setStoryRecommendData(storyData.getStoryList());
        }else{
            view().setStoryCategoryData(null);
            view().setStoryRecommendData(null);
        }
    }

    /** Main 데이터 업데이트 */
    public void updateData() {
        // The two requests run on the io scheduler independently and can finish in either order;
        // nothing here waits for one before the other.
        requestGetServiceInfo();
        requestGetMain();
    }

    /** 서비스정보 받기 api */
    public void requestGetServiceInfo(){

        // Logged-out users get a null learner list and no request is made. requestGetMain has no
        // such check, so main content still loads without a login.
        if(!SmartMomUtils.isLogin()){
            view().setServiceInfoData(null, selectedUserInfo);
            return;
        }

        //프로그래스바
        networkApi.getServiceInfo(SmartMomUtils.getUrls().getApi_children(), "M")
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
                            // An exception thrown while showing the popup is swallowed; the
                            // finally block prints the original stack trace either way.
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
                            // The fresh list goes only to the view. listServiceInfo is not
                            // updated, and the selection passed along is still the
                            // selectedUserInfo restored by initData.
                            view().setServiceInfoData(data.getResultData().getUserinfo(), selectedUserInfo);
                        }else{
                            //mvp base class -- api result model, code 기반으로 에러 처리
                            view().showErrorPopup(data.getResultCode());
                        }
                    }
                });
    }

    /** 메인 데이터 받기 api */
    public void requestGetMain(){
        //프로그래스바
        networkApi.getMain(SmartMomUtils.getUrls().getApi_main())
                // 네트워크 io 쓰레드
                .subscribeOn(Schedulers.io())
                // 메인쓰레드
                .observeOn(AndroidSchedulers.mainThread())
                // mvp base R class  -> 화면에서 강제 dettached 또는 종료 되는 상황에 등, 모든 case에 subscription.unRegister해줌
                .compose(view().bind())
                .compose(view().injectProgress())
                .subscribe(new Subscriber<MainData>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        //mvp base class  네트워크 에러 처리
                        try{
                            // Same handling as the learner request: a failure inside the popup
                            // call is ignored, and the original trace is still printed.
                            view().showNetworkPopup(e);
                        }catch (Exception e1){
                        }finally {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(MainData data) {
                        data.setResult(); //data model class 결과 처리
                        if(data.isSuccess()){
                            // The whole result goes to the view first, then the same sections are
                            // pushed one by one as setData does. mainData on this presenter stays
                            // unchanged.
                            view().setMainDataUpdate(data.getResultData());
                            view().setNewsData(data.getResultData().getMainNews());
                            view().setNoticeData(data.getResultData().getMainNotice());
                            MainStory storyData = data.getResultData().getMainStroy();
                            if(storyData != null){
                                view().setStoryCategoryData(storyData.getCategoryList());
                                view().setStoryRecommendData(storyData.getStoryList());
                            }else{
                                view().setStoryCategoryData(null);
                                view().setStoryRecommendData(null);
                            }
                        }else{
                            //mvp base class -- api result model, code 기반으로 에러 처리
                            view().showErrorPopup(data.getResultCode());
                        }
                    }
                });
    }
}
