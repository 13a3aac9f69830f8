/*
 * Sets the networkApi field of a FullPopUpPresenter from a stored provider.
 * FullPopUpPresenter_Factory shares the same static setter.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class FullPopUpPresenter_MembersInjector implements MembersInjector<FullPopUpPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  public FullPopUpPresenter_MembersInjector(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  public static MembersInjector<FullPopUpPresenter> create(
      Provider<NetworkApi> networkApiProvider) {
    return new FullPopUpPresenter_MembersInjector(networkApiProvider);
  }

  @Override
  public void injectMembers(FullPopUpPresenter instance) {
    // Takes a new value from the provider on every call and replaces whatever the field held
    // before.
    injectNetworkApi(instance, networkApiProvider.get());
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectNetworkApi(FullPopUpPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }
}
