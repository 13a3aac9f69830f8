/*
 * Sets HomePresenter.networkApi from a stored provider. This happens through injectMembers on an
 * existing instance, or through the static setter that HomePresenter_Factory calls after
 * construction.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public HomePresenter_MembersInjector(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<NetworkApi> networkApiProvider) {
    return new HomePresenter_MembersInjector(networkApiProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
  }

  /**
   * Assigns without checks and replaces any earlier value.
   */
  public static void injectNetworkApi(HomePresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
