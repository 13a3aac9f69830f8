/*
 * Builds FindCenterPresenter objects for Dagger. get() asks the context provider for a Context and
 * passes it to the constructor. It then takes one value from each of the four remaining providers
 * and hands it to the matching static setter of FindCenterPresenter_MembersInjector before
 * returning the instance. Construction always comes before field injection, so the presenter's
 * constructor must not rely on networkApi, progressDialogProvider, preferenceUtil or
 * adapterCenterList. newInstance skips field injection.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.FindCenterRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class FindCenterPresenter_Factory implements Factory<FindCenterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<FindCenterRecyclerAdapter> adapterCenterListProvider;

  public FindCenterPresenter_Factory(Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<FindCenterRecyclerAdapter> adapterCenterListProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.adapterCenterListProvider = adapterCenterListProvider;
  }

  @Override
  public FindCenterPresenter get() {
    // Each get() call asks every provider again, so whether the presenter and its dependencies are
    // fresh objects or shared ones depends on how those providers are scoped.
    FindCenterPresenter instance = new FindCenterPresenter(contextProvider.get());
    FindCenterPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    FindCenterPresenter_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    FindCenterPresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    FindCenterPresenter_MembersInjector.injectAdapterCenterList(instance, adapterCenterListProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the five providers; nothing is fetched from them until
   * get() runs.
   */
  public static FindCenterPresenter_Factory create(Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<FindCenterRecyclerAdapter> adapterCenterListProvider) {
    return new FindCenterPresenter_Factory(contextProvider, networkApiProvider, progressDialogProvider, preferenceUtilProvider, adapterCenterListProvider);
  }

  /**
   * Returns a presenter with only the Context set; its four injectable fields stay null until a
   * members injector fills them.
   */
  public static FindCenterPresenter newInstance(Context context) {
    return new FindCenterPresenter(context);
  }
}
