/*
 * Fills the injected fields of a ServiceEditFragment from four providers. injectMembers first sets
 * the base fragment's fields (parent context, preference util, progress dialog provider) through
 * BaseMvpFragment_MembersInjector. It then sets this class's own preferenceUtil and presenter. The
 * preference provider's get is called twice, so the base and subclass fields get separate
 * instances unless that provider returns a shared one. The static inject methods assign
 * package-visible fields directly, which requires this class to share the fragment's package.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.ServiceEditPresenter;

public final class ServiceEditFragment_MembersInjector implements MembersInjector<ServiceEditFragment> {
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<ServiceEditPresenter> serviceEditPresenterProvider;

  public ServiceEditFragment_MembersInjector(Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<ServiceEditPresenter> serviceEditPresenterProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.serviceEditPresenterProvider = serviceEditPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the MembersInjector type.
   */
  public static MembersInjector<ServiceEditFragment> create(
      Provider<Context> parentActivityProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<ServiceEditPresenter> serviceEditPresenterProvider) {
    return new ServiceEditFragment_MembersInjector(parentActivityProvider, preferenceUtilProvider, progressDialogProvider, serviceEditPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceEditFragment instance) {
    // Base-class fields are injected before the fragment's own fields.
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    // Fetches from the preference provider again, this time for the field declared in
    // ServiceEditFragment.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectServiceEditPresenter(instance, serviceEditPresenterProvider.get());
  }

  public static void injectPreferenceUtil(ServiceEditFragment instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  /**
   * Writes the package-private presenter field directly; it works only because both classes share
   * a package.
   */
  public static void injectServiceEditPresenter(ServiceEditFragment instance,
      ServiceEditPresenter serviceEditPresenter) {
    instance.serviceEditPresenter = serviceEditPresenter;
  }
}
