/*
 * Sets SelectStudentPresenter's two injected fields after the presenter is built. injectMembers
 * takes one value from each provider, network API first and then the adapter, and passes them to
 * the static setters. SelectStudentPresenter_Factory also calls those setters directly with values
 * it has already obtained.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.adapter.SelectStudentRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class SelectStudentPresenter_MembersInjector
    implements MembersInjector<SelectStudentPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<SelectStudentRecyclerAdapter> selectStudentRecyclerAdapterProvider;

  public SelectStudentPresenter_MembersInjector(
      Provider<NetworkApi> networkApiProvider,
      Provider<SelectStudentRecyclerAdapter> selectStudentRecyclerAdapterProvider) {
    this.networkApiProvider = networkApiProvider;
    this.selectStudentRecyclerAdapterProvider = selectStudentRecyclerAdapterProvider;
  }

  public static MembersInjector<SelectStudentPresenter> create(
      Provider<NetworkApi> networkApiProvider,
      Provider<SelectStudentRecyclerAdapter> selectStudentRecyclerAdapterProvider) {
    return new SelectStudentPresenter_MembersInjector(
        networkApiProvider, selectStudentRecyclerAdapterProvider);
  }

  /**
   * Until this runs on a presenter made with newInstance or the plain constructor, the adapter
   * field is null and all four presenter methods throw.
   */
  @Override
  public void injectMembers(SelectStudentPresenter instance) {
    injectNetworkApi(instance, networkApiProvider.get());
    injectSelectStudentRecyclerAdapter(instance, selectStudentRecyclerAdapterProvider.get());
  }

  public static void injectNetworkApi(SelectStudentPresenter instance, NetworkApi networkApi) {
    instance.networkApi = networkApi;
  }

  /**
   * Replaces any earlier adapter, so later presenter calls act on this one and not on one the view
   * may already hold.
   */
  public static void injectSelectStudentRecyclerAdapter(
      SelectStudentPresenter instance, SelectStudentRecyclerAdapter selectStudentRecyclerAdapter) {
    instance.selectStudentRecyclerAdapter = selectStudentRecyclerAdapter;
  }
}
