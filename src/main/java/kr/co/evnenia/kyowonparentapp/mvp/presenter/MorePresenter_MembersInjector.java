/*
 * Sets MorePresenter's injected fields after the presenter is built. injectMembers takes one value
 * from each provider and assigns it, and the static inject methods let MorePresenter_Factory
 * assign values it has already obtained. It reaches the presenter's package-private fields
 * directly, so it must stay in the same package.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class MorePresenter_MembersInjector implements MembersInjector<MorePresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public MorePresenter_MembersInjector(
      Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<MorePresenter> create(
      Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    return new MorePresenter_MembersInjector(networkApiProvider, preferenceUtilProvider);
  }

  /**
   * Use this for a presenter made by newInstance or the plain constructor; until it runs, both
   * injected fields are null.
   */
  @Override
  public void injectMembers(MorePresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * A plain assignment that overwrites any earlier value.
   */
  public static void injectNetworkApi(MorePresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectPreferenceUtil(MorePresenter instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
