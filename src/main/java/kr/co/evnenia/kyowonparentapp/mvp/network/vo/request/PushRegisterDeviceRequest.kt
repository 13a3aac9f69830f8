/*
 * Bundles a push key, device type and device id, each optional and null until set.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.request

data class PushRegisterDeviceRequest (

    var pushKey : String? = null,
    var deviceType : String? = null,
    var deviceUUid : String? = null

    )
