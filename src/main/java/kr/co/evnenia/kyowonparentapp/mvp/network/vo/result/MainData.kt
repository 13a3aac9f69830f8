/*
 * Wraps a Main payload as resultData, which stays null until it is set.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

data class MainData(
    var resultData : Main? = null
): BaseNetworkVO()
