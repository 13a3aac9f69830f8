/*
 * Builds LearnerEditPresenter objects for Dagger from four providers. get() passes the Context to
 * the constructor first. It then hands the other three provider results to
 * LearnerEditPresenter_MembersInjector's static setters, so each returned presenter has its fields
 * filled before any caller sees it. create() is the static way to obtain this factory, and
 * newInstance() offers creation through the constructor alone.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.LearnerStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class LearnerEditPresenter_Factory implements Factory<LearnerEditPresenter> {
  /**
   * Supplies the only constructor argument; the other three providers serve field injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<LearnerStatusRecyclerAdapter> learnerStatusRecyclerAdapterProvider;

  public LearnerEditPresenter_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<NetworkApi> networkApiProvider,
      Provider<LearnerStatusRecyclerAdapter> learnerStatusRecyclerAdapterProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
    this.learnerStatusRecyclerAdapterProvider = learnerStatusRecyclerAdapterProvider;
  }

  @Override
  public LearnerEditPresenter get() {
    // Each call builds a new presenter and calls every provider's get() once; whether the injected
    // objects are shared depends on those providers.
    LearnerEditPresenter instance = new LearnerEditPresenter(contextProvider.get());
    LearnerEditPresenter_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    LearnerEditPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    LearnerEditPresenter_MembersInjector.injectLearnerStatusRecyclerAdapter(instance, learnerStatusRecyclerAdapterProvider.get());
    return instance;
  }

  public static LearnerEditPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<NetworkApi> networkApiProvider,
      Provider<LearnerStatusRecyclerAdapter> learnerStatusRecyclerAdapterProvider) {
    return new LearnerEditPresenter_Factory(contextProvider, preferenceUtilProvider, networkApiProvider, learnerStatusRecyclerAdapterProvider);
  }

  /**
   * Runs the constructor alone; the three injected fields are not assigned here, so callers must
   * set them before use.
   */
  public static LearnerEditPresenter newInstance(Context context) {
    return new LearnerEditPresenter(context);
  }
}
