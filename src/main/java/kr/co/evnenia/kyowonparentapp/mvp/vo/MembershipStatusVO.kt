/*
 * Holds one membership-status entry: a required view-type number and optional service and user
 * info, with @JvmOverloads giving Java shorter constructors.
 */
package kr.co.evnenia.kyowonparentapp.mvp.vo

import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo

data class MembershipStatusVO @JvmOverloads constructor(
    var viewType : Int ,
    var serviceInfo : ServiceInfo? = null,
    var userInfo : UserInfo? = null
)
