/*
 * Checks that setResult marks a result as successful only for the exact code "0": other codes,
 * null and a padded " 0" all fail.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BaseNetworkVOTest {

    private static boolean success(String code) {
        BaseNetworkVO vo = new BaseNetworkVO(code, null, true);
        vo.setResult();
        return vo.isSuccess();
    }

    @Test
    public void onlyCodeZeroIsSuccess() {
        assertTrue(success("0"));
        assertFalse(success("1"));
        assertFalse(success(null));
        assertFalse(success(" 0"));
    }
}
