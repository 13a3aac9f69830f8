/*
 * Holds paging counters for a result, and any field left unset reads as zero.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

data class Page(
        var pageIndex: Int = 0,
        var pagePerRows: Int = 0,
        var startRowIndex: Int = 0,
        var endRowIndex: Int = 0,
        var totalRows: Int = 0)
