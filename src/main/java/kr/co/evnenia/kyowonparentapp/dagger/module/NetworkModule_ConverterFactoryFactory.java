/*
 * Hands NetworkModule's lenient Gson converter factory to Dagger and rejects a null result.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetworkModule_ConverterFactoryFactory
    implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return converterFactory(module);
  }

  public static NetworkModule_ConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ConverterFactoryFactory(module);
  }

  /**
   * Each call runs converterFactory() again, building a new Gson and factory per injection; null
   * throws NullPointerException.
   */
  public static Converter.Factory converterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.converterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
