package kr.co.evnenia.kyowonparentapp.dagger.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.CommonUrlResData;
import kr.co.evnenia.kyowonparentapp.mvp.vo.StatusLockInfoVO;

/**
 * App-wide preference store. It uses the same "pref" file as mvp.utils.Pref, so values written
 * through either one are read by the other.
 */
public class PreferenceUtil {

    /**
     * Changing this name points at a new, empty file; everything saved before would no longer be
     * read.
     */
    private static final String PREF_NAME = "pref";
    /**
     * The parent id is appended as is, so parent "p1" is stored under
     * "pref_key_status_lock_info_p1".
     */
    private static final String PREF_KEY_STATUS_LOCK_INFO = "pref_key_status_lock_info_";

    private final SharedPreferences pref;
    private final Gson gson = new Gson();

    public PreferenceUtil(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    public void putStringExtra(String key, String value) {
        // commit() writes synchronously before returning, so the calling thread waits for the disk
        // write.
        pref.edit().putString(key, value).commit();
    }

    public String getStringExtra(String key, String defaultValue) {
        return pref.getString(key, defaultValue);
    }

    public void putBooleanExtra(String key, boolean value) {
        // Also written with commit(), so the value is on disk when this returns.
        pref.edit().putBoolean(key, value).commit();
    }

    public boolean getBooleanExtra(String key, boolean defaultValue) {
        return pref.getBoolean(key, defaultValue);
    }

    /**
     * The URL table is kept as JSON under the given key.
     */
    public void putCommonUrlRes(String key, CommonUrlResData.CommonUrlRes commonUrlRes) {
        putStringExtra(key, gson.toJson(commonUrlRes));
    }

    /**
     * Null when no table is stored under the key.
     */
    public CommonUrlResData.CommonUrlRes getPrfCommonUrlRes(String key) {
        // Stored text that is not valid JSON for this class makes Gson throw JsonSyntaxException.
        return gson.fromJson(pref.getString(key, null), CommonUrlResData.CommonUrlRes.class);
    }

    /**
     * Lock settings are kept per parent, as JSON.
     */
    public void savePrfStatusLockInfo(String parentId, StatusLockInfoVO statusLockInfoVO) {
        // Replaces the whole stored object for this parent; fields are not merged.
        putStringExtra(PREF_KEY_STATUS_LOCK_INFO + parentId, gson.toJson(statusLockInfoVO));
    }

    /**
     * A parent with nothing stored gets an empty StatusLockInfoVO.
     */
    public StatusLockInfoVO getPrfStatusLockInfo(String parentId) {
        StatusLockInfoVO statusLockInfoVO = gson.fromJson(
                pref.getString(PREF_KEY_STATUS_LOCK_INFO + parentId, null), StatusLockInfoVO.class);
        // Unlike getPrfCommonUrlRes this never returns null; the empty object is not saved.
        return statusLockInfoVO != null ? statusLockInfoVO : new StatusLockInfoVO();
    }
}
