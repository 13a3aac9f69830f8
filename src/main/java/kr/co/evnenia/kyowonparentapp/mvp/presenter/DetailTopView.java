/*
 * Empty view interface whose contract comes from BaseMvpView.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

public interface DetailTopView extends BaseMvpView {

}
