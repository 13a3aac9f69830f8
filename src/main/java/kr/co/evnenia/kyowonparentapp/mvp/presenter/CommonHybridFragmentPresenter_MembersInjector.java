/*
 * Fills the two injected fields of an existing CommonHybridFragmentPresenter. injectMembers takes
 * one value from each provider and hands it to the matching static setter. Those setters assign
 * package-private fields directly, and the factory calls them as well.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class CommonHybridFragmentPresenter_MembersInjector implements MembersInjector<CommonHybridFragmentPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  /**
   * Supplies ProgressDialogProvider values, and is fetched once per injectMembers call.
   */
  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public CommonHybridFragmentPresenter_MembersInjector(
      Provider<NetworkApi> networkApiProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.networkApiProvider = networkApiProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<CommonHybridFragmentPresenter> create(
      Provider<NetworkApi> networkApiProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new CommonHybridFragmentPresenter_MembersInjector(networkApiProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(CommonHybridFragmentPresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
    injectProgressDialogProvider(instance, progressDialogProvider.get());
  }

  public static void injectNetworkApi(CommonHybridFragmentPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  /**
   * Assigns directly to the package-private field, and a repeat call replaces the earlier value.
   */
  public static void injectProgressDialogProvider(
      CommonHybridFragmentPresenter instance, ProgressDialogProvider progressDialogProvider) {
    instance.progressDialogProvider = progressDialogProvider;
  }
}
