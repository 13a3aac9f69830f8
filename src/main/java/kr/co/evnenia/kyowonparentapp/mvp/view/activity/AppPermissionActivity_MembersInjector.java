/*
 * Fills the injectable fields of an AppPermissionActivity from three Providers that are stored
 * when the injector is built. Each injectMembers call takes one value from every Provider and
 * passes it to the static setters of BaseMvpActivity_MembersInjector. As a result, the activity
 * receives only the fields its base class declares and no fields of its own.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpActivity_MembersInjector;

public final class AppPermissionActivity_MembersInjector implements MembersInjector<AppPermissionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public AppPermissionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<AppPermissionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new AppPermissionActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, preferenceUtilProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(AppPermissionActivity instance) {
    // The Providers are read inside injectMembers, not in the constructor, so each injection asks
    // them for a value again.
    BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
  }
}
