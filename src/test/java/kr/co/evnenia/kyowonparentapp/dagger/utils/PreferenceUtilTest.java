/*
 * Robolectric tests of the preference store built by the real application, checked through the
 * helpers the rest of the app reads. The first test writes login values with Pref and expects
 * SmartMomUtils to report a login, name and login info. The second saves a URL table through
 * PreferenceUtil, reads it back and sees SmartMomUtils pick the notice URL from it. It then saves
 * lock info under one user number and reads back an equal object, and an empty one for a number
 * never saved.
 */
package kr.co.evnenia.kyowonparentapp.dagger.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;

import kr.co.evnenia.kyowonparentapp.SmartMomApplication;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.CommonUrlResData;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.vo.StatusLockInfoVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preference store the application makes, and the rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {
    private SmartMomApplication application;

    @Before
    public void setUp() {
        application = (SmartMomApplication) RuntimeEnvironment.getApplication();
        // Cleared so that Pref does not reuse a store bound to an earlier test's application.
        Pref.p = null;
    }

    @Test
    public void aLoginStoredThroughPrefIsSeenByTheRestOfTheApp() {
        // A fresh application starts with no login stored.
        assertFalse(SmartMomUtils.isLogin());
        // Only the info and name keys are written, and that is enough for isLogin to report true.
        Pref.setPrefString(application, "pref_key_login_user_info", "LOGIN-1001-7f3a9c");
        Pref.setPrefString(application, "pref_key_login_user_nm", "김민지");

        assertTrue(SmartMomUtils.isLogin());
        assertEquals("김민지", SmartMomUtils.getUserNm());
        assertEquals("LOGIN-1001-7f3a9c", SmartMomUtils.getLoginInfo());
    }

    @Test
    public void urlTableAndLockInfoSurviveASaveAndLoad() {
        PreferenceUtil preferenceUtil = application.preferenceUtil;
        // Gson parses the single-quoted JSON here; the fields not named in it stay unset.
        CommonUrlResData.CommonUrlRes urls = new Gson().fromJson(
                "{'api_main':'http://host/main.json','webview_notice':'http://host/notice.html'}",
                CommonUrlResData.CommonUrlRes.class);
        preferenceUtil.putCommonUrlRes("pref_key_common_url", urls);
        assertEquals(urls, preferenceUtil.getPrfCommonUrlRes("pref_key_common_url"));
        // SmartMomUtils reads the notice URL from the table just saved under the same key.
        assertEquals("http://host/notice.html", SmartMomUtils.getNoticeUrl());

        StatusLockInfoVO lock = new StatusLockInfoVO();
        lock.lockedLearners.add("김하람");
        // Adding to the list that getLockedServices returns changes the lock object itself, which
        // the round trip below relies on.
        lock.getLockedServices("김하늘").add("literacy");
        preferenceUtil.savePrfStatusLockInfo("1001", lock);

        assertEquals(lock, preferenceUtil.getPrfStatusLockInfo("1001"));
        // A user number with nothing saved yields empty collections, not null.
        StatusLockInfoVO other = preferenceUtil.getPrfStatusLockInfo("1002");
        assertEquals(new ArrayList<String>(), other.lockedLearners);
        assertTrue(other.lockedServices.isEmpty());
    }
}
