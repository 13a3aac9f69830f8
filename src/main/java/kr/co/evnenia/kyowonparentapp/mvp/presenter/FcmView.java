package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

/**
 * Firebase 관련 View Interface to BasePresenter
 */

public interface FcmView extends BaseMvpView {
}
