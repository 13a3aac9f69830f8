/*
 * OkHttp interceptor run on each outgoing call. It logs the request body in debug builds, or the
 * URL when there is no body, then sends a copy of the request. The copy carries JSON content
 * headers, a user-agent built from the Android release and device model, and two info headers from
 * SmartMomUtils. header() replaces any value already set under the same name.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network;

import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import kr.co.evnenia.kyowonparentapp.BuildConfig;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class OkHttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        BufferedSink sink = Okio.buffer(Okio.sink(new ByteArrayOutputStream()));

        if (request.body() != null) {
            // Request bodies carry personal data (names, birth dates, push keys): debug builds only
            if (BuildConfig.DEBUG) {
                // Serialises the body into the in-memory sink so its text can be read back and
                // logged.
                request.body().writeTo(sink);
                Log.e("requestBody::", sink.buffer().readUtf8());
            }
        } else{
            Log.e("getType Url::", request.url().uri().toString());
        }

        // Request is immutable, so the headers go on a rebuilt copy, and only that copy is sent
        // down the chain.
        Request newRequest = request.newBuilder()
                .header("Content-Type","application/json")
                .header("Accept","application/json")
                .header("user-agent", "Android/"+Build.VERSION.RELEASE+"/"+Build.MODEL)
                .header("smartMomAppInfo", SmartMomUtils.getAppInfo())
                .header("loginUserInfo", SmartMomUtils.getLoginInfo())
                .build();

        return chain.proceed(newRequest);
    }
}
