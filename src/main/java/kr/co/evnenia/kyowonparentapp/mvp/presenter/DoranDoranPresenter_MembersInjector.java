/*
 * Sets the three field-injected dependencies of a DoranDoranPresenter that already exists.
 * injectMembers reads one value from each stored provider and passes it to the matching static
 * setter, which writes straight to a field of the presenter. DoranDoranPresenter_Factory calls the
 * same static setters, so both routes fill the fields in the same order: network API, preference
 * store, progress-dialog provider.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class DoranDoranPresenter_MembersInjector implements MembersInjector<DoranDoranPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public DoranDoranPresenter_MembersInjector(Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<DoranDoranPresenter> create(
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new DoranDoranPresenter_MembersInjector(networkApiProvider, preferenceUtilProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(DoranDoranPresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectProgressDialogProvider(instance, progressDialogProvider.get());
  }

  /**
   * Each static setter assigns its presenter field directly, with no null check, and replaces any
   * earlier value; the factory uses them without creating an injector instance.
   */
  public static void injectNetworkApi(DoranDoranPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectPreferenceUtil(DoranDoranPresenter instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectProgressDialogProvider(DoranDoranPresenter instance,
      ProgressDialogProvider progressDialogProvider) {
    instance.progressDialogProvider = progressDialogProvider;
  }
}
