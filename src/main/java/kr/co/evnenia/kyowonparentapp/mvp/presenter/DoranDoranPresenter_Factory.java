/*
 * Builds DoranDoranPresenter objects for Dagger. get() passes a Context from its provider to the
 * constructor. It then fills the three injected fields through
 * DoranDoranPresenter_MembersInjector's static setters, so a presenter from get() has its network,
 * preference and progress-dialog dependencies set before it is returned.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class DoranDoranPresenter_Factory implements Factory<DoranDoranPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public DoranDoranPresenter_Factory(Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  @Override
  public DoranDoranPresenter get() {
    // Each get() call asks all four providers again, so every call builds a new presenter unless
    // the providers themselves return shared objects.
    DoranDoranPresenter instance = new DoranDoranPresenter(contextProvider.get());
    DoranDoranPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    DoranDoranPresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    DoranDoranPresenter_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    return instance;
  }

  public static DoranDoranPresenter_Factory create(Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new DoranDoranPresenter_Factory(contextProvider, networkApiProvider, preferenceUtilProvider, progressDialogProvider);
  }

  /**
   * newInstance only runs the constructor, and the three injected fields stay unset until the
   * caller injects them, for example with DoranDoranPresenter_MembersInjector.injectMembers.
   */
  public static DoranDoranPresenter newInstance(Context context) {
    return new DoranDoranPresenter(context);
  }
}
