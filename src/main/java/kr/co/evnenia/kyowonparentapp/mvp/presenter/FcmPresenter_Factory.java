/*
 * Creates FcmPresenter objects for Dagger. get() builds the presenter from the provided Context,
 * then sets its preference store and network API through FcmPresenter_MembersInjector's static
 * setters, so both fields are filled before it is returned.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class FcmPresenter_Factory implements Factory<FcmPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public FcmPresenter_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<NetworkApi> networkApiProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public FcmPresenter get() {
    // All three providers are asked again on each get() call, giving a new presenter each time.
    FcmPresenter instance = new FcmPresenter(contextProvider.get());
    FcmPresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    FcmPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static FcmPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<NetworkApi> networkApiProvider) {
    return new FcmPresenter_Factory(contextProvider, preferenceUtilProvider, networkApiProvider);
  }

  /**
   * newInstance skips field injection and leaves preferenceUtil and networkApi unset until
   * injectMembers runs.
   */
  public static FcmPresenter newInstance(Context context) {
    return new FcmPresenter(context);
  }
}
