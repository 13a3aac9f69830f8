/*
 * Supplies FindCenterRecyclerAdapter instances to Dagger. Each call to get asks the stored Context
 * provider for a context and builds a fresh adapter, so two calls give two separate adapters. The
 * static newInstance builds one directly from a given context without using the provider.
 */
package kr.co.evnenia.kyowonparentapp.mvp.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindCenterRecyclerAdapter_Factory implements Factory<FindCenterRecyclerAdapter> {
  private final Provider<Context> contextProvider;

  public FindCenterRecyclerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FindCenterRecyclerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static FindCenterRecyclerAdapter_Factory create(Provider<Context> contextProvider) {
    return new FindCenterRecyclerAdapter_Factory(contextProvider);
  }

  public static FindCenterRecyclerAdapter newInstance(Context context) {
    return new FindCenterRecyclerAdapter(context);
  }
}
