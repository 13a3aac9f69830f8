/*
 * Wraps a nullable list of AddressList entries together with the inherited result status fields.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

data class AddressListData (var resultData: List<AddressList>? = null): BaseNetworkVO()
