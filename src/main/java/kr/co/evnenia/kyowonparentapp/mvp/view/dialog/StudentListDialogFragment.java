/*
 * Shows a full-screen, transparent dialog that lists students and reports the one the user taps to
 * a listener. onCreate reads the student list from the arguments under "listUserInfo".
 * onCreateDialog inflates the layout, attaches the injected presenter, and gives it that list and
 * any preselected index. showStudentList, the SelectStudentView callback, receives an adapter and
 * installs it on the RecyclerView only once. A row tap marks the row in the adapter, waits 300 ms,
 * passes the presenter's selected position and item to the listener, and dismisses. The presenter
 * must be injected before onCreateDialog, which dereferences it without a null check.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.DialogSelectStudentBinding;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.SelectStudentRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SelectStudentPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SelectStudentView;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.BetweenSpaceItemDecoration;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.RecyclerViewItemClickSupport;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class StudentListDialogFragment extends BaseDialogFragment implements SelectStudentView {

    public static final String TAG = "StudentListDialogFragment";

    /**
     * Set in onCreateDialog and cleared in onDestroyView, so it is null outside that span;
     * showStudentList checks for this.
     */
    private DialogSelectStudentBinding binding;
    /**
     * Taken from the inflated root view and used to build the Dialog, the layout manager and the
     * dimension lookup.
     */
    private Context context;

    @Inject
    SelectStudentPresenter selectStudentPresenter;

    /**
     * Stays null when the fragment has no arguments, and is passed to the presenter either way.
     */
    private ArrayList<UserInfo> listUserInfo;

    /**
     * An int field defaults to 0, so unless a caller stores a negative value, onCreateDialog
     * forwards position 0 to the presenter.
     */
    private int selectedItemIndex;

    private OnCallBackStudentListDialogFragmentListener onCallBackStudentListDialogFragmentListener;

    public StudentListDialogFragment() {
    }

    public void setOnCallBackStudentListDialogFragmentListener(OnCallBackStudentListDialogFragmentListener onCallBackStudentListDialogFragmentListener) {
        this.onCallBackStudentListDialogFragmentListener = onCallBackStudentListDialogFragmentListener;
    }

    /**
     * The bundle should carry a parcelable UserInfo list under the key "listUserInfo", which
     * onCreate reads.
     */
    public static StudentListDialogFragment getInstance(Bundle argument) {
        StudentListDialogFragment instance = new StudentListDialogFragment();
        instance.setArguments(argument);

        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflates with the activity's inflater here rather than in onCreateView, so getActivity()
        // must be non-null at this point.
        binding = DialogSelectStudentBinding.inflate(getActivity().getLayoutInflater());
        context = binding.getRoot().getContext();

        setupClickListeners();

        // The translucent no-title theme, the transparent background and the MATCH_PARENT size set
        // in onResume let the layout cover the whole screen, so layoutContainer works as the
        // tap-outside area.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());

        selectStudentPresenter.attach(this);
        selectStudentPresenter.setData(listUserInfo);

        // A negative index means no preselection and skips the presenter call.
        if (selectedItemIndex >= 0) {
            selectStudentPresenter.setSelectedItemPosition(selectedItemIndex);
        }

        return dialog;
    }

    /**
     * attach click listener
     */
    private void setupClickListeners() {
        // Both the close button and the full-screen container go through onViewClicked, which
        // dismisses for either id.
        binding.btnCloseDialog.setOnClickListener(this::onViewClicked);
        binding.layoutContainer.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            listUserInfo = getArguments().getParcelableArrayList("listUserInfo");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume; getDialog() is non-null here because onCreateDialog always returns
        // a dialog.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    /**
     * onClick 메소드 관리
     *
     * @param view
     */
    public void onViewClicked(View view) {
        // Any id other than these two falls through and nothing happens.
        switch (view.getId()) {
            case R.id.btnCloseDialog:
            case R.id.layoutContainer:
                dismiss();
                break;
        }
    }

    /**
     * Works before or after the dialog exists: the value is stored for onCreateDialog, and once
     * injection has happened it is also sent to the presenter at once.
     */
    public void setSelectedItemPosition(int index) {
        this.selectedItemIndex = index;
        if (selectStudentPresenter != null) {
            selectStudentPresenter.setSelectedItemPosition(index);
        }
    }

    /**
     * Layer implements ------------------------------------------------------------
     **/
    @Override
    public void showStudentList(SelectStudentRecyclerAdapter adapter) {

        if (binding == null) return;

        // Checking for an existing adapter makes the setup run once, so the spacing decoration and
        // click support don't stack on repeated calls; a later adapter passed in does not replace
        // the first.
        if (binding.recyclerStudent.getAdapter() == null) {
            binding.recyclerStudent.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // getDimension returns a float and the cast truncates it to whole pixels.
            binding.recyclerStudent.addItemDecoration(new BetweenSpaceItemDecoration((int) context.getResources().getDimension(R.dimen.px40)));
            binding.recyclerStudent.setAdapter(adapter);
            RecyclerViewItemClickSupport.addTo(binding.recyclerStudent).setOnItemClickListener(onItemClickListener);
        }

        // With zero students there is nothing to pick, so the dialog closes straight away.
        if (adapter.getItemCount() == 0) {
            dismiss();
        }
    }

    private RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = (RecyclerView parent, int position, View v) -> {

        // Clicks only count when the adapter is a SelectStudentRecyclerAdapter; the adapter is
        // told which position is selected.
        if (parent.getAdapter() instanceof SelectStudentRecyclerAdapter) {
            ((SelectStudentRecyclerAdapter) parent.getAdapter()).setSelectedPosition(position);

            // The 300 ms timer passes through the base class's bind() transformer, and observeOn
            // moves its tick to the main thread before the listener and dismiss run.
            Observable.timer(300, TimeUnit.MILLISECONDS).onBackpressureBuffer()
                    .compose(bind())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Long tick) {
                            if (onCallBackStudentListDialogFragmentListener != null) {
                                // The listener gets the position and item read back from the
                                // presenter, not the raw click position.
                                onCallBackStudentListDialogFragmentListener.onSelectStudent(selectStudentPresenter.getSelectedItemPosition(), selectStudentPresenter.getSelectedItem());
                            }
                            // Dismisses even when no listener is set.
                            dismiss();
                        }
                    });

        }
    };

    public interface OnCallBackStudentListDialogFragmentListener {
        void onSelectStudent(int position, UserInfo userInfo);
    }
}
