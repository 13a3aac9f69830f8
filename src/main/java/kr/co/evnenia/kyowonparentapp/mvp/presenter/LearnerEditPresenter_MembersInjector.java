/*
 * Fills the three injected fields of an existing LearnerEditPresenter. injectMembers() pulls one
 * value from each stored provider and routes it through the static setters. The factory also calls
 * those setters directly after construction, so both paths assign the fields the same way. The
 * setters write the fields directly, which works only because the fields are reachable from this
 * package.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.LearnerStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class LearnerEditPresenter_MembersInjector implements MembersInjector<LearnerEditPresenter> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<LearnerStatusRecyclerAdapter> learnerStatusRecyclerAdapterProvider;

  public LearnerEditPresenter_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<LearnerStatusRecyclerAdapter> learnerStatusRecyclerAdapterProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
    this.learnerStatusRecyclerAdapterProvider = learnerStatusRecyclerAdapterProvider;
  }

  /**
   * Wraps the three providers without calling them; nothing is fetched until injectMembers() runs.
   */
  public static MembersInjector<LearnerEditPresenter> create(
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<NetworkApi> networkApiProvider,
      Provider<LearnerStatusRecyclerAdapter> learnerStatusRecyclerAdapterProvider) {
    return new LearnerEditPresenter_MembersInjector(preferenceUtilProvider, networkApiProvider, learnerStatusRecyclerAdapterProvider);
  }

  @Override
  public void injectMembers(LearnerEditPresenter instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectLearnerStatusRecyclerAdapter(instance, learnerStatusRecyclerAdapterProvider.get());
  }

  /**
   * Plain assignment with no null check; whatever value is passed, including null, replaces the
   * current field.
   */
  public static void injectPreferenceUtil(LearnerEditPresenter instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectNetworkApi(LearnerEditPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectLearnerStatusRecyclerAdapter(LearnerEditPresenter instance,
      LearnerStatusRecyclerAdapter learnerStatusRecyclerAdapter) {
    instance.learnerStatusRecyclerAdapter = learnerStatusRecyclerAdapter;
  }
}
