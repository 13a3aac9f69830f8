/*
 * Holds one notice record as a mutable data object: every field but pages is a nullable String
 * defaulting to null, so unset fields stay null and readers must check them.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

/**
 * With every parameter defaulted, Kotlin emits a no-argument constructor, and equals, hashCode and
 * copy span all fields.
 */
data class MainNotice(

    var insertTime : String? = null,
    var updateTime : String? = null,
    var pages : Page? = null,
    var sortColName : String? = null,
    var sortType : String? = null,
    var regDt : String? = null,
    var udpDt : String? = null,
    var linkType : String? = null,
    var udpUser : String? = null,
    var tappType1 : String? = null,
    var deviceType : String? = null,
    var noticeType : String? = null,
    var regUser : String? = null,
    var noticeSeq : String? = null,
    var dispYn : String? = null,
    var linkUrl : String? = null,
    var title : String? = null,
    var startDt : String? = null,
    var endDt : String? = null,
    var keyword : String? = null,
    var startRowNo : String? = null,
    var perPage : String? = null,
    var rn : String? = null,
    var topYn : String? = null,
    var bType : String? = null,
    var displayApp : String? = null,
    var cont : String? = null,
    var bbsType : String? = null
)
