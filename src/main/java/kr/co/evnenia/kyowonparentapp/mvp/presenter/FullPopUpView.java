/*
 * Adds no methods beyond BaseMvpView; it only types the full pop-up presenter's view.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

public interface FullPopUpView extends BaseMvpView {

}
