package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

/**
 * One centre (or the user's own location) as the geo centre search returns it; every field is
 * null when absent from the payload.
 */
data class AddressList (
    var buildCode: String? = null,
    var name: String? = null,
    var tel: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var address3: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
)
