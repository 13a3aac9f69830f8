/*
 * Creates FullPopUpPresenter objects for Dagger. It constructs each one with a Context from one
 * provider, then sets networkApi from the other provider through
 * FullPopUpPresenter_MembersInjector.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class FullPopUpPresenter_Factory implements Factory<FullPopUpPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public FullPopUpPresenter_Factory(Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public FullPopUpPresenter get() {
    // The Context is needed to create the object, while networkApi can only be assigned once the
    // object exists, hence the two separate steps.
    FullPopUpPresenter instance = new FullPopUpPresenter(contextProvider.get());
    FullPopUpPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  public static FullPopUpPresenter_Factory create(Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider) {
    return new FullPopUpPresenter_Factory(contextProvider, networkApiProvider);
  }

  /**
   * Constructs without field injection, so networkApi stays null on the returned object.
   */
  public static FullPopUpPresenter newInstance(Context context) {
    return new FullPopUpPresenter(context);
  }
}
