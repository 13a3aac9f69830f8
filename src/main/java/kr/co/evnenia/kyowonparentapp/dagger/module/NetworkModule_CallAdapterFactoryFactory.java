/*
 * Hands NetworkModule's RxJava call adapter factory to Dagger and turns a null result into an
 * error.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class NetworkModule_CallAdapterFactoryFactory
    implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_CallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return callAdapterFactory(module);
  }

  public static NetworkModule_CallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_CallAdapterFactoryFactory(module);
  }

  /**
   * Runs the module method on every call, so each get() returns a new factory; a null return
   * throws NullPointerException with this message.
   */
  public static CallAdapter.Factory callAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.callAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
