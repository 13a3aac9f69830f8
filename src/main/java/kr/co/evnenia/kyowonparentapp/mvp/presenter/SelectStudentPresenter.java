/*
 * Loads a list of students into an injected recycler adapter and passes that adapter to the view.
 * The selection is kept inside the adapter rather than in this presenter, so getSelectedItem
 * returns the adapter's entry at its own selected position. Every method here works through
 * selectStudentRecyclerAdapter, so it must be injected before any of them is called.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.util.Log;

import java.util.ArrayList;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.mvp.adapter.SelectStudentRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;

public class SelectStudentPresenter extends BasePresenter<SelectStudentView> {

    private final String TAG = "SelectStudentPresenter";

    @Inject
    NetworkApi networkApi;

    @Inject
    SelectStudentRecyclerAdapter selectStudentRecyclerAdapter;

    @Inject
    public SelectStudentPresenter() {
    }

    public void setData(ArrayList<UserInfo> listStudents) {
        Log.d ( TAG, "setData" );

        selectStudentRecyclerAdapter.setData(listStudents);
        // The view receives the adapter instance this presenter keeps, so later selection calls
        // act on the same object the view holds.
        view().showStudentList(selectStudentRecyclerAdapter);
    }

    public void setSelectedItemPosition(int position) {
        Log.d ( TAG, "setSelectedItemPosition : position = " + position );

        selectStudentRecyclerAdapter.setSelectedPosition(position);
    }

    public int getSelectedItemPosition() {
        return selectStudentRecyclerAdapter.getSelectedPosition();
    }

    /**
     * Returns whatever the adapter's getItem gives for its stored position, so the result when
     * nothing has been selected depends on the adapter's starting position.
     */
    public UserInfo getSelectedItem() {
        return selectStudentRecyclerAdapter.getItem(selectStudentRecyclerAdapter.getSelectedPosition());
    }
}
