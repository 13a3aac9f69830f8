/*
 * Exposes methods that page JavaScript calls through the WebView bridge. Each method logs, parses
 * its JSON argument with Gson where it has one, and reports an integer event type plus payload to
 * one listener. Events are posted to the Android main thread through an RxJava worker, so the
 * listener runs on the UI thread rather than the bridge thread; openBrowser is the exception.
 * loginSuccess also stores the raw login JSON that NetUrl later reads for the request headers.
 */
package kr.co.evnenia.kyowonparentapp.mvp.hybrid;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.request.LoginSuccess;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.result.MenuData;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.result.PopupBigData;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.result.StackData;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Pref;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class SmartMomJavascriptInterface {

    private final String TAG = SmartMomJavascriptInterface.class.getSimpleName();

    private Context context;

    private OnCallBackJavascriptInterface onCallBackJavascriptInterface;

    /**
     * Event codes sent as the first argument to onCallBack; several bridge methods share one code,
     * e.g. addView and changeView both send ADD_VIEW.
     */
    public static final int ADD_VIEW = 1;
    public static final int KIDS = 2;           // 텔레파시
    public static final int MENU = 3;
    public static final int POP_VIEW = 4;
    public static final int REMOVE_VIEW = 5;
    public static final int FINISH = 6;         // 종료
    public static final int RELOAD = 7;         // 새로고침
    public static final int FINISH_AND_POP_VIEW = 8;
    public static final int LOGOUT = 9;
    public static final int LOGIN = 10;
    public static final int LOGIN_SUCCESS = 11;
    public static final int OPEN_BROWSER = 12;
    public static final int TITLE_CHANGED = 13;

    /**
     * Receives every bridge event; data is a parsed VO, an Integer menu type, a URL string or
     * null, depending on the type.
     */
    public interface OnCallBackJavascriptInterface {
        void onCallBack(int type, Object data);
    }

    public SmartMomJavascriptInterface(Context context, OnCallBackJavascriptInterface onCallBackJavascriptInterface) {
        this.context = context;
        this.onCallBackJavascriptInterface = onCallBackJavascriptInterface;
    }

    /**
     * Bridge methods are invoked off the main thread, so delivery is scheduled on the main-thread
     * scheduler. The listener field is read when the task runs, not when it is posted, so clearing
     * it in between drops the event.
     */
    private void callBack(final int type, final Object data) {
        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                if (SmartMomJavascriptInterface.this.onCallBackJavascriptInterface != null)
                    SmartMomJavascriptInterface.this.onCallBackJavascriptInterface.onCallBack(type, data);
            }
        });
    }

    @android.webkit.JavascriptInterface
    public void loginSuccess(String data) {
        Log.d(TAG, "loginSuccess : " + new Gson().toJson(data));

        // The raw JSON is saved before parsing, so it is stored even if Gson then fails on it.
        Pref.setPrefString(context, "pref_key_login_user_data", data);
        LoginSuccess loginSuccess = new Gson().fromJson(data, LoginSuccess.class);
        callBack(LOGIN_SUCCESS, loginSuccess);
    }

    @android.webkit.JavascriptInterface
    public void close() {
        Log.d(TAG, "close");
        callBack(FINISH, null);
    }

    @android.webkit.JavascriptInterface
    public void close(String data) {
        Log.d(TAG, "close : " + new Gson().toJson(data));

        PopupBigData popupData = new Gson().fromJson(data, PopupBigData.class);
        // Branches are checked in order. A reload value of "Y" in any case wins, then a successful
        // addChild view also reloads, then an empty URL just finishes. Only a popup with a URL
        // gets FINISH_AND_POP_VIEW; for example, reload "n", a different view id and a non-empty
        // URL take the last branch.
        if ("Y".equalsIgnoreCase(popupData.getReload())) {
            callBack(RELOAD, null);
        } else if ("addChild".equals(popupData.getViewID())
                && "YES".equals(popupData.getSuccess())) {
            callBack(RELOAD, null);
        } else if (StringUtils.isNullOrEmpty(popupData.getUrl())) {
            callBack(FINISH, null);
        } else {
            callBack(FINISH_AND_POP_VIEW, popupData);
        }
    }

    @android.webkit.JavascriptInterface
    public void fullView(String data) {
        Log.d(TAG, "fullView : " + new Gson().toJson(data));
        // fullView and popView send the same POP_VIEW event with the same parsed type.
        callBack(POP_VIEW, new Gson().fromJson(data, PopupBigData.class));
    }

    @android.webkit.JavascriptInterface
    public void popView(String data) {
        Log.d(TAG, "popView : " + new Gson().toJson(data));
        callBack(POP_VIEW, new Gson().fromJson(data, PopupBigData.class));
    }

    @android.webkit.JavascriptInterface
    public void addView(String data) {
        Log.d(TAG, "addView : " + new Gson().toJson(data));
        callBack(ADD_VIEW, new Gson().fromJson(data, PopupBigData.class));
    }

    @android.webkit.JavascriptInterface
    public void changeView(String data) {
        Log.d(TAG, "changeView : " + new Gson().toJson(data));
        callBack(ADD_VIEW, new Gson().fromJson(data, PopupBigData.class));
    }

    @android.webkit.JavascriptInterface
    public void removeView(String data) {
        Log.d(TAG, "removeView : " + new Gson().toJson(data));
        // removeView and removeStack both send REMOVE_VIEW with a parsed StackData.
        callBack(REMOVE_VIEW, new Gson().fromJson(data, StackData.class));
    }

    @android.webkit.JavascriptInterface
    public void removeStack(String data) {
        Log.d(TAG, "removeStack : " + new Gson().toJson(data));
        callBack(REMOVE_VIEW, new Gson().fromJson(data, StackData.class));
    }

    @android.webkit.JavascriptInterface
    public void telepathy() {
        Log.d(TAG, "telepathy");
        callBack(KIDS, null);
    }

    @android.webkit.JavascriptInterface
    public void goMenu(String data) {
        Log.d(TAG, "goMenu : " + new Gson().toJson(data));
        MenuData menuData = new Gson().fromJson(data, MenuData.class);
        // A null parse result, as Gson gives for empty input, sends -1 instead of a mapped menu
        // type.
        int type = menuData != null ? SmartMomUtils.getMenuType(menuData.getMenuid()) : -1;
        callBack(MENU, type);
    }

    @android.webkit.JavascriptInterface
    public void logout() {
        Log.d(TAG, "logout");
        callBack(LOGOUT, null);
    }

    @android.webkit.JavascriptInterface
    public void goLogin() {
        Log.d(TAG, "goLogin");
        callBack(LOGIN, null);
    }

    @android.webkit.JavascriptInterface
    public void openBrowser(String data) {
        Log.d(TAG, "openBrowser : " + new Gson().toJson(data));
        PopupBigData popupData = new Gson().fromJson(data, PopupBigData.class);
        if (onCallBackJavascriptInterface != null) {
            // Unlike the other methods, this calls the listener directly on the calling thread,
            // and passes only the URL string.
            onCallBackJavascriptInterface.onCallBack(OPEN_BROWSER, popupData.getUrl());
        }
    }

    @android.webkit.JavascriptInterface
    public void onTitleChanged(String data) {
        Log.d(TAG, "onTitleChanged");
        // The whole parsed PopupBigData goes to the listener for TITLE_CHANGED.
        callBack(TITLE_CHANGED, new Gson().fromJson(data, PopupBigData.class));
    }
}
