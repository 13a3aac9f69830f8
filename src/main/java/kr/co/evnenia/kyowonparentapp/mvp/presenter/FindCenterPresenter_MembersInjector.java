/*
 * Fills the four package-visible injectable fields of an existing FindCenterPresenter.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter, in this order: network API, progress dialog provider, preference utility, adapter.
 * FindCenterPresenter_Factory.get() calls the same static setters right after construction, so
 * both paths assign the same fields the same way.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.FindCenterRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class FindCenterPresenter_MembersInjector implements MembersInjector<FindCenterPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<FindCenterRecyclerAdapter> adapterCenterListProvider;

  public FindCenterPresenter_MembersInjector(Provider<NetworkApi> networkApiProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<FindCenterRecyclerAdapter> adapterCenterListProvider) {
    this.networkApiProvider = networkApiProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.adapterCenterListProvider = adapterCenterListProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; at this point it only stores the
   * providers.
   */
  public static MembersInjector<FindCenterPresenter> create(
      Provider<NetworkApi> networkApiProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<FindCenterRecyclerAdapter> adapterCenterListProvider) {
    return new FindCenterPresenter_MembersInjector(networkApiProvider, progressDialogProvider, preferenceUtilProvider, adapterCenterListProvider);
  }

  @Override
  public void injectMembers(FindCenterPresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
    injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectAdapterCenterList(instance, adapterCenterListProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from a provider is stored as null. The
   * target field must stay non-private and in this package for the assignment to compile.
   */
  public static void injectNetworkApi(FindCenterPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectProgressDialogProvider(FindCenterPresenter instance,
      ProgressDialogProvider progressDialogProvider) {
    instance.progressDialogProvider = progressDialogProvider;
  }

  public static void injectPreferenceUtil(FindCenterPresenter instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectAdapterCenterList(FindCenterPresenter instance,
      FindCenterRecyclerAdapter adapterCenterList) {
    instance.adapterCenterList = adapterCenterList;
  }
}
