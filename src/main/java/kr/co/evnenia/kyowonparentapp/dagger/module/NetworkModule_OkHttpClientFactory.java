/*
 * Hands the OkHttpClient built by NetworkModule to Dagger.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_OkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module);
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_OkHttpClientFactory(module);
  }

  /**
   * Each call builds a fresh client with its own interceptors and connection pool; a null result
   * throws NullPointerException.
   */
  public static OkHttpClient okHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.okHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
