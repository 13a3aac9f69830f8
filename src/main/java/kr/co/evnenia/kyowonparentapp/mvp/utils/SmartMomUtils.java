/*
 * Static helpers for the parent app. They read login, push and URL settings from PreferenceUtil,
 * build a Base64 device and version summary, and launch the full-screen popup, the browser and
 * external apps. Most helpers use the static context and preferenceUtil fields. Only the
 * constructor assigns those fields, so an instance must be built before those helpers run. Login
 * state lives in string preference entries that isLogin reads and logOut clears. Every web URL
 * comes from one stored CommonUrlRes object. showToast, getMenuType, getDateToString,
 * startExternalApp, goToFullPopUpActivity and isPermissionAllGranted need no such setup.
 */
package kr.co.evnenia.kyowonparentapp.mvp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.CommonUrlResData;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.vo.PermissionData;
import kr.co.evnenia.kyowonparentapp.mvp.vo.SmartMomAppInfo;

public class SmartMomUtils {

    /**
     * Shared by all calls. Each construction overwrites it, so the last instance built decides
     * which context openWebPage and getAppInfo use.
     */
    private static Context context;

    private static PreferenceUtil preferenceUtil;

    /**
     * Only writes the two static fields; the instance itself holds no state.
     */
    public SmartMomUtils(Context context, PreferenceUtil preferenceUtil) {
        SmartMomUtils.context = context;
        SmartMomUtils.preferenceUtil = preferenceUtil;
    }

    /**
     * Below Android R (API 30) this uses the styled toast from Utils. On R and later it shows a
     * plain short toast instead.
     */
    public static void showToast(Context context, String msg) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Utils.showToast(context, R.drawable.bg_pop03, msg);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The store version comes from preferences and may be null. The app version name and code come
     * from PackageManager and stay null if looking up this package fails. Gson serializes the
     * object, and Base64 with NO_WRAP encodes it, so the result is a single line with no line
     * breaks.
     */
    public static String getAppInfo() {
        String storeVersion = preferenceUtil.getStringExtra("pref_store_version", null);

        String appVersion = null;
        String buildVersion = null;

        SmartMomAppInfo smartMomAppInfo = new SmartMomAppInfo();
        smartMomAppInfo.setOsName("Android");
        smartMomAppInfo.setOsVersion(String.valueOf(Build.VERSION.RELEASE));

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            appVersion = packageInfo.versionName;
            buildVersion = String.valueOf(packageInfo.versionCode);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        smartMomAppInfo.setVersionCode(buildVersion);
        smartMomAppInfo.setVersionName(appVersion);
        smartMomAppInfo.setStoreVersion(storeVersion);

        return Base64.encodeToString(new Gson().toJson(smartMomAppInfo).getBytes(), Base64.NO_WRAP);
    }

    public static String getLoginInfo() {
        return preferenceUtil.getStringExtra("pref_key_login_user_info", "");
    }

    /**
     * Matching ignores case, so "News" and "NEWS" both give C.MENU_NEWS; any other name returns
     * -1. name must not be null, because equalsIgnoreCase is called on it.
     */
    public static int getMenuType(String name) {
        if (name.equalsIgnoreCase("news")) return C.MENU_NEWS;
        if (name.equalsIgnoreCase("status")) return C.MENU_STATE;
        if (name.equalsIgnoreCase("notice")) return C.MENU_NOTI;
        if (name.equalsIgnoreCase("faq")) return C.MENU_FAQ;
        if (name.equalsIgnoreCase("qr")) return C.MENU_QR;
        if (name.equalsIgnoreCase("setting")) return C.MENU_MODIFY;
        if (name.equalsIgnoreCase("finish")) return C.MENU_FINISH;
        return -1;
    }

