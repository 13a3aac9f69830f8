/*
 * Creates HomePresenter objects for Dagger. The constructor takes a Context from one provider,
 * then networkApi is set from the other through HomePresenter_MembersInjector before the instance
 * is returned.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public HomePresenter_Factory(Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter(contextProvider.get());
    HomePresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider) {
    return new HomePresenter_Factory(contextProvider, networkApiProvider);
  }

  /**
   * Leaves networkApi null, so updateData or requestGetMain on the result would reach a null
   * networkApi until it is injected.
   */
  public static HomePresenter newInstance(Context context) {
    return new HomePresenter(context);
  }
}
