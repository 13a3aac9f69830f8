/*
 * Assigns StatusPresenter's three injected fields, either all together from providers through
 * injectMembers or one at a time through static methods, which StatusPresenter_Factory calls after
 * construction. The static methods write the package-private fields directly, which needs this
 * class to sit in the presenter's package. Nothing is validated, so whatever a provider returns,
 * null included, is stored as is.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.MembershipStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class StatusPresenter_MembersInjector
    implements MembersInjector<StatusPresenter> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<MembershipStatusRecyclerAdapter>
      membershipStatusRecyclerAdapterProvider;

  public StatusPresenter_MembersInjector(
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<MembershipStatusRecyclerAdapter> membershipStatusRecyclerAdapterProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
    this.membershipStatusRecyclerAdapterProvider =
        membershipStatusRecyclerAdapterProvider;
  }

  /**
   * Only stores the providers; they are queried when injectMembers runs.
   */
  public static MembersInjector<StatusPresenter> create(
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<MembershipStatusRecyclerAdapter>
          membershipStatusRecyclerAdapterProvider) {
    return new StatusPresenter_MembersInjector(
        preferenceUtilProvider, networkApiProvider, membershipStatusRecyclerAdapterProvider);
  }

  @Override
  public void injectMembers(StatusPresenter instance) {
    // Queries each provider once per call, in the order preferenceUtil, networkApi, adapter,
    // overwriting any earlier values.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectNetworkApi(instance, networkApiProvider.get());
    injectMembershipStatusRecyclerAdapter(
        instance, membershipStatusRecyclerAdapterProvider.get());
  }

  /**
   * Overwrites the field unconditionally.
   */
  public static void injectPreferenceUtil(StatusPresenter instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectNetworkApi(StatusPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  public static void injectMembershipStatusRecyclerAdapter(StatusPresenter instance,
      MembershipStatusRecyclerAdapter membershipStatusRecyclerAdapter) {
    instance.membershipStatusRecyclerAdapter = membershipStatusRecyclerAdapter;
  }
}
