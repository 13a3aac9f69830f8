/*
 * Builds the map of custom HTTP headers for WebView requests: logged-in user info, the selected
 * child and app info. User info comes from the stored "pref_key_login_user_info" value. If that is
 * missing, it falls back to the data field of the stored login JSON, and then to an empty string.
 */
package kr.co.evnenia.kyowonparentapp.mvp.hybrid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.request.LoginSuccess;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;

public class NetUrl {

    private static final String TAG = NetUrl.class.getSimpleName();

    public final static String WEBVIEW_INJECTED_OBJECT = "kyowonbridge";

    public Map<String, String> getWebViewHeader(Context context, String selectedChildInfo) {
        String loginUserInfo = Pref.getPrefString(context, "pref_key_login_user_info", null);

        // A stored literal "null" counts as missing too, so it also falls through to the login
        // JSON lookup.
        if (TextUtils.isEmpty(loginUserInfo) || loginUserInfo.equals("null")) {
            String loginInfo = Pref.getPrefString(context, "pref_key_login_user_data", null);
            if (!TextUtils.isEmpty(loginInfo) && !loginInfo.equalsIgnoreCase("null")) {
                // The stored login JSON is parsed as LoginSuccess and only its data field is kept;
                // malformed JSON makes Gson throw here.
                loginInfo = new Gson().fromJson(loginInfo, LoginSuccess.class).getData();
                loginUserInfo = loginInfo;
            } else {
                loginUserInfo = "";
            }
        }

        // An absent child selection becomes "", so the selectedChildInfo header is never null.
        if (StringUtils.isNullOrEmpty(selectedChildInfo)) {
            selectedChildInfo = "";
        }

        Log.e(TAG, "[getWebViewHeader] loginUserInfo : " + loginUserInfo);
        Log.e(TAG, "[getWebViewHeader] selectedChildInfo : " + selectedChildInfo);

        Map<String, String> httpHeader = new HashMap<>();
        httpHeader.put("loginUserInfo", loginUserInfo);
        httpHeader.put("selectedChildInfo", selectedChildInfo);
        // App info is read fresh from SmartMomUtils on every call, not cached with the user or
        // child values.
        httpHeader.put("smartMomAppInfo", SmartMomUtils.getAppInfo());
        return httpHeader;
    }
}
