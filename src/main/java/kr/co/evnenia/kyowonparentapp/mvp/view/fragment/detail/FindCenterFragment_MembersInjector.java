/*
 * Injects a FindCenterFragment from four providers. The three base-class dependencies are passed
 * to BaseMvpFragment_MembersInjector first, and the presenter field is set last. Each
 * injectMembers call fetches a fresh value from every provider, so whether instances are shared
 * depends on how each provider is bound.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FindCenterPresenter;

public final class FindCenterFragment_MembersInjector implements MembersInjector<FindCenterFragment> {
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<FindCenterPresenter> findCenterPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public FindCenterFragment_MembersInjector(Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<FindCenterPresenter> findCenterPresenterProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.findCenterPresenterProvider = findCenterPresenterProvider;
  }

  public static MembersInjector<FindCenterFragment> create(
      Provider<Context> parentActivityProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<FindCenterPresenter> findCenterPresenterProvider) {
    return new FindCenterFragment_MembersInjector(parentActivityProvider, preferenceUtilProvider, progressDialogProvider, findCenterPresenterProvider);
  }

  @Override
  public void injectMembers(FindCenterFragment instance) {
    // Base-class members go first, so the parent context and utilities are in place alongside the
    // presenter once injection returns.
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectFindCenterPresenter(instance, findCenterPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * fragment's package.
   */
  public static void injectFindCenterPresenter(FindCenterFragment instance,
      FindCenterPresenter findCenterPresenter) {
    instance.findCenterPresenter = findCenterPresenter;
  }
}
