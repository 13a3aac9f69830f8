/*
 * Plain record of nullable strings holding codenm, codedesc, newyn and categoryurl for one
 * category.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

data class Category (
        var codenm: String? = null,
        var codedesc: String? = null,
        var newyn: String? = null,
        var categoryurl: String? = null
)
