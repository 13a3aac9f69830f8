/*
 * Sets SplashPresenter's two injected fields, the network API and preferences, from providers kept
 * since construction. injectMembers fetches each value once and hands it to the matching static
 * setter, which the factory also calls directly.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public SplashPresenter_MembersInjector(
      Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    return new SplashPresenter_MembersInjector(networkApiProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // The network API is set first, then preferences. The context is not handled here because it
    // arrives through the constructor.
    injectNetworkApi(instance, networkApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectNetworkApi(
      SplashPresenter instance, NetworkApi networkApi) {
    // Writes the package-private field directly, so this class must stay in the presenter's
    // package.
    instance.networkApi = networkApi;
  }

  public static void injectPreferenceUtil(
      SplashPresenter instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
