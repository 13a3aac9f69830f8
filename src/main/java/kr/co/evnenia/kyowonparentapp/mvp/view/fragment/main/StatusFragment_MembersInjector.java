/*
 * Dagger member injector for StatusFragment. It holds one provider per injected field.
 * injectMembers fills the BaseMvpFragment fields first (parent activity, preference util, progress
 * dialog provider) and then the fragment's own preferenceUtil and statusPresenter fields. The
 * static inject methods assign a single field each and can be used on their own.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusPresenter;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<StatusPresenter> statusPresenterProvider;

  /**
   * The four providers are stored as given; values are fetched only when injectMembers runs, not
   * at construction.
   */
  public StatusFragment_MembersInjector(Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<StatusPresenter> statusPresenterProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.statusPresenterProvider = statusPresenterProvider;
  }

  public static MembersInjector<StatusFragment> create(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<StatusPresenter> statusPresenterProvider) {
    return new StatusFragment_MembersInjector(parentActivityProvider, preferenceUtilProvider, progressDialogProvider, statusPresenterProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    // preferenceUtilProvider.get() is called a second time here, so the base and subclass fields
    // each get whatever the provider returns; whether that is the same object depends on the
    // provider's scoping.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectStatusPresenter(instance, statusPresenterProvider.get());
  }

  public static void injectPreferenceUtil(StatusFragment instance,
      PreferenceUtil preferenceUtil) {
    // Writes the package-visible field directly, which is why this injector lives in the
    // fragment's package.
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectStatusPresenter(StatusFragment instance,
      StatusPresenter statusPresenter) {
    instance.statusPresenter = statusPresenter;
  }
}
