/*
 * Wraps a learners result: the UserInfo list sits inside resultData, and either level may be null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

import java.util.ArrayList

data class TmLearnersResData(
        var resultData : TmLearnersRes? = null
): BaseNetworkVO() {

    data class TmLearnersRes(
            var userinfo : ArrayList<UserInfo>? = null
    )
}
