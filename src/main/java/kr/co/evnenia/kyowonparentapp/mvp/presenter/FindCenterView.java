/*
 * Lists the screen callbacks a presenter for the center-finding map relies on. They cover map
 * setup, location permission and GPS prompts, and Google Play services error reporting. They also
 * cover progress and failure of the location search, allowing keyword search, showing a result
 * list adapter, and selecting or clearing a marked center.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;

import kr.co.evnenia.kyowonparentapp.mvp.adapter.FindCenterRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.AddressList;

import net.daum.mf.map.api.MapView;

public interface FindCenterView extends BaseMvpView {

    void initMap(MapView mapView);

    void checkPermission();

    void showGpsSettingAlert();

    void showCheckGooglePlayServiceErrorDialog(GoogleApiAvailability api, int resultCode);

    void showGpsOnDialog(Status status);

    void showFindingMyLocation();

    void showFailedFindMyLocation();

    void setSearchKeywordAllowed(boolean isAllowed);

    void showMapSearchResultList(FindCenterRecyclerAdapter adapter);

    void selectMarker(AddressList data);

    void onCancelSelectedCenter();

}
