/*
 * Runs a map screen for finding centers. The user searches by keyword or asks for their own
 * location, and the injected presenter does the work, calling back through the view interface to
 * install the map, hand over a result adapter, select a marker or show messages. Two overlays
 * share the lower screen: a result list and a one-center sheet. The presenter holds the selected
 * center, whose pin is switched between a result drawable and a normal drawable. The location flow
 * passes through Play services, GPS and permission checks, each of which may open another screen
 * and come back through onActivityResult into the next step. The presenter is attached in
 * initView, the bindings are released in onDestroyView and the presenter is destroyed in
 * onDestroy.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentFindCenterBinding;
import kr.co.evnenia.kyowonparentapp.databinding.ItemMapResultBinding;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.FindCenterRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.AddressList;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FindCenterPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FindCenterView;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Utils;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.AppPermissionActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.RecyclerViewItemClickSupport;
import kr.co.evnenia.kyowonparentapp.mvp.vo.PermissionData;

import net.daum.mf.map.api.MapView;

public class FindCenterFragment extends BaseMvpFragment implements FindCenterView {
    @Inject
    FindCenterPresenter findCenterPresenter;

    private final String TAG = "FindCenterFragment";
    private Context context;

    private FragmentFindCenterBinding binding;
    private ItemMapResultBinding bottomSheetBinding;

    /**
     * Handles taps on result rows. A tap on the phone view opens the dialer, and any other tap
     * selects that center on the map. The adapter type check and the null item check skip taps
     * that cannot be mapped to an AddressList.
     */
    private RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View view) {
            if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof FindCenterRecyclerAdapter) {
                AddressList item = ((FindCenterRecyclerAdapter) recyclerView.getAdapter()).getItem(position);
                if (item != null) {
                    if (view.getId() == R.id.txtPhone) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getTel())));
                    } else {
                        selectMarker(item);
                    }
                }
            }
        }
    };

    /**
     * Only the search action of editSearch starts a keyword search. Returning false leaves the
     * event unconsumed, so the input method still applies its default handling.
     */
    private TextView.OnEditorActionListener onEditorActionListener = (textView, actionId, keyEvent) -> {
        if (textView.getId() == R.id.editSearch && actionId == EditorInfo.IME_ACTION_SEARCH) {
            findCenterPresenter.searchCenterByKeyword(binding.editSearch.getText().toString());
        }
        return false;
    };

    /**
     * Keeps the delete button and the search icon in step with whether the field holds text.
     * Clearing the field, as onCancelSelectedCenter does, therefore also disables btnIcon.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Any text left in the field enables the search; the fourth parameter would only count
            // the characters just inserted.
            if (charSequence.length() > 0) {
                binding.btnSearchDelete.setVisibility(View.VISIBLE);
                binding.btnIcon.setBackgroundResource(R.drawable.icon_map_search);
                binding.btnIcon.setEnabled(true);
            } else {
                binding.btnSearchDelete.setVisibility(View.GONE);
                binding.btnIcon.setBackgroundResource(R.drawable.icon_map_redpen);
                binding.btnIcon.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The sheet binding's root was added inside binding's layout, so both are dropped together
     * when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        bottomSheetBinding = null;
    }

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFindCenterBinding.inflate(layoutInflater, container, false);
        // This context is reused for toasts, string lookups, keypad hiding and the permission
        // intent.
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // A view recreated on the same fragment may still hold an earlier map child, so the
        // wrapper is emptied before the presenter is attached and can supply a map through
        // initMap.
        if (binding.layoutMapWrapper != null
                && binding.layoutMapWrapper.getChildCount() > 0) {
            binding.layoutMapWrapper.removeAllViews();
        }
        findCenterPresenter.attach(this);

        binding.editSearch.addTextChangedListener(searchTextWatcher);
        binding.editSearch.setOnEditorActionListener(onEditorActionListener);

        // The sheet is inflated without attaching and is then added by hand with RelativeLayout
        // params: full width and its own content height.
        bottomSheetBinding = ItemMapResultBinding.inflate(LayoutInflater.from(context), binding.layoutSelectOneBottomSheet, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetBinding.getRoot().setLayoutParams(params);
        binding.layoutSelectOneBottomSheet.addView(bottomSheetBinding.getRoot());

        // Dials only when a center is selected and it has a non-empty phone number; otherwise the
        // tap does nothing.
        bottomSheetBinding.txtPhone.setOnClickListener(view -> {
            AddressList selectedCenterData = findCenterPresenter.getSelectedCenterData();
            if (selectedCenterData != null && !StringUtils.isNullOrEmpty(selectedCenterData.getTel())) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + selectedCenterData.getTel())));
            }
        });

        binding.btnIcon.setOnClickListener(this::onViewClicked);
        binding.btnSearchDelete.setOnClickListener(this::onViewClicked);
        binding.btnFindMyLocation.setOnClickListener(this::onViewClicked);
        binding.btnCloseOneBottomSheet.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A back press first closes an open overlay and clears the selection. Only when nothing is
     * open does it call callBackToActivityFinish. Both paths return false.
     */
    @Override
    public boolean isBackPressedOkay() {
        if (isBottomSheetOpened()) {
            onCancelSelectedCenter();
        } else {
            callBackToActivityFinish();
        }
        return false;
    }

    /**
     * True when either the result list or the one-center sheet is visible.
     */
    private boolean isBottomSheetOpened(){
        if (binding.layoutSearchList != null && binding.layoutSearchList.getVisibility() == View.VISIBLE) {
            return true;
        } else if (binding.layoutSelectOneBottomSheet != null && binding.layoutSelectOneBottomSheet.getVisibility() == View.VISIBLE) {
            return true;
        }

        return false;
    }

    /**
     * Hides at most one overlay, and the result list goes first. If both are visible, only the
     * list is hidden and the sheet stays.
     */
    private void setBottomSheetClose(){
        if (binding.layoutSearchList != null && binding.layoutSearchList.getVisibility() == View.VISIBLE) {
            binding.layoutSearchList.setVisibility(View.GONE);
        } else if (binding.layoutSelectOneBottomSheet != null && binding.layoutSelectOneBottomSheet.getVisibility() == View.VISIBLE) {
            binding.layoutSelectOneBottomSheet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter lives until onDestroy, so it survives view recreation, and initView
        // attaches it again to the new view.
        findCenterPresenter.destroy();
    }

    @Override
    public void initMap(MapView mapView) {
        if (binding.layoutMapWrapper.getChildCount() > 0) {
            binding.layoutMapWrapper.removeAllViews();
        }
        binding.layoutMapWrapper.addView(mapView);
    }

    @Override
    public void showGpsSettingAlert() {
        CommonButtonDialogFragment dlg = CommonButtonDialogFragment.getInstance(null);
        dlg.setContent(getString(R.string.map_requeired_gps));
        dlg.setButton(getString(R.string.dialog_btn_cancel), view -> {
            showFailedFindMyLocation();
        }, getString(R.string.dialog_btn_confirm), view -> {
            // The result comes back as 1007 in onActivityResult, which re-checks GPS whatever the
            // result.
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), C.REQUEST_SETTING_LOCATION);
        });
        dlg.setCancelListener(dialogInterface -> {
            showFailedFindMyLocation();
        });
        dlg.show(getFragmentManager(), TAG);
    }

    @Override
    public void showCheckGooglePlayServiceErrorDialog(GoogleApiAvailability googleApiAvailability, int apiStatus) {
        // The Play services dialog appears only for errors the user can resolve. For any other
        // status nothing is shown from here.
        if (googleApiAvailability.isUserResolvableError(apiStatus)) {
            googleApiAvailability.showErrorDialogFragment(getActivity(), apiStatus, C.REQUEST_GOOGLE_PLAY_SERVICES);
        }
    }

    @Override
    public void showGpsOnDialog(Status status) {
        // Asks the hosting activity to run the resolution. A SendIntentException is only printed,
        // so no failure message follows.
        try {
            status.startResolutionForResult(
                    getActivity(),
                    C.REQUEST_LOCATION);

        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkPermission() {
        ArrayList<PermissionData> permissions = new ArrayList<>();
        permissions.add(new PermissionData(Manifest.permission.ACCESS_FINE_LOCATION, context.getString(R.string.permission_map), 0));

        if (SmartMomUtils.isPermissionAllGranted(context, permissions)) {
            findCenterPresenter.findMyLocation();
        } else {
            Intent permissionIntent = new Intent(context, AppPermissionActivity.class);
            permissionIntent.putParcelableArrayListExtra("INTENT_KEY_PERMISSION", permissions);
            startActivityForResult(permissionIntent, C.REQUEST_PERMISSION);
        }
    }

    @Override
    public void showFailedFindMyLocation() {
        SmartMomUtils.showToast(context, context.getString(R.string.toast_map_cannot_get_my_location));
    }

    @Override
    public void showFindingMyLocation() {
        SmartMomUtils.showToast(context, context.getString(R.string.toast_map_connecting_my_location));
    }

    @Override
    public void setSearchKeywordAllowed(boolean allowed) {
        if (allowed) {
            if (binding.editSearch != null) Utils.hideKeyPad(context, binding.editSearch);
            resetCenterMarker();
        } else {
            binding.editSearch.requestFocus();
        }
    }
    /**
     * Turns the selected center's pin back to the normal drawable and clears the selection. It
     * does nothing when no center is selected.
     */
    private void resetCenterMarker(){
        if(findCenterPresenter.getSelectedCenterData() != null) {
            findCenterPresenter.setLocationMarker(findCenterPresenter.getSelectedCenterData(), R.drawable.img_map_normalpin, false);
            findCenterPresenter.setSelectedCenterData(null);
        }
    }

    @Override
    public void showMapSearchResultList(FindCenterRecyclerAdapter adapter) {
        if (binding.recyclerMapSearchResult.getAdapter() == null) {
            binding.recyclerMapSearchResult.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.recyclerMapSearchResult.setAdapter(adapter);
            RecyclerViewItemClickSupport.addTo(binding.recyclerMapSearchResult).setOnItemClickListener(onItemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }

        if (adapter.getItemCount() == 0) {
            SmartMomUtils.showToast(context, getString(R.string.toast_map_search_no_result));
        } else if (adapter.getItemCount() == 1) {
            selectMarker(adapter.getItem(0));
        } else {
            binding.layoutSearchList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void selectMarker(AddressList data) {
        // The own-location marker cannot be selected. The previous pin must be reset before the
        // new selection is stored, because resetCenterMarker reads the current selection.
        if(findCenterPresenter.isMyLocationMarker(data)) return;
        setBottomSheetClose();
        resetCenterMarker();

        findCenterPresenter.setSelectedCenterData(data);
        findCenterPresenter.setLocationMarker(data, R.drawable.img_map_resultpin, false);
        bottomSheetBinding.txtPlaceTitle.setText(data.getName());
        bottomSheetBinding.txtPhone.setText(data.getTel());
        // Each address part passes through transferNull, so a missing one shows as empty.
        bottomSheetBinding.txtAddress.setText(StringUtils.transferNull(StringUtils.transferNull(data.getAddress1()) + " " + StringUtils.transferNull(data.getAddress2()) + " " + StringUtils.transferNull(data.getAddress3())));

        binding.layoutSelectOneBottomSheet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancelSelectedCenter() {
        Utils.hideKeyPad(context, binding.editSearch);
        binding.editSearch.setText("");
        if (isBottomSheetOpened()) {
            setBottomSheetClose();
        }
        resetCenterMarker();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes each returned screen to the next step of the location flow. For example,
        // REQUEST_LOCATION with RESULT_OK calls checkPermission; if the permission is already
        // granted, that leads to findMyLocation. A failed step shows the failure toast.
        switch (requestCode) {
            case C.REQUEST_PERMISSION:
                if (resultCode == Activity.RESULT_OK) { // GPS 권한 요청 성공
                    findCenterPresenter.findMyLocation();
                } else { // GPS 권한 요청 실패
                    showFailedFindMyLocation();
                }
                break;

            case C.REQUEST_LOCATION: // GPS 설정 요청
                if (resultCode == Activity.RESULT_OK) { // GPS 설정 요청 성공
                    checkPermission();
                } else { // GPS 설정 요청 실패
                    showFailedFindMyLocation();
                }
                break;

            case C.REQUEST_GOOGLE_PLAY_SERVICES:
                if (resultCode == Activity.RESULT_OK) {
                    findCenterPresenter.checkGpsOn();
                } else {
                    showFailedFindMyLocation();
                }
                break;

            case C.REQUEST_SETTING_LOCATION:
                // Location settings return RESULT_CANCELED even when GPS was turned on, so GPS is
                // checked again whatever the result.
                findCenterPresenter.checkGpsOn();
                break;
        }
    }

    /**
     * Both the delete button and the sheet's close button clear the search and the selection in
     * the same way.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnIcon) {
            findCenterPresenter.searchCenterByKeyword(binding.editSearch.getText().toString());
        } else if (id == R.id.btnSearchDelete) {
            onCancelSelectedCenter();
        } else if (id == R.id.btnFindMyLocation) {
            // The keypad is hidden before the GPS check so it does not cover the map or any dialog
            // that follows.
            Utils.hideKeyPad(context, binding.editSearch);
            findCenterPresenter.checkGpsOn();
        } else if (id == R.id.btnCloseOneBottomSheet) {
            onCancelSelectedCenter();
        }
    }
}
