/*
 * Lets SelectStudentPresenter give the screen the adapter that holds the student list and the
 * current selection.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.adapter.SelectStudentRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

public interface SelectStudentView extends BaseMvpView {

    void showStudentList(SelectStudentRecyclerAdapter adapter);
}
