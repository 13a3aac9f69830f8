/*
 * Fills MainBottomFragment's injected fields from four Providers. injectMembers takes one value
 * from each Provider and passes the first three to BaseMvpFragment_MembersInjector, which sets the
 * base-class fields. It then assigns mainBottomPresenter directly. Each injectMembers call asks
 * every Provider again, so whether two fragments share an instance depends on how each Provider is
 * scoped.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainBottomPresenter;

public final class MainBottomFragment_MembersInjector implements MembersInjector<MainBottomFragment> {
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<MainBottomPresenter> mainBottomPresenterProvider;

  public MainBottomFragment_MembersInjector(Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<MainBottomPresenter> mainBottomPresenterProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.mainBottomPresenterProvider = mainBottomPresenterProvider;
  }

  public static MembersInjector<MainBottomFragment> create(Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<MainBottomPresenter> mainBottomPresenterProvider) {
    // create only wraps the constructor, so both ways of building the injector hold the same four
    // Providers.
    return new MainBottomFragment_MembersInjector(parentActivityProvider, preferenceUtilProvider, progressDialogProvider, mainBottomPresenterProvider);
  }

  @Override
  public void injectMembers(MainBottomFragment instance) {
    // The base-class fields are filled before the subclass presenter, and every injection is done
    // before the fragment's own code reads any of them.
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectMainBottomPresenter(instance, mainBottomPresenterProvider.get());
  }

  public static void injectMainBottomPresenter(MainBottomFragment instance,
      MainBottomPresenter mainBottomPresenter) {
    // Direct assignment works because mainBottomPresenter is package-private and this class is in
    // the same package.
    instance.mainBottomPresenter = mainBottomPresenter;
  }
}
