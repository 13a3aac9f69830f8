/*
 * Creates a new MainTopPresenter on each get() call by running the no-argument constructor and
 * then setting networkApi through MainTopPresenter_MembersInjector.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class MainTopPresenter_Factory implements Factory<MainTopPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public MainTopPresenter_Factory(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public MainTopPresenter get() {
    // The object must exist before its field can be injected.
    MainTopPresenter instance = new MainTopPresenter();
    MainTopPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static MainTopPresenter_Factory create(Provider<NetworkApi> networkApiProvider) {
    return new MainTopPresenter_Factory(networkApiProvider);
  }

  /**
   * Constructor only; networkApi remains unset until injected separately.
   */
  public static MainTopPresenter newInstance() {
    return new MainTopPresenter();
  }
}
