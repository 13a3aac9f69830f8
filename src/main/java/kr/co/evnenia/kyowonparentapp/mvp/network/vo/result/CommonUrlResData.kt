/*
 * Holds a network result whose payload is a set of optional URL strings. The strings are grouped
 * as API endpoints and as web view pages, plus one search entry.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

import java.io.Serializable

/**
 * resultData stays null until it is set, and every field of the nested payload also defaults to
 * null, so callers must handle missing entries.
 */
data class CommonUrlResData (
    var resultData: CommonUrlRes? = null
) : BaseNetworkVO () {

    /**
     * Implements Serializable so the whole URL set can be stored or passed as one
     * Java-serializable object.
     */
    data class CommonUrlRes (
        val api_main: String? = null,
        val api_version: String? = null,
        val api_children: String? = null,
        val api_push_device: String? = null,
        val api_push_flag: String? = null,
        val api_push_login: String? = null,
        val api_geo_center: String? = null,

        val webview_news : String? = null,
        val webview_story : String? = null,
        val webview_notice : String? = null,
        val webview_login : String? = null,
        val webview_faq : String? = null,
        val webview_signup : String? = null,
        val webview_safe : String? = null,
        val webview_user_integration : String? = null,
        val webview_user_merge : String? = null,
        val webview_user_information : String? = null,
        val webview_terms_service : String? = null,
        val webview_terms_private : String? = null,
        val center_search : String? = null
    ) : Serializable

}
