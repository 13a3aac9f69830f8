/*
 * Plain data holder for a name, an age and a time value.
 */
package kr.co.evnenia.kyowonparentapp.mvp.vo

data class TestVO (
    var name : String? = null,
    var age : Int = 0,
    var time : Long = 0L
)
