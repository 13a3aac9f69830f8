/*
 * Builds a StoryPresenter with its no-argument constructor, then sets networkApi through
 * StoryPresenter_MembersInjector, querying the provider once per get(). create only stores the
 * provider, and newInstance returns a presenter whose networkApi is still null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class StoryPresenter_Factory implements Factory<StoryPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public StoryPresenter_Factory(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public StoryPresenter get() {
    StoryPresenter instance = newInstance();
    StoryPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static StoryPresenter_Factory create(Provider<NetworkApi> networkApiProvider) {
    return new StoryPresenter_Factory(networkApiProvider);
  }

  public static StoryPresenter newInstance() {
    return new StoryPresenter();
  }
}
