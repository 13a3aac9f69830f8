/*
 * Holds nine nullable string fields for user and device details, all defaulting to null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.request

/**
 * Generated equals and copy cover all nine fields, both user numbers included.
 */
data class PushRegisterUserInfoRequest (

    var userNo : String? = null,
    var pushKey : String? = null,
    var  deviceType : String? = null,
    var  userId : String? = null,
    var  userNm : String? = null,
    var  birth : String? = null,
    var  gender : String? = null,
    var  deviceUUid : String? = null,
    var  evneniaUserNo : String? = null

    )
