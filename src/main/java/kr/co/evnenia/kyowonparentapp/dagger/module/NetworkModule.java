/*
 * Builds the app's API client stack. An OkHttp client carries two interceptors, and a Retrofit
 * instance on top of it converts with scalars and lenient Gson and adapts calls to RxJava. The
 * NetworkApi proxy is created from that Retrofit. Dagger feeds the client, converter and call
 * adapter into retrofit(), whose result goes to getNetworkService().
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import com.google.gson.GsonBuilder;

import dagger.Provides;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.OkHttpInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module
public class NetworkModule {
    String EVNENIA_DEV = "https://dev.service.example/";
    String EVNENIA_REAL = "https://service.example";

    /**
     * Read once when the module is constructed; without the smartmom.base.url system property,
     * EVNENIA_REAL is used.
     */
    String BASE_URL = System.getProperty("smartmom.base.url", EVNENIA_REAL);

    @Provides
    public Converter.Factory converterFactory() {
        // Lenient Gson accepts loosely formed JSON, such as unquoted names, that strict parsing
        // rejects.
        return GsonConverterFactory.create(new GsonBuilder().setLenient().create());
    }

    @Provides
    public CallAdapter.Factory callAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    @Provides
    public OkHttpClient okHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE this interceptor writes nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return new OkHttpClient.Builder()
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(new OkHttpInterceptor())
                .build();
    }

    @Provides
    public Retrofit retrofit(OkHttpClient client, Converter.Factory converter, CallAdapter.Factory callAdapter) {
        return new Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(converter)
            .client(client)
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(callAdapter)
            .build();
    }

    @Provides
    public NetworkApi getNetworkService(Retrofit retrofit){
        return retrofit.create(NetworkApi.class);
    }
}
