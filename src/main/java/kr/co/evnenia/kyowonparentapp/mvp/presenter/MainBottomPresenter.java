/*
 * Presenter for MainBottomView holding only an injected NetworkApi; its empty constructor lets
 * Dagger create it without arguments.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public class MainBottomPresenter extends BasePresenter<MainBottomView> {

	@Inject
	NetworkApi networkApi;

	@Inject
	public MainBottomPresenter() {

	}

}
