/*
 * Fills the fields of a FullPopUpActivity from four Providers that are stored when the injector is
 * built. The first three values go through the static setters of BaseMvpActivity_MembersInjector,
 * the same ones used for the base-class fields of other activities. The fourth goes into the
 * activity's own fullPopUpPresenter field. Injection must finish before onCreate runs init,
 * because init calls attach on that presenter straight away and a null field would fail there.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpActivity_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;

public final class FullPopUpActivity_MembersInjector implements MembersInjector<FullPopUpActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<FullPopUpPresenter> fullPopUpPresenterProvider;

  public FullPopUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<FullPopUpPresenter> fullPopUpPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.fullPopUpPresenterProvider = fullPopUpPresenterProvider;
  }

  public static MembersInjector<FullPopUpActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<FullPopUpPresenter> fullPopUpPresenterProvider) {
    return new FullPopUpActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, preferenceUtilProvider, progressDialogProvider, fullPopUpPresenterProvider);
  }

  @Override
  public void injectMembers(FullPopUpActivity instance) {
    BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    // The presenter is set last, after the inherited fields, and one get() call is made per
    // injection.
    injectFullPopUpPresenter(instance, fullPopUpPresenterProvider.get());
  }

  /**
   * Writes the field directly, so fullPopUpPresenter must be visible within this package, which is
   * why it is not private.
   */
  public static void injectFullPopUpPresenter(FullPopUpActivity instance,
      FullPopUpPresenter fullPopUpPresenter) {
    instance.fullPopUpPresenter = fullPopUpPresenter;
  }
}
