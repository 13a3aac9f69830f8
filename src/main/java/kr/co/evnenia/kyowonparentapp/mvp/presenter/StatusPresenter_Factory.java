/*
 * Builds a StatusPresenter by calling its constructor with a Context, then filling its three
 * injected fields through StatusPresenter_MembersInjector. Each get() asks every provider once and
 * returns a new presenter. create and the constructor only store the providers; newInstance
 * returns a presenter whose injected fields are still null.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.MembershipStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class StatusPresenter_Factory implements Factory<StatusPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<MembershipStatusRecyclerAdapter>
      membershipStatusRecyclerAdapterProvider;

  public StatusPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<MembershipStatusRecyclerAdapter> membershipStatusRecyclerAdapterProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.networkApiProvider = networkApiProvider;
    this.membershipStatusRecyclerAdapterProvider =
        membershipStatusRecyclerAdapterProvider;
  }

  @Override
  public StatusPresenter get() {
    // Constructor injection happens first; preferenceUtil, networkApi and the adapter stay null
    // until the three inject calls below return.
    StatusPresenter instance = newInstance(contextProvider.get());
    StatusPresenter_MembersInjector.injectPreferenceUtil(
        instance, preferenceUtilProvider.get());
    StatusPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    StatusPresenter_MembersInjector.injectMembershipStatusRecyclerAdapter(
        instance, membershipStatusRecyclerAdapterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; no provider is queried until get() is called.
   */
  public static StatusPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<MembershipStatusRecyclerAdapter> membershipStatusRecyclerAdapterProvider) {
    return new StatusPresenter_Factory(
        contextProvider,
        preferenceUtilProvider,
        networkApiProvider,
        membershipStatusRecyclerAdapterProvider);
  }

  /**
   * Only the context is set here; callers that use this directly must inject the fields
   * themselves.
   */
  public static StatusPresenter newInstance(Context context) {
    return new StatusPresenter(context);
  }
}
