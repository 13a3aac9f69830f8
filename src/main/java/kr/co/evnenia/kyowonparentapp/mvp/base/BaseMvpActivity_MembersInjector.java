/*
 * Fills the three injected fields of BaseMvpActivity from Dagger providers: the fragment
 * dispatching injector, preferences and the progress-dialog provider. The constructor, or
 * create(), stores the providers. injectMembers() calls get() on each, in that order, and assigns
 * the results through the static setters, which can also be called on their own for a single
 * field.
 */
package kr.co.evnenia.kyowonparentapp.mvp.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;

public final class BaseMvpActivity_MembersInjector implements MembersInjector<BaseMvpActivity> {
  /**
   * The injector this provider yields becomes the value supportFragmentInjector returns, so
   * fragment injection in the activity depends on it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public BaseMvpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<BaseMvpActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new BaseMvpActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider,
        preferenceUtilProvider,
        progressDialogProvider);
  }

  /**
   * All three fields are written directly on the given instance, with no null checks, and any
   * earlier values are overwritten.
   */
  @Override
  public void injectMembers(BaseMvpActivity instance) {
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectProgressDialogProvider(instance, progressDialogProvider.get());
  }

  /**
   * The target field has default access, so only a class in the same package, like this one, can
   * assign it.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      BaseMvpActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * The preferences and progress-dialog fields are protected; being in the same package lets the
   * two setters below assign them directly.
   */
  public static void injectPreferenceUtil(
      BaseMvpActivity instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectProgressDialogProvider(
      BaseMvpActivity instance, ProgressDialogProvider progressDialogProvider) {
    instance.progressDialogProvider = progressDialogProvider;
  }
}
