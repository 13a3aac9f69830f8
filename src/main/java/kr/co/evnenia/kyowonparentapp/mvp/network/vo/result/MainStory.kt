/*
 * Pairs a category list with a story list, and either list may be null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

import java.util.ArrayList

data class MainStory(
    var categoryList : ArrayList<Category>? = null,
    var storyList : ArrayList<Story>? = null
)
