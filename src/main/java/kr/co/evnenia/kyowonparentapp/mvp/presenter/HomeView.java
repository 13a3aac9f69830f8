/*
 * Defines what HomePresenter pushes to the home screen. That covers the learner list with the
 * current selection, the whole main result, and separate lists for news, notices, story categories
 * and recommended stories. The list setters can receive null, as HomePresenter sends for missing
 * stories or a logged-out user.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import java.util.ArrayList;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Category;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Main;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainNews;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainNotice;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Story;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;

public interface HomeView extends BaseMvpView {

    void setServiceInfoData(ArrayList<UserInfo> items, UserInfo selected);
    void setMainDataUpdate(Main value);
    void setNewsData(ArrayList<MainNews> items);
    void setNoticeData(ArrayList<MainNotice> items);
    void setStoryCategoryData(ArrayList<Category> items);
    void setStoryRecommendData(ArrayList<Story> items);

}
