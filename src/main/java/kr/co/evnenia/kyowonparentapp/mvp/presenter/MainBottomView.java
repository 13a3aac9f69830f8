/*
 * Empty view contract for the bottom section; it adds nothing beyond BaseMvpView.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

public interface MainBottomView extends BaseMvpView {

}
