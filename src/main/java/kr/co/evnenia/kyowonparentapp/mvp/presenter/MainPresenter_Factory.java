/*
 * Builds MainPresenter objects: get() calls the Context constructor, then injects preferenceUtil
 * and networkApi through MainPresenter_MembersInjector. Each call returns a new presenter with
 * both fields assigned. create() wraps the three providers, and newInstance() runs only the
 * constructor.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public MainPresenter_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<NetworkApi> networkApiProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public MainPresenter get() {
    // The Context goes to the constructor because MainPresenter keeps it for its logout call; the
    // other two values arrive as fields afterwards.
    MainPresenter instance = new MainPresenter(contextProvider.get());
    MainPresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    MainPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<NetworkApi> networkApiProvider) {
    return new MainPresenter_Factory(contextProvider, preferenceUtilProvider, networkApiProvider);
  }

  /**
   * Constructor only; preferenceUtil stays null until set, and MainPresenter's permission and
   * story-URL methods dereference it.
   */
  public static MainPresenter newInstance(Context context) {
    return new MainPresenter(context);
  }
}
