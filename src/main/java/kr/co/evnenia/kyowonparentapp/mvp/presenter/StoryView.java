/*
 * View contract for StoryPresenter, adding nothing to BaseMvpView.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

public interface StoryView extends BaseMvpView {

}
