/*
 * Fills MainTopFragment's injected fields from four Providers held since construction.
 * injectMembers takes one value from each Provider and passes the parent activity context,
 * PreferenceUtil and ProgressDialogProvider to BaseMvpFragment_MembersInjector for the base-class
 * fields. It then assigns mainTopPresenter itself. Every call asks each Provider anew, so sharing
 * of instances between fragments follows the Providers' scopes.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainTopPresenter;

public final class MainTopFragment_MembersInjector implements MembersInjector<MainTopFragment> {
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<MainTopPresenter> mainTopPresenterProvider;

  public MainTopFragment_MembersInjector(Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<MainTopPresenter> mainTopPresenterProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.mainTopPresenterProvider = mainTopPresenterProvider;
  }

  public static MembersInjector<MainTopFragment> create(Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<MainTopPresenter> mainTopPresenterProvider) {
    // create is a static factory equivalent to calling the constructor.
    return new MainTopFragment_MembersInjector(parentActivityProvider, preferenceUtilProvider, progressDialogProvider, mainTopPresenterProvider);
  }

  @Override
  public void injectMembers(MainTopFragment instance) {
    // The base-class fields are set first and the presenter last, and all are set before the
    // fragment's own code uses them.
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectMainTopPresenter(instance, mainTopPresenterProvider.get());
  }

  public static void injectMainTopPresenter(MainTopFragment instance,
      MainTopPresenter mainTopPresenter) {
    // The plain field write works because mainTopPresenter is package-private in a class in this
    // same package.
    instance.mainTopPresenter = mainTopPresenter;
  }
}
