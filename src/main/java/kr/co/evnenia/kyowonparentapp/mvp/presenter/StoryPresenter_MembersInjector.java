/*
 * Sets StoryPresenter's networkApi either from the stored provider in injectMembers or through the
 * static injectNetworkApi used by StoryPresenter_Factory. It writes the package-private field
 * directly, so it must live in the presenter's package, and each call overwrites the previous
 * value unconditionally.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class StoryPresenter_MembersInjector
    implements MembersInjector<StoryPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public StoryPresenter_MembersInjector(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<StoryPresenter> create(
      Provider<NetworkApi> networkApiProvider) {
    return new StoryPresenter_MembersInjector(networkApiProvider);
  }

  @Override
  public void injectMembers(StoryPresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
  }

  public static void injectNetworkApi(StoryPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
