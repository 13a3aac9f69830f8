/*
 * Factory for the PreferenceUtil binding. Because providePreferenceUtil is an instance method, the
 * factory keeps the CommonUtilModule object alongside the application provider; get() takes the
 * application and calls the static providePreferenceUtil, which invokes the module method and
 * rejects a null result.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.SmartMomApplication;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;

public final class CommonUtilModule_ProvidePreferenceUtilFactory implements Factory<PreferenceUtil> {
  private final CommonUtilModule module;

  private final Provider<SmartMomApplication> contextProvider;

  public CommonUtilModule_ProvidePreferenceUtilFactory(
      CommonUtilModule module, Provider<SmartMomApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtil get() {
    // This factory keeps no result, so every get() constructs a new PreferenceUtil.
    return providePreferenceUtil(module, contextProvider.get());
  }

  public static CommonUtilModule_ProvidePreferenceUtilFactory create(
      CommonUtilModule module, Provider<SmartMomApplication> contextProvider) {
    return new CommonUtilModule_ProvidePreferenceUtilFactory(module, contextProvider);
  }

  public static PreferenceUtil providePreferenceUtil(
      CommonUtilModule instance, SmartMomApplication context) {
    return Preconditions.checkNotNull(
        instance.providePreferenceUtil(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
