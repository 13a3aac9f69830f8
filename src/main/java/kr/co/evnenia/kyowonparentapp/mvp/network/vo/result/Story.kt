/*
 * Holds one story record as ten nullable, mutable string fields, each defaulting to null, so an
 * empty Story can be built and then filled in later.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

data class Story(
        var storyno : String? = null,
        var title : String? = null,
        var content : String? = null,
        var category : String? = null,
        var contentid : String? = null,
        var thumbid : String? = null,
        var regdt : String? = null,
        var viewtype : String? = null,
        var contentUrl : String? = null,
        var playtime : String? = null)
