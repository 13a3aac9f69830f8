/*
 * Pairs BaseNetworkVO with an optional PushRegisterDevice in resultData, which is null when unset.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

data class PushRegisterDeviceData(
        var resultData: PushRegisterDevice? = null
) : BaseNetworkVO()
