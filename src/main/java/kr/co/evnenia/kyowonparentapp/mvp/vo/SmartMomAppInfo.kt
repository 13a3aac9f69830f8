package kr.co.evnenia.kyowonparentapp.mvp.vo

// 앱버전정보 VO
data class SmartMomAppInfo (
    // 버전 정보
    var versionName: String? = null,

    // 내부 버전 코드
    var versionCode: String? = null,

    // OS명
    var osName: String? = null,

    // OS 버전
    var osVersion: String? = null,

    // 앱스토어 버전
    var storeVersion: String? = null
)
