/*
 * Drives a map screen that shows education centres and the user's own position. On attach it
 * builds a map view centred on fixed default coordinates, fetches the full centre list once and
 * draws a pin per centre, then checks that Google Play services and the device location settings
 * allow a fix. A keyword search fills the recycler adapter instead of the map. findMyLocation
 * registers GPS and network listeners; the first fix removes both and places a marker tagged with
 * buildCode 0, replacing any earlier one through the tag lookup. Every map and marker call relies
 * on mapView, so setMap has to run first (attach does this), and destroy releases the location
 * listeners and the Google API client.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.FindCenterRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.AddressList;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.AddressListData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.CenterLocationData;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;

import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The application context comes through the constructor, while the other collaborators are
 * field-injected by Dagger after construction, so they are only usable from attach onward.
 */
public class FindCenterPresenter extends BasePresenter<FindCenterView> {

    private final String TAG = FindCenterPresenter.class.getSimpleName();

    /**
     * Gives both the nearby-centre and the keyword-search observables; both requests go to the
     * same URL from SmartMomUtils.getUrls().getApi_geo_center().
     */
    @Inject
    NetworkApi networkApi;

    /**
     * Filled only with keyword-search results and then handed to the view; map pins are not taken
     * from it.
     */
    @Inject
    FindCenterRecyclerAdapter adapterCenterList;

    @Inject
    PreferenceUtil preferenceUtil;
    @Inject
    ProgressDialogProvider progressDialogProvider;

    /**
     * Used for the map view, the Play services check, the Google API client, toasts and the
     * location system service.
     */
    private Context context;

    private AddressList selectedCenterData;     // 사용자가 선택한 centerData

    public AddressList getSelectedCenterData() {
        return selectedCenterData;
    }

    public void setSelectedCenterData(AddressList selectedCenterData) {
        this.selectedCenterData = selectedCenterData;
    }

    // default 값 : 서울
    private double CENTER_DEFAULT_LATITUDE = 37.5664815;
    private double CENTER_DEFAULT_LONGTITUDE = 126.9825691;

    /**
     * Null until setMap runs and replaced by every setMap call; setMapCenterPoint and addMarker
     * use it without a null check, so they need setMap to have run.
     */
    private MapView mapView;

    /**
     * Becomes true only after a successful response with a non-empty centre list, and setMap sets
     * it back to false; it gates requestGetNearCenterList.
     */
    private boolean isAllCenterFind = false;

