/*
 * Sets the injected fields of an existing ASamplePresenter and never constructs one. injectMembers
 * fetches one NetworkApi and one PreferenceUtil and passes them to the static setters, which the
 * factory also calls directly.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class ASamplePresenter_MembersInjector implements MembersInjector<ASamplePresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ASamplePresenter_MembersInjector(
      Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ASamplePresenter> create(
      Provider<NetworkApi> networkApiProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ASamplePresenter_MembersInjector(networkApiProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ASamplePresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to share the presenter's
   * package. A second call overwrites the earlier value.
   */
  public static void injectNetworkApi(ASamplePresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectPreferenceUtil(ASamplePresenter instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
