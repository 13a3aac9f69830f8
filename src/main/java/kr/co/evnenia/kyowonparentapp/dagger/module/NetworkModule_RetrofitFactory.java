/*
 * Assembles the Retrofit instance for injection. get() pulls an OkHttpClient, a converter factory
 * and a call adapter factory from their providers and passes them to NetworkModule.retrofit(). All
 * three providers are asked again on every get(), so each Retrofit receives whatever those
 * providers return at that moment.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Its factory is added after the scalars converter in retrofit(), so it only handles types
   * scalars declines.
   */
  private final Provider<Converter.Factory> convertFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_RetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> convertFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.convertFactoryProvider = convertFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client is obtained first, then the converter,
    // then the call adapter.
    return retrofit(
        module,
        clientProvider.get(),
        convertFactoryProvider.get(),
        callAdapterFactoryProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> convertFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_RetrofitFactory(
        module, clientProvider, convertFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit retrofit(
      NetworkModule instance,
      OkHttpClient client,
      Converter.Factory converter,
      CallAdapter.Factory callAdapter) {
    // A null Retrofit throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(
        instance.retrofit(client, converter, callAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
