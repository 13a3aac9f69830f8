/*
 * Fills the injectable fields of a StatusEditActivity for Dagger. The constructor and create both
 * just keep the four providers, and injectMembers takes one value from each provider and stores it
 * on the given instance. The three fields declared in the base activity are set through
 * BaseMvpActivity_MembersInjector's static helpers, and only the presenter is written here,
 * through injectStatusEditPresenter. injectMembers has to run on an instance before the activity
 * reads any of these fields.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpActivity_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusEditPresenter;

public final class StatusEditActivity_MembersInjector implements MembersInjector<StatusEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<StatusEditPresenter> statusEditPresenterProvider;

  public StatusEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<StatusEditPresenter> statusEditPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.statusEditPresenterProvider = statusEditPresenterProvider;
  }

  /**
   * Builds a new injector on every call, holding the same providers the constructor takes; nothing
   * is cached between calls.
   */
  public static MembersInjector<StatusEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<StatusEditPresenter> statusEditPresenterProvider) {
    return new StatusEditActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, preferenceUtilProvider, progressDialogProvider, statusEditPresenterProvider);
  }

  @Override
  public void injectMembers(StatusEditActivity instance) {
    // Base-class fields are filled before the subclass's own presenter, and each provider's get()
    // is called once per injected instance.
    BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectStatusEditPresenter(instance, statusEditPresenterProvider.get());
  }

  /**
   * Public and static, so the presenter alone can be set on an instance without building an
   * injector; the value is assigned as given, null included.
   */
  public static void injectStatusEditPresenter(StatusEditActivity instance,
      StatusEditPresenter statusEditPresenter) {
    instance.statusEditPresenter = statusEditPresenter;
  }
}
