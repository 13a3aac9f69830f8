/*
 * Fills a HomeFragment's injected fields from four providers: three fields declared on
 * BaseMvpFragment go through that class's static helpers, and the presenter is set by
 * injectHomePresenter here. create and the constructor only store the providers; nothing is
 * fetched until injectMembers runs, which calls get once on each provider per injected instance.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.HomePresenter;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<HomePresenter> homePresenterProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(parentActivityProvider, preferenceUtilProvider, progressDialogProvider, homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class fields are set through BaseMvpFragment's helpers, since they are declared on that
    // class.
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  /**
   * A plain field write, which works because homePresenter in HomeFragment is package-private and
   * this class shares its package; HomeFragment uses the field in onCreate, so injection must
   * happen before then.
   */
  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
