/*
 * Same shape as AddressListData: a nullable list of AddressList entries plus inherited result
 * status.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

data class CenterLocationData (var resultData: List<AddressList>? = null): BaseNetworkVO()
