/*
 * The home screen's membership card, showing one student at a time: a circular profile photo, the
 * name and tablet name split out of the stored name, and a pager of that student's service entries
 * with prev and next buttons. setData stores the student list and finds the index of a given
 * student; setView then shows the current student, or hides the whole layout when the list is null
 * or empty. Picking another student in the list dialog goes through setSelectedUserIndex and
 * setUserInfo, which rebuilds the pager and reports the student to the HomeFragment callback.
 * listUserInfo and selectedUserIndex are the shared state, and the index must stay inside the
 * list.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import kr.co.evnenia.kyowonparentapp.databinding.LayoutHomeMembershipBinding;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.HomeMembershipViewpagerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.StudentListDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.HomeFragment;

public class HomeMembershipLayout extends LinearLayout {

    private final String TAG = HomeMembershipLayout.class.getSimpleName();

    private Context context;

    private LayoutHomeMembershipBinding binding;

    private ArrayList<UserInfo> listUserInfo;

    private StudentListDialogFragment studentListDialogFragment;

    private HomeMembershipViewpagerAdapter viewpagerAdapter;

    /**
     * Index into listUserInfo of the student on show; it is written by setData and the dialog
     * callback, and read by getCurrentUserInfo and when the dialog opens.
     */
    private int selectedUserIndex;

    /**
     * Optional; while it is null, changes of student are not reported.
     */
    private HomeFragment.OnCallBackListener onCallBackListener;


    public HomeMembershipLayout(Context context) {
        super(context);
        init(context);
    }

    public HomeMembershipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnCallBackListener(HomeFragment.OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void init(Context context) {
        this.context = context;
        binding = LayoutHomeMembershipBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.btnMembershipPrev.setOnClickListener(this::onViewClicked);
        binding.btnMembershipNext.setOnClickListener(this::onViewClicked);
        binding.imgStudentProfile.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If setData has not run yet, listUserInfo is null and setView hides the layout.
        binding.pager.addOnPageChangeListener(onPageChangeListener);

        setView();
    }

    /**
     * The index is reset to 0 first, so when selectedUserInfo is null or matches no entry, the
     * first student is shown. Students are matched on name, birth and gender joined into one
     * string: a selected "Lee"+"0101"+"M" matches the first entry whose three fields join to
     * "Lee0101M", and the loop stops there.
     */
    public void setData(ArrayList<UserInfo> listUserInfo, UserInfo selectedUserInfo) {
        this.listUserInfo = listUserInfo;

        this.setSelectedUserIndex(0);
        if(selectedUserInfo != null && this.listUserInfo != null) {
            String selectedUserInfoStr = selectedUserInfo.getUsernm() + selectedUserInfo.getBirth() + selectedUserInfo.getGender();

            String userInfoStr;
            for(int i=0; i<this.listUserInfo.size(); i++) {
                UserInfo userInfo = this.listUserInfo.get(i);
                userInfoStr = userInfo.getUsernm() + userInfo.getBirth() + userInfo.getGender();
                if(!StringUtils.isNullOrEmpty(selectedUserInfoStr) && !StringUtils.isNullOrEmpty(userInfoStr) && selectedUserInfoStr.equals(userInfoStr)) {
                    this.setSelectedUserIndex(i);
                    break;
                }
            }
        }

        if(binding.pager != null) {
            setView();
        }
    }

    private void setView() {
        if(listUserInfo != null && listUserInfo.size() > 0) {                          // students exist.
            setUserInfo(getCurrentUserInfo());

            // The change icon appears only when there is another student to switch to.
            if (listUserInfo.size() > 1) {
                binding.imgStudentProfileChangeIcon.setVisibility(View.VISIBLE);

                // Each call builds a new dialog and passes it the whole list in a Bundle under
                // "listUserInfo".
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("listUserInfo", listUserInfo);
                // The dialog is created only for two or more students; with one student there is
                // none, and the profile click opens nothing.
                studentListDialogFragment = StudentListDialogFragment.getInstance(bundle);
                studentListDialogFragment.setOnCallBackStudentListDialogFragmentListener(onCallBackStudentListDialogFragmentListener);
            }
            else {
                binding.imgStudentProfileChangeIcon.setVisibility(View.GONE);
                studentListDialogFragment = null;
            }

            setVisibility(View.VISIBLE);
        }
        else {                                                                  // students none exist.
            setVisibility(View.GONE);
        }
    }

    /**
     * The context must be an Activity for the pager adapter, and userInfo must be non-null. The
     * photo is loaded by user id, center-cropped and cut to a circle with a cross-fade.
     */
    public void setUserInfo(UserInfo userInfo) {
        Glide.with(context)
                .load("https://membership.service.example/openapi/membership/user/photoView/" + userInfo.getUserid() + ".html")
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CropCircleTransformation())
                .into(binding.imgStudentProfile);

        String usernm = StringUtils.transferNull(userInfo.getUsernm());

        String tabletNm = "";
        // A name like "Kim(Tab1)" splits into "Kim" and "Tab1"; a "(" with no ")" after it keeps
        // the whole name.
        if(!StringUtils.isNullOrEmpty(usernm) && usernm.contains("(") && usernm.indexOf(")", usernm.indexOf("(")) != -1) {                   // 이름에 태블릿 이름이 포함되어 있는 경우.. 분리.
            int startIndex = usernm.indexOf("(");
            int endIndex = usernm.indexOf(")", startIndex);

            tabletNm = usernm.substring(startIndex + 1, endIndex);
            usernm = usernm.substring(0, startIndex);
        }

        // The user id is then appended, so "Kim(Tab1)" with id "k01" shows "Kim(k01)" as the name
        // and "Tab1" as the tablet name.
        if (!StringUtils.isNullOrEmpty(userInfo.getUserid())) {
            usernm += "(" + userInfo.getUserid() + ")";
        }

        binding.txtStudentNm.setText(usernm);
        binding.txtTabletNm.setText(tabletNm);

        // A new adapter is built from this student's service entries every time and replaces the
        // previous one in the pager.
        viewpagerAdapter = new HomeMembershipViewpagerAdapter(((Activity) context).getFragmentManager(), userInfo.getServiceInfos());
        setViewPager(viewpagerAdapter);

        // The listener is given the selected student first and only then asked to refresh
        // membership data.
        if(this.onCallBackListener != null) {
            this.onCallBackListener.setSelectedUserInfoData(userInfo);
        }

        if(this.onCallBackListener != null) {
            this.onCallBackListener.refreshMembershipData();
        }
    }

    /**
     * The dialog reports the list index and entry. The index is stored before setUserInfo, so the
     * next time the dialog opens it highlights this row.
     */
    private StudentListDialogFragment.OnCallBackStudentListDialogFragmentListener onCallBackStudentListDialogFragmentListener
        = new StudentListDialogFragment.OnCallBackStudentListDialogFragmentListener() {
            @Override
            public void onSelectStudent(int index, UserInfo userInfo) {
                setSelectedUserIndex(index);
                setUserInfo(userInfo);
            }
        };

    public void setSelectedUserIndex(int index) {
        this.selectedUserIndex = index;
    }

    public int getSelectedUserIndex() {
        return selectedUserIndex;
    }

    /**
     * Throws if the index falls outside the list; setView calls it only for a non-empty list, and
     * setData only stores indices found in the list.
     */
    private UserInfo getCurrentUserInfo() {
        return listUserInfo.get(getSelectedUserIndex());
    }

    private void setViewPager(HomeMembershipViewpagerAdapter homeMembershipViewpagerAdapter) {
        if (binding.pager != null) {
            binding.pager.setAdapter(homeMembershipViewpagerAdapter);
            initPageButton(homeMembershipViewpagerAdapter.getCount());
        }
    }

    /**
     * This also resets the arrows to the first page, on the assumption that the new adapter starts
     * at page 0.
     */
    private void initPageButton(int pageCount) {   //viewpageradapter count 1개이면 버튼 비활성화
        if (pageCount <= 1) {
            binding.btnMembershipPrev.setVisibility(GONE);
            binding.btnMembershipNext.setVisibility(GONE);
        } else {
            binding.btnMembershipPrev.setVisibility(VISIBLE);
            binding.btnMembershipNext.setVisibility(VISIBLE);
            binding.imgMembershipPrev.setEnabled(false);
            binding.imgMembershipNext.setEnabled(true);
        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Reads viewpagerAdapter, which is the adapter setUserInfo installed last.
            setPageButtonEnable(viewpagerAdapter.getCount(), position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * With 3 pages, position 0 gives prev off and next on, position 1 turns both on, and position
     * 2 gives prev on and next off. With a single page the buttons are already gone.
     */
    private void setPageButtonEnable(int pageCount, int position) {
        if (position <= 0) {
            binding.imgMembershipPrev.setEnabled(false);
            binding.imgMembershipNext.setEnabled(true);
        } else {
            binding.imgMembershipPrev.setEnabled(true);
            if (position == (pageCount - 1)) {
                binding.imgMembershipNext.setEnabled(false);
            } else {
                binding.imgMembershipNext.setEnabled(true);
            }
        }
    }

    /**
     * Prev and next move the pager one page with a smooth scroll. A tap on the profile opens the
     * dialog only when there are two or more students, since only then does the dialog exist.
     */
    public void onViewClicked(View view) {
        if (view.getId() == binding.btnMembershipPrev.getId()) {
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1, true);

        } else if (view.getId() == binding.btnMembershipNext.getId()) {
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1, true);

        } else if (view.getId() == binding.imgStudentProfile.getId()) {
            if (studentListDialogFragment != null) {
                // Showing the dialog needs the context to be a BaseMvpActivity; the selected row
                // is passed right after show.
                studentListDialogFragment.show(((BaseMvpActivity) context).getSupportFragmentManager(), StudentListDialogFragment.TAG);
                studentListDialogFragment.setSelectedItemPosition(getSelectedUserIndex());
            }
        }
    }
}
