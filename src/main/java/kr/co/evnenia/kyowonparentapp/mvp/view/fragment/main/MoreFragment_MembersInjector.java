/*
 * Fills a MoreFragment's injected fields from four providers that the constructor or create
 * receives. Each injectMembers call pulls a fresh value from every provider. It hands the
 * base-class fields (parent activity, preference util, progress dialog provider) to
 * BaseMvpFragment_MembersInjector first, then sets the presenter. Whether instances are shared
 * across fragments depends on the providers' scopes, not on this class.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MorePresenter;

/**
 * Injects the base fragment fields first and then the presenter declared on MoreFragment.
 */
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<MorePresenter> morePresenterProvider;

  public MoreFragment_MembersInjector(Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<MorePresenter> morePresenterProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.morePresenterProvider = morePresenterProvider;
  }

  /**
   * A static factory equal to the constructor, so callers need not use new.
   */
  public static MembersInjector<MoreFragment> create(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<MorePresenter> morePresenterProvider) {
    return new MoreFragment_MembersInjector(parentActivityProvider, preferenceUtilProvider, progressDialogProvider, morePresenterProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // The base fields go first, so they are set before the presenter field, the last one written.
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectMorePresenter(instance, morePresenterProvider.get());
  }

  /**
   * Writes the fragment's package-private field directly, which works because this class is in the
   * same package.
   */
  public static void injectMorePresenter(MoreFragment instance, MorePresenter morePresenter) {
    instance.morePresenter = morePresenter;
  }
}
