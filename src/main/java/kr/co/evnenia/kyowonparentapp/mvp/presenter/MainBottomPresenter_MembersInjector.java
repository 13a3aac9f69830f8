/*
 * Sets the networkApi field on an already built MainBottomPresenter; injectMembers() fetches one
 * value from the stored provider and passes it to the static setter that the factory also uses.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class MainBottomPresenter_MembersInjector implements MembersInjector<MainBottomPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public MainBottomPresenter_MembersInjector(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<MainBottomPresenter> create(
      Provider<NetworkApi> networkApiProvider) {
    return new MainBottomPresenter_MembersInjector(networkApiProvider);
  }

  @Override
  public void injectMembers(MainBottomPresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
  }

  /**
   * Direct field write with no check; it needs the field to stay non-private and in this package.
   */
  public static void injectNetworkApi(MainBottomPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
