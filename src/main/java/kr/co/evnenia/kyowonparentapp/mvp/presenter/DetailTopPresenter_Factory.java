package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

/**
 * Dagger Factory for DetailTopPresenter. get() constructs the presenter, then sets its NetworkApi
 * through the members injector's static setter. Each call creates a new presenter and reads the
 * provider once.
 */
public final class DetailTopPresenter_Factory implements Factory<DetailTopPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public DetailTopPresenter_Factory(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public DetailTopPresenter get() {
    DetailTopPresenter instance = new DetailTopPresenter();
    DetailTopPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static DetailTopPresenter_Factory create(Provider<NetworkApi> networkApiProvider) {
    return new DetailTopPresenter_Factory(networkApiProvider);
  }

  /**
   * Skips injection, so networkApi is left null.
   */
  public static DetailTopPresenter newInstance() {
    return new DetailTopPresenter();
  }
}
