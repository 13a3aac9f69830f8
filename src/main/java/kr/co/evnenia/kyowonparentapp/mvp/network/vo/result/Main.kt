/*
 * Groups news entries, one story and notice entries, and any of them may be null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

data class Main(
    var mainNews : ArrayList<MainNews>? = null,
    var mainStroy : MainStory? = null,
    var mainNotice : ArrayList<MainNotice>? = null
)
