/*
 * Fills the three injected fields of BaseDialogFragment from Dagger providers. The constructor, or
 * create(), stores one provider for each field. injectMembers() then calls get() on each provider
 * in turn (parent context, preferences, progress-dialog provider) and writes the results through
 * the static setters, which can also be called on their own for a single field.
 */
package kr.co.evnenia.kyowonparentapp.mvp.base;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;

public final class BaseDialogFragment_MembersInjector
    implements MembersInjector<BaseDialogFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets whatever instance the
   * binding supplies at that moment, scoped or new.
   */
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new BaseDialogFragment_MembersInjector(
        parentActivityProvider, preferenceUtilProvider, progressDialogProvider);
  }

  /**
   * The fields are protected and this class is in the same package, so they are assigned directly
   * on the given instance, with no null checks.
   */
  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectParentActivity(instance, parentActivityProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectProgressDialogProvider(instance, progressDialogProvider.get());
  }

  /**
   * A plain assignment that overwrites any earlier value, usable apart from injectMembers.
   */
  public static void injectParentActivity(BaseDialogFragment instance, Context parentActivity) {
    instance.parentActivity = parentActivity;
  }

  public static void injectPreferenceUtil(BaseDialogFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectProgressDialogProvider(
      BaseDialogFragment instance, ProgressDialogProvider progressDialogProvider) {
    instance.progressDialogProvider = progressDialogProvider;
  }
}