    /**
     * The time is taken in the default time zone. If the target month has fewer days, Calendar.add
     * moves the day to that month's last day. The output is 14 digits, from year down to second.
     */
    public static String getAfterTwoMonthDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat curFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        //Add two months
        c.add(Calendar.MONTH, 2);
        return curFormat.format(c.getTime());
    }

    /**
     * With an Activity context the popup starts for a result with request code 1000, so that
     * Activity receives it in onActivityResult. Any other context starts the popup with no result.
     */
    public static void goToFullPopUpActivity(Context context, String url, String title, ServiceInfo serviceInfo, FullPopUpPresenter.FullPopUpType fullPopUpType) {
        Intent intent = new Intent(context, FullPopUpActivity.class);

        intent.putExtra("INTENT_KEY_URL", url);
        intent.putExtra("INTENT_KEY_TITLE", title);
        intent.putExtra("INTENT_KEY_FULL_POPUP_SERVICE_INFO", serviceInfo);
        intent.putExtra("INTENT_KEY_FULL_POPUP_TYPE", fullPopUpType);

        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1000);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Uses the static context, not a caller's, which may not be an Activity; that is why
     * FLAG_ACTIVITY_NEW_TASK is set. A null or empty url shows a short Korean toast saying the
     * center search page cannot be opened.
     */
    public static void openWebPage(String url) {
        if (url != null && !url.isEmpty()) {
            Uri webpage = Uri.parse(url);

            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        } else {
            Toast.makeText(context, "센터 찾기 페이지를 열수 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The default "YES" makes push count as on until some other value is stored. The match is
     * case-sensitive, so a stored "yes" reads as off. isUserIdUsing and isAutoLogin follow the
     * same rule with their own keys.
     */
    public static boolean isPushOn() {
        if ("YES".equals(preferenceUtil.getStringExtra("pref_key_auto_push", "YES"))) {
            return true;
        }

        return false;
    }

    public static boolean isUserIdUsing() {
        if ("YES".equals(preferenceUtil.getStringExtra("pref_key_user_id_save", "YES"))) {
            return true;
        }

        return false;
    }

    /**
     * True only when auto-login is left on and stored user info is present.
     */
    public static boolean isLoginAllowed() {
        return isAutoLogin() && isLogin();
    }

    public static boolean isAutoLogin() {
        if ("YES".equals(preferenceUtil.getStringExtra("pref_key_auto_login", "YES"))) {
            return true;
        }

        return false;
    }

    /**
     * Whitespace-only user info counts as logged out, because StringUtils.isNullOrEmpty trims
     * before checking.
     */
    public static boolean isLogin() {
        String loginInfo = preferenceUtil.getStringExtra("pref_key_login_user_info", null);
        return !StringUtils.isNullOrEmpty(loginInfo);
    }

    public static String getUserNm() {
        return preferenceUtil.getStringExtra("pref_key_login_user_nm", null);
    }

    public static String getUserId() {
        return preferenceUtil.getStringExtra("pref_key_login_user_id", null);
    }

    /**
     * This getter and each URL getter below read the same CommonUrlResData.CommonUrlRes stored
     * under pref_key_common_url. They return null when none is stored, so callers must handle a
     * null URL.
     */
    public static String getNoticeUrl() {
        CommonUrlResData.CommonUrlRes commonUrlRes = preferenceUtil.getPrfCommonUrlRes("pref_key_common_url");

        if (commonUrlRes != null) {
            return commonUrlRes.getWebview_notice();
        }

        return null;
    }

    public static String getNewsUrl() {
        CommonUrlResData.CommonUrlRes commonUrlRes = preferenceUtil.getPrfCommonUrlRes("pref_key_common_url");

        if (commonUrlRes != null) {
            return commonUrlRes.getWebview_news();
        }

        return null;
    }

    public static String getFaqUrl() {
        CommonUrlResData.CommonUrlRes commonUrlRes = preferenceUtil.getPrfCommonUrlRes("pref_key_common_url");

        if (commonUrlRes != null) {
            return commonUrlRes.getWebview_faq();
        }

        return null;
    }

    public static String getLoginUrl() {
        CommonUrlResData.CommonUrlRes commonUrlRes = preferenceUtil.getPrfCommonUrlRes("pref_key_common_url");

        if (commonUrlRes != null) {
            return commonUrlRes.getWebview_login();
        }

        return null;
    }

    public static String getJoinUrl() {
        CommonUrlResData.CommonUrlRes commonUrlRes = preferenceUtil.getPrfCommonUrlRes("pref_key_common_url");

        if (commonUrlRes != null) {
            return commonUrlRes.getWebview_signup();
        }

        return null;
    }

    public static String getAddIntegrationUrl() {
        CommonUrlResData.CommonUrlRes commonUrlRes = preferenceUtil.getPrfCommonUrlRes("pref_key_common_url");

        if (commonUrlRes != null) {
            return commonUrlRes.getWebview_user_integration();
        }

        return null;
    }

    public static String getRulePrivacy() {
        CommonUrlResData.CommonUrlRes commonUrlRes = preferenceUtil.getPrfCommonUrlRes("pref_key_common_url");

        if (commonUrlRes != null) {
            return commonUrlRes.getWebview_terms_private();
        }

        return null;
    }

    public static String getRuleService() {
        CommonUrlResData.CommonUrlRes commonUrlRes = preferenceUtil.getPrfCommonUrlRes("pref_key_common_url");

        if (commonUrlRes != null) {
            return commonUrlRes.getWebview_terms_service();
        }

        return null;
    }

    public static String getCenterSearch() {
        CommonUrlResData.CommonUrlRes commonUrlRes = preferenceUtil.getPrfCommonUrlRes("pref_key_common_url");

        if (commonUrlRes != null) {
            return commonUrlRes.getCenter_search();
        }

        return null;
    }

    public static CommonUrlResData.CommonUrlRes getUrls() {
        return preferenceUtil.getPrfCommonUrlRes("pref_key_common_url");
    }

    public static void showLoginView(Context context) {
        Intent intent = new Intent(context, FullPopUpActivity.class);

        // May be null when no common URL data has been stored.
        intent.putExtra("INTENT_KEY_URL", SmartMomUtils.getLoginUrl());
        // Passes the saved user id only when the save-id setting is on. The two settings below are
        // passed as the raw strings stored, defaulting to "YES".
        if (SmartMomUtils.isUserIdUsing()) {
            intent.putExtra("intent_key_user_id", SmartMomUtils.getUserId());
        }
        intent.putExtra("INTENT_KEY_EMAIL_SAVE", preferenceUtil.getStringExtra("pref_key_user_id_save",
                "YES"));
        intent.putExtra("INTENT_KEY_AUTO_LOGIN", preferenceUtil.getStringExtra("pref_key_auto_login",
                "YES"));
        intent.putExtra("INTENT_KEY_FULL_POPUP_TYPE", FullPopUpPresenter.FullPopUpType.HYBRID);

        context.startActivity(intent);
    }

    public static void showJoinView(Context context) {
        Intent intent = new Intent(context, FullPopUpActivity.class);

        intent.putExtra("INTENT_KEY_URL", SmartMomUtils.getJoinUrl());
        intent.putExtra("INTENT_KEY_FULL_POPUP_TYPE", FullPopUpPresenter.FullPopUpType.HYBRID);

        context.startActivity(intent);
    }

    /**
     * Nulls the stored login data, user info, name and both user numbers. The user id is kept only
     * when the save-id setting is on, which is read before anything is cleared.
     */
    public static void logOut(Context context) {
        preferenceUtil.putStringExtra("pref_key_login_user_data", null);
        preferenceUtil.putStringExtra("pref_key_login_user_info", null);
        //사용자 아이디를 저장안함으로 체크 했을 때만 null 처리
        if(!isUserIdUsing()) {
            preferenceUtil.putStringExtra("pref_key_login_user_id", null);
        }
        preferenceUtil.putStringExtra("pref_key_login_user_nm", null);
        preferenceUtil.putStringExtra("pref_key_login_user_no", null);
        preferenceUtil.putStringExtra("pref_key_evnenia_user_no", null);
        //푸시 셋팅
        preferenceUtil.putBooleanExtra("PREF_KEY_PUSH_KEY_REGISTERED", false);

        // Goes out only after all the preference writes above, carrying isLogin false for
        // receivers of this action.
        Intent logoutIntent = new Intent("kr.co.evnenia.smartmom2.broadcastreceiver.loginstate");
        logoutIntent.putExtra("isLogin", false);
        context.sendBroadcast(logoutIntent);
    }

    /**
     * Throws ActivityNotFoundException when no installed app handles the URI, and declares it so
     * that callers catch it.
     */
    public static void startExternalApp(Context context, Uri uri) throws ActivityNotFoundException {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Zero or negative times give an empty string. Other values are epoch milliseconds, formatted
     * as yyyy.MM.dd in the default time zone.
     */
    public static String getDateToString(long time) {
        if (time <= 0) {
            return "";
        }

        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(date);
    }

    /**
     * A null or empty list counts as all granted. The loop stops at the first permission that is
     * not granted.
     */
    public static boolean isPermissionAllGranted(Context context, List<PermissionData> list) {
        boolean flag = true;

        if (list != null) {
            for (PermissionData permissionData : list) {

                if (ActivityCompat.checkSelfPermission(context, permissionData.getPermission()) != PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                    break;
                }

            }
        }


        return flag;
    }
}
