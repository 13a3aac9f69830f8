/*
 * Presenter for MainTopView with only an injected NetworkApi; the empty constructor lets Dagger
 * build it without arguments.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public class MainTopPresenter extends BasePresenter<MainTopView> {

    @Inject
    NetworkApi networkApi;

    @Inject
    public MainTopPresenter() {

    }

}
