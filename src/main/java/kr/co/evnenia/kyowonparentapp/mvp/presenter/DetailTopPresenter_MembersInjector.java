package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

/**
 * Sets networkApi on an existing DetailTopPresenter. injectMembers reads the provider once and
 * delegates to the static setter, which the factory also calls.
 */
public final class DetailTopPresenter_MembersInjector implements MembersInjector<DetailTopPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public DetailTopPresenter_MembersInjector(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<DetailTopPresenter> create(
      Provider<NetworkApi> networkApiProvider) {
    return new DetailTopPresenter_MembersInjector(networkApiProvider);
  }

  @Override
  public void injectMembers(DetailTopPresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
  }

  /**
   * Direct field write that relies on sharing the presenter's package.
   */
  public static void injectNetworkApi(DetailTopPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
