/*
 * Wraps one app-private SharedPreferences file named "pref" in static helpers that store, read,
 * remove and test string entries. Whichever helper runs first opens the shared handle p with the
 * context it was given. Every later call reuses that handle.
 */
package kr.co.evnenia.kyowonparentapp.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class Pref {

    public static SharedPreferences p;

    public static void createPref(Context context) {
        p = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    public static void setPrefString(Context context, String key, String text) {
        if (p == null)
            createPref(context);

        SharedPreferences.Editor editor = p.edit();
        editor.putString(key, text);
        // commit writes synchronously, so the caller blocks until the change is written.
        editor.commit();
    }

    public static String getPrefString(Context context, String key, String defaultString) {
        if (p == null)
            createPref(context);

        return p.getString(key, defaultString);
    }

    public static void removePrefString(Context context, String key) {
        if (p == null)
            createPref(context);

        SharedPreferences.Editor editor = p.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Returns true only for a stored non-empty string. A missing key reads as null, and both null
     * and "" give false. isKeyChecked differs: it is true for any stored key, even an empty one.
     */
    public static boolean isValueChecked(Context context, String key) {
        if (p == null)
            createPref(context);

        String prefText = p.getString(key, null);

        return !TextUtils.isEmpty(prefText);
    }

    public static boolean isKeyChecked(Context context, String key) {
        if (p == null)
            createPref(context);

        if (p.contains(key)) {
            return true;
        } else {
            return false;
        }
    }

}
