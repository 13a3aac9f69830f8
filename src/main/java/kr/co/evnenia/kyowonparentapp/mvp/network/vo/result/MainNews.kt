/*
 * Holds one record of nullable text fields covering item content, link and image values,
 * timestamps and paging counters, all defaulting to null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; counts and
 * flags stay as strings, so callers must null-check and parse them.
 */
data class MainNews (
    var newsNo: String? = null,
    var topYN: String? = null,
    var title: String? = null,
    var content: String? = null,
    var openYN: String? = null,
    var mainType: String? = null,
    var mainFileNo: String? = null,
    var mainUrl: String? = null,
    var openDate: String? = null,
    var regDT: String? = null,
    var modDT: String? = null,
    var fileNo: String? = null,
    var rn: String? = null,
    var startRowNo: String? = null,
    var perPage: String? = null,
    var pageNo: String? = null,
    var recordCount: String? = null,
    var osName: String? = null,
    var homeBannerImg: String? = null,
    var linkUrl: String? = null
)
