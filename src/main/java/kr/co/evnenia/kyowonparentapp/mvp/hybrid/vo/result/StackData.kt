/*
 * Wraps one nullable url string that defaults to null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.result

data class StackData(
        var url:String? = null
)
