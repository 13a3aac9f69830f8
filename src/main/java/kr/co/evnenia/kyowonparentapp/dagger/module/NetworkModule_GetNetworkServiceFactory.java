/*
 * Supplies the NetworkApi implementation. It pulls a Retrofit from its provider and passes it to
 * NetworkModule.getNetworkService(), which creates the interface proxy.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

import retrofit2.Retrofit;

public final class NetworkModule_GetNetworkServiceFactory implements Factory<NetworkApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetNetworkServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkApi get() {
    // Retrofit is fetched here at call time rather than in the constructor, so creating this
    // factory builds no HTTP stack; each get() requests a Retrofit again.
    return getNetworkService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetNetworkServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetNetworkServiceFactory(module, retrofitProvider);
  }

  /**
   * A null proxy fails here with NullPointerException instead of reaching the injection site.
   */
  public static NetworkApi getNetworkService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.getNetworkService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
