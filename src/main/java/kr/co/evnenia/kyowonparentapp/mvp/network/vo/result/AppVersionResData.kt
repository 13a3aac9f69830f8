/*
 * Carries one optional AppVersionRes record next to the inherited result fields; every version
 * field, including versionCode, is a nullable String defaulting to null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

data class AppVersionResData(var resultData: AppVersionRes? = null) : BaseNetworkVO() {

    data class AppVersionRes(
        val versionName: String? = null,
        val versionCode: String? = null,
        val osName: String? = null,
        val updOption: String? = null,
        val versionDesc: String? = null,
        val regDt: String? = null
    )
}
