/*
 * Pairs BaseNetworkVO with an optional QRToken in resultData, and both it and its token may be
 * null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

data class QRTokenData(
        var resultData: QRToken? = null
) : BaseNetworkVO() {

    data class QRToken(
            var token: String? = null
    )
}
