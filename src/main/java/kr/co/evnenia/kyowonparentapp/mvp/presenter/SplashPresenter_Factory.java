/*
 * Builds SplashPresenter instances. get constructs one with the provided Context, then fills its
 * network API and preference fields through SplashPresenter_MembersInjector's static setters, so a
 * presenter from get is fully wired.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public SplashPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public SplashPresenter get() {
    // The constructor runs first because the field setters need an existing instance.
    SplashPresenter instance = new SplashPresenter(contextProvider.get());
    SplashPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    SplashPresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. get asks each of them again on every call, so whether instances are
   * shared depends on the providers.
   */
  public static SplashPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new SplashPresenter_Factory(contextProvider, networkApiProvider, preferenceUtilProvider);
  }

  /** Proxies to {@code new SplashPresenter(context)}. */
  public static SplashPresenter newInstance(Context context) {
    // Unlike get, this leaves networkApi and preferenceUtil null, since the constructor sets only
    // the context. They must be injected before any step runs.
    return new SplashPresenter(context);
  }
}
