/*
 * Screen callbacks for service editing: measuring card height, showing the status list adapter,
 * reporting whether service info arrived, exiting the app and showing the not-logged-in layout.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.adapter.ServiceStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

public interface ServiceEditView extends BaseMvpView {

  void measureCardItemHeight();

  void showServiceStatusList(ServiceStatusRecyclerAdapter adapter);

  void onCompleteGetServiceInfo(boolean success);

  void appFinish();

  void showNotLoginLayout();
}
