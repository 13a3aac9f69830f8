/*
 * Fills the three injected fields of a ServiceEditPresenter (preferences, network API and
 * status-list adapter) from providers kept since construction. injectMembers asks each provider
 * once and hands the value to the matching static setter. The static setters can also be called on
 * their own to set a single field. They write the presenter's fields directly, so those fields
 * must stay reachable from this package.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.ServiceStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class ServiceEditPresenter_MembersInjector implements MembersInjector<ServiceEditPresenter> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<ServiceStatusRecyclerAdapter> serviceStatusRecyclerAdapterProvider;

  public ServiceEditPresenter_MembersInjector(
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<ServiceStatusRecyclerAdapter> serviceStatusRecyclerAdapterProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
    this.serviceStatusRecyclerAdapterProvider = serviceStatusRecyclerAdapterProvider;
  }

  public static MembersInjector<ServiceEditPresenter> create(
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<ServiceStatusRecyclerAdapter> serviceStatusRecyclerAdapterProvider) {
    return new ServiceEditPresenter_MembersInjector(
        preferenceUtilProvider, networkApiProvider, serviceStatusRecyclerAdapterProvider);
  }

  @Override
  public void injectMembers(ServiceEditPresenter instance) {
    // Order is preferences, then network API, then adapter. If a provider throws, the fields after
    // it are left unset.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectServiceStatusRecyclerAdapter(instance, serviceStatusRecyclerAdapterProvider.get());
  }

  /**
   * No null check is made here, so a null argument is stored as is.
   */
  public static void injectPreferenceUtil(
      ServiceEditPresenter instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectNetworkApi(
      ServiceEditPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectServiceStatusRecyclerAdapter(
      ServiceEditPresenter instance,
      ServiceStatusRecyclerAdapter serviceStatusRecyclerAdapter) {
    instance.serviceStatusRecyclerAdapter = serviceStatusRecyclerAdapter;
  }
}
