/*
 * Dagger factory for MembershipStatusRecyclerAdapter. get asks the Context provider on every call
 * and builds a new adapter each time. create wraps a provider in a factory, and newInstance builds
 * an adapter directly from a given Context.
 */
package kr.co.evnenia.kyowonparentapp.mvp.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipStatusRecyclerAdapter_Factory implements Factory<MembershipStatusRecyclerAdapter> {
  private final Provider<Context> contextProvider;

  public MembershipStatusRecyclerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MembershipStatusRecyclerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static MembershipStatusRecyclerAdapter_Factory create(Provider<Context> contextProvider) {
    return new MembershipStatusRecyclerAdapter_Factory(contextProvider);
  }

  public static MembershipStatusRecyclerAdapter newInstance(Context context) {
    return new MembershipStatusRecyclerAdapter(context);
  }
}
