/*
 * Builds ServiceEditPresenter by passing a Context from its provider to the constructor, then
 * setting preferenceUtil, networkApi and serviceStatusRecyclerAdapter through
 * ServiceEditPresenter_MembersInjector. The constructor itself creates the empty learner list, so
 * a presenter returned by get() already has its list and all three injected fields before attach
 * or the first request. Every call to get() asks each of the four providers again.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.ServiceStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class ServiceEditPresenter_Factory implements Factory<ServiceEditPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * Each get() takes a new value from this provider, so whether presenters share one adapter
   * depends on how the provider is bound.
   */
  private final Provider<ServiceStatusRecyclerAdapter> serviceStatusRecyclerAdapterProvider;

  public ServiceEditPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<ServiceStatusRecyclerAdapter> serviceStatusRecyclerAdapterProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
    this.serviceStatusRecyclerAdapterProvider = serviceStatusRecyclerAdapterProvider;
  }

  @Override
  public ServiceEditPresenter get() {
    // The field setters run only after the constructor, so the constructor cannot use networkApi,
    // preferenceUtil or the adapter.
    ServiceEditPresenter instance = new ServiceEditPresenter(contextProvider.get());
    ServiceEditPresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    ServiceEditPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    ServiceEditPresenter_MembersInjector.injectServiceStatusRecyclerAdapter(
        instance, serviceStatusRecyclerAdapterProvider.get());
    return instance;
  }

  /**
   * Static shortcut that takes the same four providers, in the same order, as the constructor.
   */
  public static ServiceEditPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<ServiceStatusRecyclerAdapter> serviceStatusRecyclerAdapterProvider) {
    return new ServiceEditPresenter_Factory(
        contextProvider, preferenceUtilProvider, networkApiProvider, serviceStatusRecyclerAdapterProvider);
  }

  /**
   * Returns a presenter whose injected fields are null, so makeListData, selectLearner and a
   * logged-in requestGetServiceInfo would throw until those fields are set.
   */
  public static ServiceEditPresenter newInstance(Context context) {
    return new ServiceEditPresenter(context);
  }
}
