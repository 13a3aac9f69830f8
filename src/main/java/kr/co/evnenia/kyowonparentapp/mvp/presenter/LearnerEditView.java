/*
 * Screen callbacks: show the learner list adapter, finish the app, show a not-logged-in layout,
 * and report whether service info loaded.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.adapter.LearnerStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

public interface LearnerEditView extends BaseMvpView {

    void showLearnerList(LearnerStatusRecyclerAdapter adapter);

    void appFinish();

    void showNotLoginLayout();

    void onCompleteGetServiceInfo(boolean isSuccess);
}
