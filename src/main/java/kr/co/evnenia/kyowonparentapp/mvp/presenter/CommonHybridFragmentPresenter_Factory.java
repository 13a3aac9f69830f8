package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

/**
 * Dagger Factory for CommonHybridFragmentPresenter. get() builds the presenter with a Context from
 * its provider, then sets networkApi and progressDialogProvider through the static setters of the
 * members injector. Every get() call yields a new presenter and calls each of the three providers
 * once.
 */
public final class CommonHybridFragmentPresenter_Factory implements Factory<CommonHybridFragmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * Despite its name this holds a Provider of ProgressDialogProvider, and get() calls it once per
   * presenter.
   */
  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public CommonHybridFragmentPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  @Override
  public CommonHybridFragmentPresenter get() {
    // The constructor runs before the inject calls, so the fields are null until those two lines
    // complete.
    CommonHybridFragmentPresenter instance = new CommonHybridFragmentPresenter(contextProvider.get());
    CommonHybridFragmentPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    CommonHybridFragmentPresenter_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    return instance;
  }

  public static CommonHybridFragmentPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new CommonHybridFragmentPresenter_Factory(contextProvider, networkApiProvider, progressDialogProvider);
  }

  /**
   * Constructs without injection, so both injected fields remain null.
   */
  public static CommonHybridFragmentPresenter newInstance(Context context) {
    return new CommonHybridFragmentPresenter(context);
  }
}
