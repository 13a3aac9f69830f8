/*
 * Factory for the Resources binding: get() fetches a Context from its provider and passes it to
 * BaseActivityModule.resources through the static resources method, which rejects a null result.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public BaseActivityModule_ResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The factory keeps no result, so every get() performs the lookup again.
    return resources(contextProvider.get());
  }

  public static BaseActivityModule_ResourcesFactory create(Provider<Context> contextProvider) {
    return new BaseActivityModule_ResourcesFactory(contextProvider);
  }

  public static Resources resources(Context context) {
    return Preconditions.checkNotNull(
        BaseActivityModule.resources(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
