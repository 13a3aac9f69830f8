/*
 * Screen contract whose one added callback receives its data as a JSON string.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

/**
 * View Interface to BasePresenter
 */

public interface DoranDoranView extends BaseMvpView
{
  void showDoranMainView(String doranJSON);
}
