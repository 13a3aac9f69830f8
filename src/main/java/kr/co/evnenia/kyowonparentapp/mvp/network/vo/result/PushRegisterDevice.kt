/*
 * Carries one push device registration record, and each field is a nullable string that stays null
 * when absent.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

data class PushRegisterDevice(
        var userNo: String? = null,
        var pushKey: String? = null,
        var useYn: String? = null,
        var deviceType: String? = null,
        var regDt: String? = null,
        var evneniaUserNo: String? = null,
        var deviceUUid: String? = null
)