    /**
     * The location manager is fetched here rather than in attach, so findMyLocation and destroy
     * can use it whatever the attach state.
     */
    @Inject
    public FindCenterPresenter(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Order matters: the map must exist before the centre-list response arrives, because onNext
     * adds pins to mapView. The settings check runs last.
     */
    @Override
    public void attach(FindCenterView view) {
        // setMap and the centre request call view(), so the view is attached before them.
        super.attach(view);
        Log.d(TAG, "attach");

        // 지도세팅
        setMap();

        // 교육센터 검색
        requestGetNearCenterList();

        // Gps On 유무 체크
        checkGpsOn();
    }

    /**
     * Drops pending location updates, and disconnects and clears the client so a later
     * checkGpsOn builds a fresh one; a client that was built but never connected is kept.
     */
    public void destroy() {
        // Both listeners are removed whether or not findMyLocation registered them.
        locationManager.removeUpdates(onLocationGpsListener);
        locationManager.removeUpdates(onLocationNetworkListener);
        if( googleApiClient != null && googleApiClient.isConnected() ) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
    }

    /**
     * 지도 기본세팅
     * - event listener 설정
     * - default 값으로 지도위치 설정
     */
    public void setMap() {
        Log.d(TAG, "setMap");

        // A new MapView is created on every setMap call, so markers added to an earlier instance
        // are not carried over: the centre list is asked for again.
        mapView = new MapView(context);
        isAllCenterFind = false;

        // 이벤트 리스너 설정
        mapView.setMapViewEventListener(mapViewEventListener);
        mapView.setPOIItemEventListener(poItemEventListener);

        // 지도 초기 위치 설정 (서울)
        setMapCenterPoint(CENTER_DEFAULT_LATITUDE, CENTER_DEFAULT_LONGTITUDE, false);

        // The view receives the new map only after its listeners and start position are set, so
        // the first events it raises are already handled.
        view().initMap(mapView);
    }

    /**
     * GooglePlayService 사용하기 위하여 구글 플레이서버에 접근할 수 있는지 여부 체크
     * - 실패 시 에러 다이얼로그 표시
     */
    private boolean isGooglePlayServiceAllowed() {

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(context);

        if( status == ConnectionResult.SUCCESS ) {
            Log.d(TAG, "isGooglePlayServiceAllowed : SUCCESS");
            return true;
        } else {
            Log.d(TAG, "isGooglePlayServiceAllowed : NOT SUCCESS...");
            // Any status other than SUCCESS ends the GPS check here; the view gets the
            // availability instance and the status code to build its dialog.
            view().showCheckGooglePlayServiceErrorDialog(googleApiAvailability, status);
            return false;
        }
    }

    // GOOGLE API CLIENT 객체
    private GoogleApiClient googleApiClient;

    /**
     * GPS설정 확인을 위하여 GoogleApiClient 를 준비하고,
     * 이미 연결된 경우 위치서비스 상태를 요청.
     */
    public void checkGpsOn() {
        Log.d(TAG, "checkGpsOn");

        // GOOGLE SERVICE 사용 가능 여부 체크
        if( !isGooglePlayServiceAllowed() )
            return;

        // There are three cases. With no client, it is only built here and connect is not called,
        // so onConnected is not reached from this call. A connected client goes straight to the
        // settings check. An idle client is connected, and onConnected then runs requestLocation.
        // While a connection is in progress nothing is done, because the callback will follow.
        if( googleApiClient == null ) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(googleApiConnectionCallback)
                    .addOnConnectionFailedListener(googleApiConnectionFailedCallback)
                    .build();
        } else if( googleApiClient.isConnected() ){
            Log.d(TAG, "- google Api Client is already connected");
            requestLocation();
        } else if( !googleApiClient.isConnecting() ){
            Log.d(TAG, "- google Api Client is connecting...");
            googleApiClient.connect();
        }
    }

    /**
     * A successful connection leads straight to the settings check; a suspension is ignored.
     */
    private GoogleApiClient.ConnectionCallbacks googleApiConnectionCallback = new GoogleApiClient.ConnectionCallbacks() {

        @Override
        public void onConnected(Bundle bundle) {
            Log.d(TAG, "[ConnectionCallbacks] Google api connected.");
            requestLocation();
        }

        @Override
        public void onConnectionSuspended(int i) {

        }
    };

