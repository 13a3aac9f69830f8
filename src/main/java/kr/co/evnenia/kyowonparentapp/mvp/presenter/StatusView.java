/*
 * Callbacks StatusPresenter drives: showing the spinner and card adapters, the not-logged-in
 * layout, completion of a successful fetch, and card measurement on attach.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.widget.ArrayAdapter;

import kr.co.evnenia.kyowonparentapp.mvp.adapter.MembershipStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

public interface StatusView extends BaseMvpView {
    void showSpinnerList(ArrayAdapter<String> adapter);
    void showMembershipStatusList(MembershipStatusRecyclerAdapter adapter);
    void showNotLoginLayout();
    void onCompleteGetServiceInfo(boolean success);
    void measureCardItemHeight();
    void appFinish();
}
