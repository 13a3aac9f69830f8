/*
 * Factory that produces a ProgressDialogProvider by taking the Activity from its provider and
 * calling BaseActivityModule.provideProgress. The static create and provideProgress entry points
 * let component code build the factory or call the method without holding an instance.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;

public final class BaseActivityModule_ProvideProgressFactory
    implements Factory<ProgressDialogProvider> {
  private final Provider<Activity> activityProvider;

  public BaseActivityModule_ProvideProgressFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProgressDialogProvider get() {
    return provideProgress(activityProvider.get());
  }

  public static BaseActivityModule_ProvideProgressFactory create(
      Provider<Activity> activityProvider) {
    return new BaseActivityModule_ProvideProgressFactory(activityProvider);
  }

  public static ProgressDialogProvider provideProgress(Activity activity) {
    // A null result from the module method throws here with the given message instead of being
    // injected.
    return Preconditions.checkNotNull(
        BaseActivityModule.provideProgress(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
