/*
 * Creates StatusEditPresenter instances. get passes the provided Context to the constructor, then
 * sets the network API field through StatusEditPresenter_MembersInjector.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class StatusEditPresenter_Factory implements Factory<StatusEditPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public StatusEditPresenter_Factory(
      Provider<Context> contextProvider, Provider<NetworkApi> networkApiProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public StatusEditPresenter get() {
    StatusEditPresenter instance = new StatusEditPresenter(contextProvider.get());
    // Without this line the presenter's networkApi would stay null.
    StatusEditPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers without calling them; they are first used in get.
   */
  public static StatusEditPresenter_Factory create(
      Provider<Context> contextProvider, Provider<NetworkApi> networkApiProvider) {
    return new StatusEditPresenter_Factory(contextProvider, networkApiProvider);
  }

  /** Proxies to {@code new StatusEditPresenter(context)}. */
  public static StatusEditPresenter newInstance(Context context) {
    // Constructs only, so networkApi stays unset until it is injected separately.
    return new StatusEditPresenter(context);
  }
}
