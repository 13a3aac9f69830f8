/*
 * Response type extending BaseNetworkVO, holding a package-private field of an empty inner class.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result;

public class ASampleResultData extends BaseNetworkVO {

    ResultData resultData;

    public class ResultData {
    }
}
