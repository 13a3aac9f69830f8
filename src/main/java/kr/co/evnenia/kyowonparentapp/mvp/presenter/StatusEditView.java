/*
 * A view contract for the status-edit presenter that adds nothing beyond BaseMvpView.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

public interface StatusEditView extends BaseMvpView {
}
