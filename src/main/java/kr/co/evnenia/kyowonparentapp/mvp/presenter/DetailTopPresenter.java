/*
 * Presenter for DetailTopView with a no-argument constructor and one field-injected NetworkApi,
 * which stays null until injection.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public class DetailTopPresenter extends BasePresenter<DetailTopView> {

    @Inject
    NetworkApi networkApi;

    @Inject
    public DetailTopPresenter(){}
}
