/*
 * Presenter for StoryView whose only state is an injected NetworkApi.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public class StoryPresenter extends BasePresenter<StoryView> {

    @Inject
    NetworkApi networkApi;

    @Inject
    public StoryPresenter() {

    }
}
