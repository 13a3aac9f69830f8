/*
 * Shared response status fields, where isSuccess stays true until setResult recomputes it from
 * resultCode.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

open class BaseNetworkVO (var resultCode: String? = null,
                           var resultMessage:String? = null,
                           var isSuccess: Boolean = true) {

    fun setResult(){
        // Only the exact string "0" counts as success; null or "00" sets isSuccess to false.
        if("0" == resultCode){
            isSuccess = true
        }else{
            isSuccess = false
        }
    }
}
