/*
 * Injects a FullPopUpTopFragment from four providers. The parent context, the preference utility
 * and the progress dialog provider are passed to BaseMvpFragment_MembersInjector, and the
 * DetailTopPresenter field is set last. Every provider is read again on each injectMembers call.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.DetailTopPresenter;

public final class FullPopUpTopFragment_MembersInjector implements MembersInjector<FullPopUpTopFragment> {
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<DetailTopPresenter> detailTopPresenterProvider;

  /**
   * Only keeps the providers; values are fetched later, once per injection.
   */
  public FullPopUpTopFragment_MembersInjector(Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<DetailTopPresenter> detailTopPresenterProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.detailTopPresenterProvider = detailTopPresenterProvider;
  }

  public static MembersInjector<FullPopUpTopFragment> create(
      Provider<Context> parentActivityProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<DetailTopPresenter> detailTopPresenterProvider) {
    return new FullPopUpTopFragment_MembersInjector(parentActivityProvider, preferenceUtilProvider, progressDialogProvider, detailTopPresenterProvider);
  }

  @Override
  public void injectMembers(FullPopUpTopFragment instance) {
    // The base-class setters run before the presenter is assigned, matching the order used for the
    // other fragment in this package.
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectDetailTopPresenter(instance, detailTopPresenterProvider.get());
  }

  /**
   * Assigns the package-private field straight from this class, which shares the fragment's
   * package.
   */
  public static void injectDetailTopPresenter(FullPopUpTopFragment instance,
      DetailTopPresenter detailTopPresenter) {
    instance.detailTopPresenter = detailTopPresenter;
  }
}
