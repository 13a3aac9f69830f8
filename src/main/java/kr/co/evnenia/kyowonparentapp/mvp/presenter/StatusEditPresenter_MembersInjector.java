/*
 * Sets StatusEditPresenter's only injected field, the network API, from a provider kept since
 * construction. injectMembers fetches one value per call, and the static setter is shared with the
 * factory.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class StatusEditPresenter_MembersInjector implements MembersInjector<StatusEditPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public StatusEditPresenter_MembersInjector(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<StatusEditPresenter> create(
      Provider<NetworkApi> networkApiProvider) {
    return new StatusEditPresenter_MembersInjector(networkApiProvider);
  }

  @Override
  public void injectMembers(StatusEditPresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
  }

  public static void injectNetworkApi(
      StatusEditPresenter instance, NetworkApi networkApi) {
    // A direct field write, so a null argument is stored unchanged.
    instance.networkApi = networkApi;
  }
}
