/*
 * Creates MainBottomPresenter instances: get() runs the no-argument constructor, then sets
 * networkApi through MainBottomPresenter_MembersInjector, producing a new presenter on each call.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class MainBottomPresenter_Factory implements Factory<MainBottomPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public MainBottomPresenter_Factory(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public MainBottomPresenter get() {
    // Construction comes first because the field can only be set on an existing object.
    MainBottomPresenter instance = new MainBottomPresenter();
    MainBottomPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static MainBottomPresenter_Factory create(Provider<NetworkApi> networkApiProvider) {
    return new MainBottomPresenter_Factory(networkApiProvider);
  }

  /**
   * Constructor only; networkApi is left for the caller or an injector to set.
   */
  public static MainBottomPresenter newInstance() {
    return new MainBottomPresenter();
  }
}
