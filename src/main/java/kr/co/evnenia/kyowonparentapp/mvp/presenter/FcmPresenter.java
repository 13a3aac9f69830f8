/*
 * Handles push-notification setup for the device: it creates the notification channel, keeps the
 * push token and registration flags in PreferenceUtil, and posts the token to the server, once for
 * the device and once with the logged-in user's details. The preference keys are state shared
 * between calls. updatePushToken stores a token and clears PREF_KEY_PUSH_KEY_REGISTERED,
 * requestRegisterDevice sets that flag when the server reports success, and isDeviceRegistered is
 * true only when a token is stored and the flag is set. Both requests run on the IO scheduler,
 * deliver results on the main thread and go through the view's bind() transformer, so a view must
 * be attached when they start.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.BuildConfig;
import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.request.LoginSuccess;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.request.PushRegisterDeviceRequest;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.request.PushRegisterUserInfoRequest;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.PushRegisterDeviceData;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StatusLockInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Utils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FcmPresenter extends BasePresenter<FcmView> {

    @Inject
    PreferenceUtil preferenceUtil;

    @Inject
    NetworkApi networkApi;

    private final String TAG = "FcmPresenter";
    /**
     * checkNotificationData casts this to Activity, so it must be an Activity when that method
     * runs.
     */
    Context context;

    @Inject
    public FcmPresenter(Context context) {
        this.context = context;
    }

    /**
     * From Android O on, notifications need a channel, so this creates one with high importance
     * and sets the channel flag only after the system reports that the channel exists; below O the
     * flag is set at once.
     */
    public void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = context.getString(R.string.default_notification_channel_id_v2);
            String channelName = context.getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not add a second one, so repeated
            // calls leave a single channel.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));

            if (notificationManager.getNotificationChannel(channelId) != null) {
                preferenceUtil.putBooleanExtra("PREF_KEY_NOTIFICATION_CHANNEL_REGISTERED", true);
            }
        }else {
            preferenceUtil.putBooleanExtra("PREF_KEY_NOTIFICATION_CHANNEL_REGISTERED", true);
        }
    }

    /**
     * Push Notification으로 부터 넘어온 data
     */
    public void checkNotificationData() {
        // Logs every extra of the Intent that started the Activity; context must be an Activity
        // here, or the cast throws ClassCastException.
        if (context != null && ((Activity) context).getIntent().getExtras() != null) {
            for (String key : ((Activity) context).getIntent().getExtras().keySet()) {
                Object value = ((Activity) context).getIntent().getExtras().get(key);
                Log.d(TAG, "Key: " + key + " Value: " + value);
            }
        }
    }

    /**
     * check
     *
     * @return 기기별 push 정보 등록 상태
     */
    public boolean isDeviceRegistered() {
        // Example: right after updatePushToken the token is stored but the flag is false, so this
        // returns false until requestRegisterDevice succeeds.
        if (!StringUtils.isNullOrEmpty(preferenceUtil.getStringExtra("pref_key_push", null)) &&
                preferenceUtil.getBooleanExtra("PREF_KEY_PUSH_KEY_REGISTERED", false)) {
            Log.d(TAG, "isDeviceRegistered : TRUE");
            return true;
        } else {
            Log.d(TAG, "isDeviceRegistered : FALSE");
            return false;
        }
    }

    /**
     * check
     *
     * @return 기기별 channel Info 등록 상태
     */
    public boolean isNotificationChannelRegistered() {
        // The flag defaults to false, so this stays false until createNotificationChannel has
        // stored it.
        if (preferenceUtil.getBooleanExtra("PREF_KEY_NOTIFICATION_CHANNEL_REGISTERED", false)) {
            Log.d(TAG, "isNotificationChannelRegistered : TRUE");
            return true;
        } else {
            Log.d(TAG, "isNotificationChannelRegistered : FALSE");
            return false;
        }
    }

    /**
     * @param pushToken 기기별 push credential
     */
    public void updatePushToken(String pushToken) {
        Log.d(TAG, "updatePushToken");
        preferenceUtil.putStringExtra("pref_key_push", pushToken);
        // Clearing the flag marks the new token as not yet known to the server, so
        // isDeviceRegistered returns false until a later registration succeeds.
        preferenceUtil.putBooleanExtra("PREF_KEY_PUSH_KEY_REGISTERED", false);
    }


    /**
     *  기기별 push 정보 등록
     */
    public void requestRegisterDevice() {
        Log.d(TAG, "requestRegisterDevice");

        String pushToken = preferenceUtil.getStringExtra("pref_key_push", null);
        // Sends nothing when the URL table is missing, has no push-device URL or no token is
        // stored; the null test comes first, so getApi_push_device is never called on a null
        // table.
        if (SmartMomUtils.getUrls() == null || SmartMomUtils.getUrls() != null && StringUtils.isNullOrEmpty(SmartMomUtils.getUrls().getApi_push_device()) ||
                StringUtils.isNullOrEmpty(pushToken)) {
            return;
        }

        PushRegisterDeviceRequest pushRegisterDeviceRequest = new PushRegisterDeviceRequest();
        pushRegisterDeviceRequest.setPushKey(pushToken);
        pushRegisterDeviceRequest.setDeviceType("ANDROID");
        pushRegisterDeviceRequest.setDeviceUUid(Utils.getDeviceId(context));

        // The push key and device id are logged in debug builds only
        if (BuildConfig.DEBUG) Log.d(TAG, "- PUSH DATA = " + new Gson().toJson(pushRegisterDeviceRequest));

        // subscribeOn moves the HTTP call off the main thread and observeOn delivers the callbacks
        // back on it, so the handlers below can touch the view.
        networkApi.postPushRegisterDevice(SmartMomUtils.getUrls().getApi_push_device(), pushRegisterDeviceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view().bind())
                .subscribe(new Subscriber<PushRegisterDeviceData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception from showing the popup is ignored, so the stack trace is
                        // still printed in finally.
                        try {
                            view().showNetworkPopup(e);
                        } catch (Exception ignore) {
                        } finally {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(PushRegisterDeviceData pushRegisterDeviceData) {
                        // setResult() runs before isSuccess() is read; only on success are the
                        // registered flag and the getUseYn value under pref_key_auto_push stored,
                        // otherwise the result code goes to an error popup.
                        pushRegisterDeviceData.setResult();
                        if (pushRegisterDeviceData.isSuccess()) {
                            preferenceUtil.putBooleanExtra("PREF_KEY_PUSH_KEY_REGISTERED", true);
                            preferenceUtil.putStringExtra("pref_key_auto_push", pushRegisterDeviceData.getResultData().getUseYn());
                        } else {
                            view().showErrorPopup(pushRegisterDeviceData.getResultCode());
                        }
                    }
                });

    }

    //user id, push 정보 등록
    public void requestRegisterUserInfo() {
        Log.d(TAG, "requestRegisterUserInfo");

        /**
         * 로그인  정보
         */
        String loginData = preferenceUtil.getStringExtra("pref_key_login_user_data", null);
        String pushToken = preferenceUtil.getStringExtra("pref_key_push", null);

        // Without stored login data there is no user to register, so nothing is sent.
        if(StringUtils.isNullOrEmpty(loginData)) {
            Log.w(TAG, "requestRegisterUserInfo loginResult null");
            return;
        }
        if(StringUtils.isNullOrEmpty(pushToken)) {
            Log.w(TAG, "requestRegisterUserInfo pushToken null try get fcm");
            try {
                // The token fetch completes later: its result is only written to pref_key_push for
                // later calls, while this call goes on with the pushToken read above.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.e(TAG, "requestRegisterUserInfo pushToken fcm get fail");
                        return;
                    }
                    preferenceUtil.putStringExtra("pref_key_push", task.getResult());
                });
            } catch (Exception e){
                // An exception while starting the fetch ends the method without sending a request.
                Log.e(TAG,"requestRegisterUserInfo "+e.getStackTrace());
                return;
            }
        }
        // loginData is known to be non-empty here; Gson maps its JSON onto LoginSuccess.
        LoginSuccess loginResult = new Gson().fromJson(loginData, LoginSuccess.class);

        if (BuildConfig.DEBUG) Log.d("###", "- loginData = " + new Gson().toJson(loginResult));

        /**
         * set parentId
         */
        StatusLockInfo.getInstance().setParentId(loginResult.getUserno());

        // The parent id above is set before the URL check, so StatusLockInfo holds the user number
        // even when the request is skipped.
        PushRegisterUserInfoRequest requestData = new PushRegisterUserInfoRequest();
        requestData.setUserNo(loginResult.getUserno());
        requestData.setUserId(loginResult.getUserid());
        requestData.setEvneniaUserNo(loginResult.getEvneniaUserno());
        requestData.setUserNm(loginResult.getUsernm());
        requestData.setBirth(loginResult.getBirth());
        requestData.setGender(loginResult.getGender());

        requestData.setPushKey(pushToken);
        requestData.setDeviceType("ANDROID");
        requestData.setDeviceUUid(Utils.getDeviceId(context));

        // Like requestRegisterDevice, skips the request while the URL table is absent.
        if (SmartMomUtils.getUrls() == null) {
            return;
        }
        // On success only pref_key_auto_push is updated here, and PREF_KEY_PUSH_KEY_REGISTERED is
        // left as it was; errors go to the same popups as in requestRegisterDevice.
        networkApi.postPushRegisterUserInfo(SmartMomUtils.getUrls().getApi_push_login(), requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view().bind())
                .subscribe(new Subscriber<PushRegisterDeviceData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            view().showNetworkPopup(e);
                        } catch (Exception ignore) {
                        } finally {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(PushRegisterDeviceData resultData) {
                        resultData.setResult();
                        if (resultData.isSuccess()) {
                            preferenceUtil.putStringExtra("pref_key_auto_push", resultData.getResultData().getUseYn());
                        } else {
                            view().showErrorPopup(resultData.getResultCode());
                        }
                    }
                });
    }
}
