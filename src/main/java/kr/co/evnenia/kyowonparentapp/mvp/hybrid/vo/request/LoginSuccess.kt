/*
 * Holds fourteen optional string fields, and each defaults to null, so an instance built with no
 * arguments is valid.
 */
package kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.request

/**
 * The generated equals, hashCode, toString and copy cover all of these fields, password included.
 */
data class LoginSuccess(
        var evneniaIntegrated: String? = null,
        var hp: String? = null,
        var birth: String? = null,
        var email: String? = null,
        var evneniaUserno: String? = null,
        var name: String? = null,
        var data: String? = null,
        var userid: String? = null,
        var gender: String? = null,
        var usernm: String? = null,
        var userno: String? = null,
        var password: String? = null,
        var autoLoginYn: String? = null,
        var emailSaveYn: String? = null
)