    /**
     * A failed connection only tells the view that the location could not be found; no retry is
     * made here.
     */
    private GoogleApiClient.OnConnectionFailedListener googleApiConnectionFailedCallback = new GoogleApiClient.OnConnectionFailedListener() {

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            Log.d(TAG, "[OnConnectionFailedListener] Google api connect failed...");
            view().showFailedFindMyLocation();
        }
    };

    /**
     * Rebuilt on each requestLocation and used only to describe the wanted accuracy in the
     * settings check; the actual fixes come from LocationManager in findMyLocation.
     */
    private LocationRequest locationRequest;

    /**
     * 위치서비스 상태 요청
     */
    private void requestLocation() {
        Log.d(TAG, "requestLocation");

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The intervals are in milliseconds: 30 * 1000 = 30000 ms between updates, and 5 * 1000 =
        // 5000 ms at the fastest.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // Marks location as required for this check, which affects how the resolution dialog is
        // presented.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
                .checkLocationSettings(googleApiClient, builder.build());

        // The result arrives asynchronously in locationSettingsResultResultCallback, not as a
        // return value.
        result.setResultCallback(locationSettingsResultResultCallback);
    }

    private ResultCallback<LocationSettingsResult> locationSettingsResultResultCallback = new ResultCallback<LocationSettingsResult>() {

        @Override
        public void onResult(LocationSettingsResult locationSettingsResult) {
            Log.d(TAG, "[Result LocationSettingsResult] StatusCode = " + locationSettingsResult.getStatus().getStatusCode());

            // Only three status codes are handled; any other code leaves the view unchanged.
            switch( locationSettingsResult.getStatus().getStatusCode() ) {
                // SUCCESS : 설정이 켜져있는 경우,
                case LocationSettingsStatusCodes.SUCCESS:
                    // The settings already allow location, so the next step is the runtime
                    // permission check in the view.
                    view().checkPermission();
                    break;
                // 설정 켜야함
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    Status status = locationSettingsResult.getStatus();
                    // The Status carries the resolution, which the view can use to ask the user to
                    // turn location on.
                    view().showGpsOnDialog(status);
                    break;
                // SETTINGS_CHANGE_UNAVAILABLE : 설정을 변경할수 없을경우,
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE :
                    view().showFailedFindMyLocation();
                    break;
            }
        }
    };

    /* 내 위치 찾아 지도에 표시 */
    private LocationManager locationManager;

    public void findMyLocation() {
        Log.d(TAG, "findMyLocation");

        // Providers are read from LocationManager directly, apart from the Play services settings
        // check.
        boolean isProviderGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isProviderNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // No GPS Provider.
        if( !isProviderGpsEnabled && !isProviderNetworkEnabled ) {
            view().showGpsSettingAlert();
        } else {
            // GPS or Network를 통해 현재위치 받아오기.
            view().showFindingMyLocation();

            // If both providers are enabled, both are registered, and whichever delivers a fix
            // first wins because each listener removes both on its first fix.
            if (isProviderGpsEnabled) {
                try {
                    // A minimum time of 0 and a minimum distance of 0 ask for a fix as soon as one
                    // is available; the listener unregisters itself after the first one.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, onLocationGpsListener);
                } catch (SecurityException e) {
                    e.printStackTrace();
                    // A SecurityException means the location permission is missing, so the view is
                    // asked to check it; the network registration below is still attempted.
                    view().checkPermission();
                }
            }

            if (isProviderNetworkEnabled) {
                try {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, onLocationNetworkListener);
                } catch (SecurityException e) {
                    e.printStackTrace();
                    view().checkPermission();
                }
            }
        }
    }

    /**
     * Handles one fix only. On the first location it removes itself and the network listener, so
     * at most one my-location update results from each findMyLocation call. Status and provider
     * events are ignored.
     */
    private LocationListener onLocationGpsListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(onLocationNetworkListener);
            setMyCurrentPosition(location);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

    /**
     * Mirror of the GPS listener: the first network fix removes both listeners and sets the
     * position.
     */
    private LocationListener onLocationNetworkListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(onLocationGpsListener);
            setMyCurrentPosition(location);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };


    /**
     * 지도검색 키워드로 교육센터 검색
     */
    public void searchCenterByKeyword(String keyword) {
        Log.d(TAG, "searchCenterByKeyword");

        // The view is told the outcome either way; the request is sent only for an accepted
        // keyword.
        if( isSearchKeywordAllowed(keyword) ) {
            view().setSearchKeywordAllowed(true);
            requestGetSearchCenterList(keyword);
        } else {
            view().setSearchKeywordAllowed(false);
        }
    }

    /**
     * Null is treated as empty. A length of 0 shows the "nothing entered" toast and a length of 1
     * shows the "at least 2" toast, and both return false; for example "a" gives false and "ab"
     * gives true. Length counts UTF-16 chars, and the toast is a side effect of the check itself.
     */
    public boolean isSearchKeywordAllowed(String keyword) {

        final int minKeywordSize = 2;
        if(StringUtils.isNullOrEmpty(keyword))
            keyword = "";

        if( keyword.length() <= 0) {
            SmartMomUtils.showToast(context, context.getString(R.string.toast_map_search_keyword_nothing));
            return false;
        } else if( keyword.length() < minKeywordSize ) {
            SmartMomUtils.showToast(context, context.getString(R.string.toast_map_search_keyword_more_than_2words));
            return false;
        }

        return true;
    }

    /**
     * 지도검색 키워드로 교육센터 리스트 요청
     */
    public void requestGetSearchCenterList(String keyword) {
        Log.d(TAG, "requestGetSearchCenterList : keyword = " + keyword);

        // The request runs on the io scheduler and results come back on the main thread. bind and
        // injectProgress come from the view, so subscription lifetime and progress display are
        // handled there.
        networkApi.getCenterSearchList(SmartMomUtils.getUrls().getApi_geo_center(),keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view().bind())
                .compose(view().injectProgress())
                .subscribe(new Subscriber<CenterLocationData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown while showing the popup is swallowed, and the
                        // original stack trace is printed in every case.
                        try {
                            view().showNetworkPopup(e);
                        } catch (Exception e2) {

                        } finally {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(CenterLocationData data) {
                        // setResult is called before isSuccess and getResultCode are read, as in
                        // requestGetNearCenterList.
                        data.setResult();
                        if (data.isSuccess()) {
                            // The result list goes to the adapter without a null or size check;
                            // map pins are not changed by a search.
                            List<AddressList> list = data.getResultData();
                            adapterCenterList.setData(list);
                            view().showMapSearchResultList(adapterCenterList);
                        } else {
                            // error
                            view().showErrorPopup(data.getResultCode());
                        }
                    }
                });
    }


    /**
     * buildCode 를 tag 로 하여 지도에 표시된 마커 가져오기
     */
    public MapPOIItem getMarkerItemByTag(AddressList data) {

        // Returns null instead of searching when the map is missing or the data carries no
        // buildCode.
        if( mapView == null || data == null || StringUtils.isNullOrEmpty(data.getBuildCode())) {
            return null;
        }
        // Uses the same buildCode-to-int conversion as addMarker, so the tags match. For example,
        // "1234" becomes tag 1234. A non-numeric buildCode makes parseInt throw
        // NumberFormatException.
        int tag = Integer.parseInt(data.getBuildCode());
        return mapView.findPOIItemByTag(tag);
    }

    /**
     * data 위치로 지도 중심을 이동하고 마커 표시 (기존 마커는 교체)
     * @param data
     * @param defaultMarkerImgId    마커 이미지
     * @param moveToLevel   true : 지도 줌 레벨을 1로 변경
     */
    public void setLocationMarker(AddressList data, int defaultMarkerImgId, boolean moveToLevel) {
        Log.d(TAG, "setLocationMarker");

        // If either coordinate is missing, nothing happens: the map does not move and no marker is
        // added.
        if( StringUtils.isNullOrEmpty(data.getLatitude()) || StringUtils.isNullOrEmpty(data.getLongitude()) )
            return;

        // 위도경도값
        final double latitudeValue = Double.parseDouble(data.getLatitude());
        // Coordinates are decimal-degree strings; a non-numeric value makes parseDouble throw
        // NumberFormatException.
        final double longitudeValue = Double.parseDouble(data.getLongitude());
        final String title = data.getName();

        // The move is animated, unlike the initial placement in setMap, which passes false.
        setMapCenterPoint(latitudeValue, longitudeValue, true);
        if(moveToLevel)
            mapView.setZoomLevel(1, true);

        // An existing marker with the same buildCode tag is removed first, so each tag keeps one
        // marker. For example, a second fix replaces the my-location marker that has tag 0.
        MapPOIItem marker = getMarkerItemByTag(data);
        if( marker != null )
            removeMarker(marker);

        // The marker is added unselected, so touching it shows no callout balloon.
        addMarker(title, data, false, latitudeValue, longitudeValue, defaultMarkerImgId);
    }

    /**
     * 현재 중심좌표를 위도, 경도로 변경
     * @param latitude  변경 latitude
     * @param longitude 변경 longtitude
     * @param animate   map 이동 애니메이션 설정 유무
     */
    public void setMapCenterPoint(double latitude, double longitude, boolean animate) {
        Log.d(TAG, "setMapCenterPoint");

        // Needs setMap to have run, since mapView is dereferenced without a check.
        mapView.setMapCenterPoint(MapPoint.mapPointWithGeoCoord(latitude, longitude), animate);
    }

    /**
     * 마커 아이콘 변경
     * @param marker    변경할 마커
     * @param resId     변경할 아이콘
     */
    public void setChangeMarkerImage(MapPOIItem marker, int resId) {

        // A null marker, such as the result of getMarkerItemByTag when no tag matches, is ignored.
        if( marker != null )
            marker.setCustomImageResourceId(resId);
    }

    /**
     * 현재 표시된 marker 삭제
     */
    public void removeMarker(MapPOIItem marker) {
        Log.d(TAG, "removeMarker");

        // Does nothing before the first setMap.
        if( mapView != null ) {
            mapView.removePOIItem(marker);
        }
    }

    /**
     * marker 추가
     * @param title
     */
    private void addMarker(String title, AddressList data, boolean isSelected, double latitude, double longtitude, int resId) {
        Log.d(TAG, "addMarker");

        MapPoint point = MapPoint.mapPointWithGeoCoord(latitude, longtitude);

        MapPOIItem marker = new MapPOIItem();
        marker.setItemName(title);
        // Markers whose data has no buildCode get tag -1, so getMarkerItemByTag can never find them
        // and setLocationMarker cannot replace them; they accumulate.
        marker.setTag((data != null && !StringUtils.isNullOrEmpty(data.getBuildCode())) ? Integer.parseInt(data.getBuildCode()) : -1);
        // The AddressList stored here is read back in onPOIItemSelected to tell the view which
        // centre was touched.
        marker.setUserObject(data);
        marker.setMarkerType(MapPOIItem.MarkerType.CustomImage); // 마커모양 변경
        marker.setCustomImageResourceId(resId);
        marker.setCustomImageAutoscale(false); // 마커 커스텀 이미지 오토스케일링
        // An anchor of (0.5, 1.0) puts the bottom-centre of the image on the coordinate, so the
        // pin's tip marks the spot.
        marker.setCustomImageAnchor(0.5f, 1.0f);
        // Every caller in this class passes false, so no marker drawn here shows a callout on
        // touch.
        marker.setShowCalloutBalloonOnTouch(isSelected);  // 클릭시 말풍선 표시
        marker.setMapPoint(point);
        marker.setCustomImageAutoscale(false);

        mapView.addPOIItem(marker);
    }

    /**
     * 주소의 buildCode 가 BUILDING_CODE_MY_LOCATION 인 "내 위치" 마커인지 여부
     */
    public boolean isMyLocationMarker(AddressList item) {
        // buildCode "0" gives true, and a null item or null buildCode gives false. A non-numeric
        // buildCode, including an empty one, makes parseInt throw.
        return (item != null && item.getBuildCode() != null && Integer.parseInt(item.getBuildCode()) == BUILDING_CODE_MY_LOCATION);
    }

    /**
     * Tag 0 is shared by the my-location marker; a centre whose buildCode parses to 0 would get
     * the same tag and could be replaced by it.
     */
    public static final int BUILDING_CODE_MY_LOCATION = 0;

    private void setMyCurrentPosition(Location location) {
        Log.d(TAG, "setMyCurrentPosition");

        final int markerImageId = R.drawable.img_map_mypoint;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // 임시 data 생성
        AddressList data = new AddressList();
        // Only this name, the coordinates and the buildCode are set on the AddressList built for
        // the marker.
        data.setName("MyLocation");
        data.setLatitude(String.valueOf(latitude));
        data.setLongitude(String.valueOf(longitude));
        // buildCode "0" becomes marker tag 0, which lets setLocationMarker find and replace the
        // previous my-location marker.
        data.setBuildCode(String.valueOf(BUILDING_CODE_MY_LOCATION));

        // true zooms to level 1 on each fix.
        setLocationMarker(data, markerImageId, true);
    }

    /**
     *  위경도 -> 주소 변환
     */
    private String getGeocode(double latitude, double longitude){
        Geocoder gcd = new Geocoder(context, Locale.KOREAN);
        List<Address> addressList;
        try {
            addressList = gcd.getFromLocation(latitude, longitude, 1);
            String sAddress = "";
            String cutCity = "";
            if (addressList != null && addressList.size() > 0) {
                sAddress = addressList.get(0).getAdminArea();
                if ((sAddress == null) && ("KR".equalsIgnoreCase(addressList.get(0).getCountryCode()))) {
                    sAddress = addressList.get(0).getLocality();
                }
            }

            if (sAddress != null) {
                if (sAddress.equals("경기도")) {
                    cutCity = "경기";
                } else if (sAddress.equals("강원도")) {
                    cutCity = "강원";
                } else if (sAddress.equals("충청북도")) {
                    cutCity = "충북";
                } else if (sAddress.equals("충청남도")) {
                    cutCity = "충남";
                } else if (sAddress.equals("전라북도")) {
                    cutCity = "전북";
                } else if (sAddress.equals("전라남도")) {
                    cutCity = "전남";
                } else if (sAddress.equals("경상북도")) {
                    cutCity = "경북";
                } else if (sAddress.equals("경상남도")) {
                    cutCity = "경남";
                } else if (sAddress.equals("제주도")) {
                    cutCity = "제주";
                } else if (sAddress.equals("서울특별시")) {
                    cutCity = "서울";
                } else if (sAddress.equals("부산광역시")) {
                    cutCity = "부산";
                } else if (sAddress.equals("대구광역시")) {
                    cutCity = "대구";
                } else if (sAddress.equals("인천광역시")) {
                    cutCity = "인천";
                } else if (sAddress.equals("광주광역시")) {
                    cutCity = "광주";
                } else if (sAddress.equals("대전광역시")) {
                    cutCity = "대전";
                } else if (sAddress.equals("울산광역시")) {
                    cutCity = "울산";
                }
            }

            return cutCity;
        }catch (IOException e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 교육센터 리스트 요청 (한번 받아오면 다시 요청하지 않음)
     */
    public void requestGetNearCenterList() {
        Log.d(TAG, "requestGetNearCenterList");

        // setMap resets the flag, so within attach the request always goes out; the flag only
        // stops later direct calls after a successful load.
        if( isAllCenterFind ) {
            Log.d(TAG, "- already find all center. Cancel request");
            return;
        }

        // Uses the same URL as the keyword search but calls getCenterList, which takes no keyword.
        networkApi.getCenterList(SmartMomUtils.getUrls().getApi_geo_center())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view().bind())
                .compose(view().injectProgress())
                .subscribe(new Subscriber<AddressListData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            view().showNetworkPopup(e);
                        } catch (Exception e2) {

                        } finally {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(AddressListData data) {
                        data.setResult();
                        if (data.isSuccess()) {
                            List<AddressList> centerList = data.getResultData();
                            // A null or empty list leaves the flag false, so a later call asks
                            // again; nothing is drawn.
                            if( centerList != null && centerList.size() > 0 ) {
                                // The flag is set before the pins are drawn; a parse failure
                                // inside the loop would still leave it true.
                                isAllCenterFind = true;

                                // 교육센터리스트 맵 뿌려줌
                                for( AddressList address : centerList ) {

                                    // Centers without coordinates are skipped and logged, since
                                    // Double.parseDouble would throw on an empty string.
                                    if(StringUtils.isNullOrEmpty(address.getLatitude()) || StringUtils.isNullOrEmpty(address.getLongitude())) {
                                        Log.d(TAG, "- 위경도 값 없음 : Address = " + new Gson().toJson(address));
                                        continue;
                                    }

                                    // Each centre gets a normal-pin marker tagged by its
                                    // buildCode, so setLocationMarker can later replace it, for
                                    // example with a selected image.
                                    addMarker(address.getName(), address, false, Double.parseDouble(address.getLatitude()), Double.parseDouble(address.getLongitude()), R.drawable.img_map_normalpin);
                                }
                            }
                        } else {
                            // error
                            view().showErrorPopup(data.getResultCode());
                        }
                    }
                });
    }

    /* MARKER EVENT LISTENER */
    private MapView.POIItemEventListener poItemEventListener = new MapView.POIItemEventListener() {

        @Override
        public void onPOIItemSelected(MapView mapView, MapPOIItem mapPOIItem) {
            Log.d(TAG, "[POIItemEventListener] onPOIItemSelected");

            // 선택 마커 표시
            if( mapPOIItem.getUserObject() != null && mapPOIItem.getUserObject() instanceof AddressList) {

                final AddressList data = (AddressList)mapPOIItem.getUserObject();
                if(data != null) {
                    view().selectMarker(data);  // view 에 알림
                }
            }
        }

        // Balloon touches and drags are only logged.
        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem) {
            Log.d(TAG, "[POIItemEventListener] onCalloutBalloonOfPOIItemTouched");
        }

        @Override
        public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem, MapPOIItem.CalloutBalloonButtonType calloutBalloonButtonType) {
            Log.d(TAG, "[POIItemEventListener] onCalloutBalloonOfPOIItemTouched");
        }

        @Override
        public void onDraggablePOIItemMoved(MapView mapView, MapPOIItem mapPOIItem, MapPoint mapPoint) {
            Log.d(TAG, "[POIItemEventListener] onDraggablePOIItemMoved");
        }
    };

    /* MAP EVENT LISTENER */
    private MapView.MapViewEventListener mapViewEventListener = new MapView.MapViewEventListener() {

        // Of the map callbacks, only a single tap reaches the view; the rest are only logged.
        @Override
        public void onMapViewInitialized(MapView mapView) {
            Log.d(TAG, "[MapViewEventListener] onMapViewInitialized");
        }

        @Override
        public void onMapViewCenterPointMoved(MapView mapView, MapPoint mapPoint) {
            Log.d(TAG, "[MapViewEventListener] onMapViewCenterPointMoved");
        }

        @Override
        public void onMapViewZoomLevelChanged(MapView mapView, int i) {
            Log.d(TAG, "[MapViewEventListener] onMapViewZoomLevelChanged");
        }

        @Override
        public void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint) {
            Log.d(TAG, "[MapViewEventListener] onMapViewSingleTapped");
            // Tapping empty map lets the view clear the selected centre.
            view().onCancelSelectedCenter();
        }

        @Override
        public void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint) {
            Log.d(TAG, "[MapViewEventListener] onMapViewDoubleTapped");
        }

        @Override
        public void onMapViewLongPressed(MapView mapView, MapPoint mapPoint) {
            Log.d(TAG, "[MapViewEventListener] onMapViewLongPressed");
        }

        @Override
        public void onMapViewDragStarted(MapView mapView, MapPoint mapPoint) {
            Log.d(TAG, "[MapViewEventListener] onMapViewDragStarted");
        }

        @Override
        public void onMapViewDragEnded(MapView mapView, MapPoint mapPoint) {
            Log.d(TAG, "[MapViewEventListener] onMapViewDragEnded");
        }

        @Override
        public void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint) {
            Log.d(TAG, "[MapViewEventListener] onMapViewMoveFinished");
        }
    };
}
