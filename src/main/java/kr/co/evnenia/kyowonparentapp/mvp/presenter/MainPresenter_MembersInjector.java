/*
 * Assigns preferenceUtil and networkApi on an existing MainPresenter in one of two ways.
 * injectMembers() pulls one value from each stored provider, and the factory calls the static
 * setters after construction.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public MainPresenter_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<NetworkApi> networkApiProvider) {
    return new MainPresenter_MembersInjector(preferenceUtilProvider, networkApiProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
  }

  /**
   * Writes the package-private field directly, replacing any earlier value without a check.
   */
  public static void injectPreferenceUtil(MainPresenter instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectNetworkApi(MainPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
