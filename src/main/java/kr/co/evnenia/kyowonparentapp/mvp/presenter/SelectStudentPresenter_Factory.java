/*
 * Creates SelectStudentPresenter with its no-argument constructor, then sets networkApi and
 * selectStudentRecyclerAdapter through the static methods of
 * SelectStudentPresenter_MembersInjector. create wraps the two providers in a new factory.
 * newInstance returns a bare presenter with neither field set.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.mvp.adapter.SelectStudentRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public final class SelectStudentPresenter_Factory implements Factory<SelectStudentPresenter> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<SelectStudentRecyclerAdapter> selectStudentRecyclerAdapterProvider;

  public SelectStudentPresenter_Factory(
      Provider<NetworkApi> networkApiProvider,
      Provider<SelectStudentRecyclerAdapter> selectStudentRecyclerAdapterProvider) {
    this.networkApiProvider = networkApiProvider;
    this.selectStudentRecyclerAdapterProvider = selectStudentRecyclerAdapterProvider;
  }

  /**
   * Each call builds a new presenter and asks both providers again, so whether presenters share
   * one adapter depends on how its provider is bound.
   */
  @Override
  public SelectStudentPresenter get() {
    SelectStudentPresenter instance = new SelectStudentPresenter();
    SelectStudentPresenter_MembersInjector.injectNetworkApi(instance, networkApiProvider.get());
    SelectStudentPresenter_MembersInjector.injectSelectStudentRecyclerAdapter(
        instance, selectStudentRecyclerAdapterProvider.get());
    return instance;
  }

  public static SelectStudentPresenter_Factory create(
      Provider<NetworkApi> networkApiProvider,
      Provider<SelectStudentRecyclerAdapter> selectStudentRecyclerAdapterProvider) {
    return new SelectStudentPresenter_Factory(
        networkApiProvider, selectStudentRecyclerAdapterProvider);
  }

  /**
   * Both fields stay null here, so setData and every selection method would throw
   * NullPointerException until the adapter is injected.
   */
  public static SelectStudentPresenter newInstance() {
    return new SelectStudentPresenter();
  }
}
