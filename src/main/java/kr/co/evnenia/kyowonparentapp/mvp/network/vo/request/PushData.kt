/*
 * Mutable data class with three nullable string fields that all default to null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.request

data class PushData (

    var useYn : String? = null,
    var deviceUUid : String? = null,
    var pushKey : String? = null

    )
