/*
 * Android helpers for logging signing-key hashes, showing a styled toast, checking the network,
 * and opening settings and the Play Store. Others query installed packages and versions, compare
 * version strings, hide the keyboard and convert date patterns. Only showToast keeps state: the
 * static toast field, which it cancels and replaces on each call, so at most one of its toasts
 * shows at a time. Several helpers catch failures from PackageManager, parsing or connectivity
 * lookups and return fallbacks such as false or an empty string.
 */
package kr.co.evnenia.kyowonparentapp.mvp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kr.co.evnenia.kyowonparentapp.R;

/**
 * 공통 Utils
 */
public class Utils {

    /**
     * Tag string
     */
    private static final String TAG = "Utils";

    /**
     * Toast 객체
     */
    private static Toast toast = null;

    /**
     * 해시코드 가져오기
     * @param context
     */
    public static void getHashKey(Context context) {
        // Requests GET_SIGNATURES so that info.signatures is filled. Each signing certificate's
        // bytes are hashed with the SHA digest, and the Base64 text is logged at error level.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            for (Signature signature : signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Log.e(TAG,"MY KEY HASH : "+ Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT));
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
    /**
     * 토스트 노출
     * @param context
     * @param resId
     * @param message
     */
    public static void showToast(Context context, int resId, String message) {
        if(toast != null) {
            toast.cancel();
        }

        //padding 값 설정
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        // Padding and text size come from dimension resources already in pixels. The text size is
        // therefore set with COMPLEX_UNIT_PX, so it is not scaled again.
        int padding = (int)context.getResources().getDimension(R.dimen.px40);
        // Depends on the toast's default view and its android.R.id.message TextView.
        // SmartMomUtils.showToast routes only pre-R calls here.
        View view = toast.getView();
        view.setBackgroundResource(resId);
        view.setPadding(padding, padding, padding, padding);

        //텍스트
        TextView text = view.findViewById(android.R.id.message);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.px28));
        text.setTextColor(ContextCompat.getColor(context, R.color.white));
        text.setText(message);
        text.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

        toast.show();
    }

    /**
     * 네트워크 연결 체크
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isNetworkConnected = false;

        // Any exception leaves the result false.
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.isConnected()) {
                isNetworkConnected = true;
            } else {
                isNetworkConnected = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isNetworkConnected;
    }

    /**
     * 네트워크 설정 화면으로 이동
     * @param context
     */
    public static void goToNetworkSetting(Context context) {
        Intent intent = new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Play 스토어 연결
     * @param context
     */
    public static void goToPlayStore(Context context) {
        // Tries the market: scheme first. If no app handles it, falls back to the web store page
        // for the same package.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + context.getPackageName())));
        }
    }

    /**
     * Returns an empty string when no package with that name is installed.
     */
    public static String getVersionName(Context context, String packageName){
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * 앱의 버전을 비교한다.
     * @return 0 : 같음, 1 : version1 이 크거나 비교 불가, -1 : version1 이 작음
     */
    public static int compareVersion(String version1, String version2) {
        // A null version1 gives -1 even when version2 is also null. Versions split on dots or
        // commas, and a different part count returns 1 without comparing, as with 1.2 against
        // 1.2.0. Numeric parts compare as integers, so 1.2.3 against 1.10.0 returns -1 at the
        // second part. Parts that are numerically equal but written differently, like 01 and 1,
        // return 1, as do any differing non-numeric parts.
        if (version1 == null) return -1;
        if (version2 == null) return 1;

        int lowerversion = -1;
        int upperversion = 1;
        String iv1;
        String iv2;

        String [] curver = version1.split("[,\\.]");
        String [] storever = version2.split("[,\\.]");

        if(curver.length != storever.length) return upperversion;

        for(int i=0;i<curver.length;i++){

            iv1= curver[i];
            iv2= storever[i];

            if (isDigit(iv1) && isDigit(iv2)) {
                int comp1 = Integer.parseInt(iv1);
                int comp2 = Integer.parseInt(iv2);

                if (comp1 != comp2) {
                    if (comp1 > comp2) {
                        return upperversion;
                    } else {
                        return lowerversion;
                    }
                }
            }
            if (!iv1.equals(iv2)) {
                return upperversion;
            }

        }
        return 0;
    }

    /**
     * True only for one or more digits; an empty string gives false.
     */
    public static boolean isDigit(String s) {
        return s.matches("\\d+");
    }

    /**
     * 단말의 Android ID 값을 받아온다.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Scans every installed application. Returns true only when the package is found and enabled,
     * so a disabled install counts as absent.
     */
    public static boolean isPackageExisted(Context context, String targetPackage) {
        PackageManager pm = context.getPackageManager();

        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage) && packageInfo.enabled == true) {
                return true;
            }
        }

        return false;
    }
    /**
     * Works through the window token of editText, so it acts on the window that view is attached
     * to.
     */
    public static void hideKeyPad(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
    /**
     * Parses with the default locale and formats with the Korean locale, so names of months or
     * days in afterPattern come out in Korean. Any failure inside the try, including a null date,
     * returns an empty string.
     */
    public static String convertDateFormat(String date, String beforePattern, String afterPattern) {
        SimpleDateFormat oldPattern = new SimpleDateFormat(beforePattern);
        SimpleDateFormat newPattern = new SimpleDateFormat(afterPattern, Locale.KOREAN);

        try {
            return newPattern.format(oldPattern.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
