/*
 * Retrofit service interface where each method maps to one HTTP call and returns an RxJava
 * Observable of the parsed response body. All methods but getCommonUrl take the full target
 * address through @Url, which replaces the Retrofit base URL, so callers build those addresses at
 * runtime. getCommonUrl uses a fixed path. Because that path starts with a slash, Retrofit keeps
 * only the scheme and host of the configured base URL. The string constants are shared URL pieces
 * for assembling addresses.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network;

import kr.co.evnenia.kyowonparentapp.mvp.network.vo.request.PushData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.request.PushRegisterDeviceRequest;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.request.PushRegisterUserInfoRequest;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.AddressListData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.AppVersionResData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.BaseNetworkVO;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.CenterLocationData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.CommonUrlResData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.PushRegisterDeviceData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.QRTokenData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.TmLearnersResData;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface NetworkApi {
    /**
     * Relative prefix that begins getCommonUrl's fixed path.
     */
    String BASE_URL_SMARTMOM = "/openapi/api";
    /**
     * Host for the token call, and URL_QR_GET_TOKEN appends the JSON path to it as a compile-time
     * constant.
     */
    String BASE_URL_QR = "https://qr.parentapp.example";
    String URL_QR_GET_TOKEN = BASE_URL_QR + "/api/kauth.json";


    /**
     * KPOINT
     */
    String BASE_URL_K_POINT = "http://point.parentapp.example/kpoint";

    /**
     * Smart Mom
     */
    String API = "/api";
    /**
     * GEO and HTML are bare fragments, meaningful only when joined onto a full address.
     */
    String GEO = "/geo";
    String HTML = ".html";

    /**
     * Membership
     */
    String URL_PROFILE = "https://membership.parentapp.example/openapi/membership/user/photoView/";

    /**
     * APP VERSION
     */
    @GET
    Observable<AppVersionResData> getAppVersion(@Url String url);

    /**
     * COMMON URL
     */
    @GET(BASE_URL_SMARTMOM + "/momsUrls.json")
    Observable<CommonUrlResData> getCommonUrl();

    /**
     * Main
     */
    @GET
    Observable<MainData> getMain(@Url String url);

    /**
     * Push/자녀프로파일 기기 등록&저장
     */
    @POST
    Observable<PushRegisterDeviceData> postPushRegisterDevice(@Url String url, @Body PushRegisterDeviceRequest container);

    /**
     * Push/동의약관, 서비스구분 번호 등록
     */
    @POST
    Observable<PushRegisterDeviceData> postPushRegisterUserInfo(@Url String url, @Body PushRegisterUserInfoRequest container);

    /**
     * Push/ 푸시 설정 모델
     */
    @POST
    Observable<BaseNetworkVO> postUpdatePushFlag(@Url String url, @Body PushData container);

    /**
     * qr고유번호를 토큰으로 발급하는 url
     */
    @GET
    Observable<QRTokenData> getQrToken(@Url String url);

    /**
     * 서비스 정보
     */
    @GET
    Observable<TmLearnersResData> getServiceInfo(@Url String url, @Query("type") String type);


    /**
     * 전체지점조회
     */
    @GET
    Observable<AddressListData> getCenterList(@Url String url);

    /**
     * 지점검색
     */
    @GET
    Observable<CenterLocationData> getCenterSearchList(@Url String url
            , @Query("name") String name);
}
