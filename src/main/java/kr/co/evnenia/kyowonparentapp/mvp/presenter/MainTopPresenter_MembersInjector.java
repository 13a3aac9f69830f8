/*
 * Fills networkApi on an existing MainTopPresenter: injectMembers() takes one value from the
 * stored provider and passes it to the static setter, which the factory also calls.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class MainTopPresenter_MembersInjector implements MembersInjector<MainTopPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public MainTopPresenter_MembersInjector(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<MainTopPresenter> create(Provider<NetworkApi> networkApiProvider) {
    return new MainTopPresenter_MembersInjector(networkApiProvider);
  }

  @Override
  public void injectMembers(MainTopPresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
  }

  /**
   * Direct assignment with no null check, so the field must stay visible within this package.
   */
  public static void injectNetworkApi(MainTopPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
