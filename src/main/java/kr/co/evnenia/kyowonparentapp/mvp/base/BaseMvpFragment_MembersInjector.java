/*
 * Fills the three injected fields of BaseMvpFragment from Dagger providers. The constructor, or
 * create(), stores one provider for each field. injectMembers() calls get() on each, in turn for
 * the parent context, preferences and progress-dialog provider, and writes the results through the
 * static setters, which can also be called on their own for a single field.
 */
package kr.co.evnenia.kyowonparentapp.mvp.base;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;

public final class BaseMvpFragment_MembersInjector implements MembersInjector<BaseMvpFragment> {
  /**
   * Supplies the Context that BaseMvpFragment later casts to BaseMvpActivity, so the binding must
   * provide the hosting activity.
   */
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public BaseMvpFragment_MembersInjector(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<BaseMvpFragment> create(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new BaseMvpFragment_MembersInjector(
        parentActivityProvider, preferenceUtilProvider, progressDialogProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites the instance's fields; there
   * are no null checks.
   */
  @Override
  public void injectMembers(BaseMvpFragment instance) {
    injectParentActivity(instance, parentActivityProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectProgressDialogProvider(instance, progressDialogProvider.get());
  }

  /**
   * The fields are protected, and this class is in the same package, so the assignment is direct.
   */
  public static void injectParentActivity(BaseMvpFragment instance, Context parentActivity) {
    instance.parentActivity = parentActivity;
  }

  public static void injectPreferenceUtil(
      BaseMvpFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectProgressDialogProvider(
      BaseMvpFragment instance, ProgressDialogProvider progressDialogProvider) {
    instance.progressDialogProvider = progressDialogProvider;
  }
}
