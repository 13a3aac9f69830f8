/*
 * Callbacks SplashPresenter invokes during startup: network and update dialogs, app exit, and
 * delivery of user info and main data. Null main data signals a failed fetch.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import java.util.ArrayList;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Main;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;

public interface SplashView extends BaseMvpView {

  void showNetworkCheckDialog();

  void showMandatoryAppUpdateDialog();

  void showOptionalAppUpdateDialog();

  void appFinish();

  void onCompleteGetServiceInfo(ArrayList<UserInfo> resultData);

  void onCompleteGetMainData(Main main);
}
