/*
 * Supplies ServiceStatusRecyclerAdapter instances to Dagger. get() pulls a Context from the
 * provider on every call and passes it to the constructor, so each call yields a new adapter.
 * create and newInstance are static entry points for building the factory or an adapter directly.
 */
package kr.co.evnenia.kyowonparentapp.mvp.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceStatusRecyclerAdapter_Factory implements Factory<ServiceStatusRecyclerAdapter> {
  private final Provider<Context> contextProvider;

  public ServiceStatusRecyclerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceStatusRecyclerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ServiceStatusRecyclerAdapter_Factory create(Provider<Context> contextProvider) {
    return new ServiceStatusRecyclerAdapter_Factory(contextProvider);
  }

  public static ServiceStatusRecyclerAdapter newInstance(Context context) {
    return new ServiceStatusRecyclerAdapter(context);
  }
}
