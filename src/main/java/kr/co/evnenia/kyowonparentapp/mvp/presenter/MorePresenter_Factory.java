/*
 * Builds MorePresenter instances. get() calls the constructor with a Context from its provider,
 * then sets networkApi and preferenceUtil through MorePresenter_MembersInjector, so the returned
 * presenter has all three dependencies. Every call asks each provider again, so whether
 * dependencies are shared depends on how those providers are bound.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public MorePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public MorePresenter get() {
    MorePresenter instance = new MorePresenter(contextProvider.get());
    MorePresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    MorePresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    return instance;
  }

  /**
   * Static shortcut that takes the same three providers, in the same order, as the constructor.
   */
  public static MorePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new MorePresenter_Factory(contextProvider, networkApiProvider, preferenceUtilProvider);
  }

  /**
   * Builds a presenter without field injection, so networkApi and preferenceUtil stay null until
   * they are injected separately.
   */
  public static MorePresenter newInstance(Context context) {
    return new MorePresenter(context);
  }
}
