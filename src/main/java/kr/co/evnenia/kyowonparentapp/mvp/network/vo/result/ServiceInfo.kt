package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceInfo(

    /**
     * 썸네일 등급
     */
    val level : String?,

    /**
     * 상품 명
     */
    val serviceName : String?,

    /**
     * 학습시작일
     */
    val learningStartDate : Long,

    /**
     * 학습종료일
     */
    val learningEndDate : Long,

    /**
     * 상품이미지
     */
    val imgUrl : String?,

    /**
     * 실행URI > appLaunchURL
     */
    val executionUri : String?,

    /**
     * 자녀 정보 ( 이름과 성별로 구성됨 )
     */
    val selectedChildInfo : String?,

    /**
     * 학습 비율
     */
    val learningRate : String?,

    /**
     * 상품을 신청한 자녀 정보
     */
    val serviceChildEvneniaKey : String?,
    val serviceChildKey : String?,
    val serviceUserKey : String?,

    /**
     * 상품명 ( all how in1, 전과목 이해 in1 유형 )
     */
    val serviceTitle : String?,

    //----------------------------------------------------------------------------
    // 아래 필드들은 Parcel에 담기지 않으며, 복원 시 기본값이 사용된다.
    /**
     * 썸네일 서브 등급
     */
    @IgnoredOnParcel
    val levelSub : String? = null,

    /**
     * 메인 이미지
     */
    @IgnoredOnParcel
    val imgMainUrl : String? = null,

    /**
     * 메인 진행률
     */
    @IgnoredOnParcel
    val progress : String? = null,

    /**
     * 서브 진행률
     */
    @IgnoredOnParcel
    val progressSub : String? = null,

    /**
     * 서브 진행률 타이틀
     */
    @IgnoredOnParcel
    val progressSubUnit : String? = null,

    /**
     * 서브 진행률 타이틀
     */
    @IgnoredOnParcel
    val progressSubNm : String? = null,

    /**
     * 상세 진행률
     */
    @IgnoredOnParcel
    val progressDetail : String? = null,

    /**
     * 주 평균 달성율
     */
    @IgnoredOnParcel
    val averageRate : String? = null,

    /**
     * 일일 최소 학습 시간
     */
    @IgnoredOnParcel
    val learningTime : String? = null,

    /**
     * 다음 수업
     */
    @IgnoredOnParcel
    val nextSchedule : String? = null,

    /**
     * 채색 관련 단위들 ( 인,명 etc... )
     */
    @IgnoredOnParcel
    val fillColor : String? = null,

    @IgnoredOnParcel
    val serviceChildUserId: String? = null,

    /**
     * 상품을 누른 수강생 선택여부
     */
    @IgnoredOnParcel
    val serviceChildId: String? = null,

    @IgnoredOnParcel
    val usableid: Boolean = false

) : Parcelable {

}
