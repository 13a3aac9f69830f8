/*
 * Wraps a single nullable menuid string that defaults to null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.result

data class MenuData(
        var menuid:String? = null
)
