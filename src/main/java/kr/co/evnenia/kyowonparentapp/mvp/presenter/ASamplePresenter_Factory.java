/*
 * Dagger Factory that builds ASamplePresenter. get() pulls a Context for the constructor, then
 * fills the two @Inject fields through the static setters of ASamplePresenter_MembersInjector.
 * Each get() call makes a new presenter and calls each provider once, so any sharing of instances
 * depends on the providers passed in.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class ASamplePresenter_Factory implements Factory<ASamplePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ASamplePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public ASamplePresenter get() {
    // Construction must come first, because the fields stay null until the two inject calls below.
    ASamplePresenter instance = new ASamplePresenter(contextProvider.get());
    ASamplePresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    ASamplePresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    return instance;
  }

  public static ASamplePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ASamplePresenter_Factory(contextProvider, networkApiProvider, preferenceUtilProvider);
  }

  /**
   * Runs only the constructor, leaving networkApi and preferenceUtil null.
   */
  public static ASamplePresenter newInstance(Context context) {
    return new ASamplePresenter(context);
  }
}
