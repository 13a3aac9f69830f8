/*
 * A Serializable holder for a required url and an optional title.
 */
package kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.result

import java.io.Serializable

data class PopupBigData(
        var url:String,
        var title:String?
) : Serializable {
        /**
         * Fields declared in the body are left out of equals, hashCode and copy.
         */
        var reload : String? = null
        var success : String? = null
        var viewID : String? = null
}
