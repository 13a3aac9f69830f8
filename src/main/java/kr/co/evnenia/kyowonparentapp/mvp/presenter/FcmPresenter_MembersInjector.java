/*
 * Fills FcmPresenter's two injected fields on an existing instance. injectMembers takes one value
 * from each stored provider and passes it to that field's static setter. FcmPresenter_Factory
 * calls the same setters, so both paths write preferenceUtil first and networkApi second.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class FcmPresenter_MembersInjector implements MembersInjector<FcmPresenter> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public FcmPresenter_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<FcmPresenter> create(
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<NetworkApi> networkApiProvider) {
    return new FcmPresenter_MembersInjector(preferenceUtilProvider, networkApiProvider);
  }

  @Override
  public void injectMembers(FcmPresenter instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, and replaces any earlier value; it must be set
   * before any FcmPresenter method that reads it is called.
   */
  public static void injectPreferenceUtil(FcmPresenter instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectNetworkApi(FcmPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
