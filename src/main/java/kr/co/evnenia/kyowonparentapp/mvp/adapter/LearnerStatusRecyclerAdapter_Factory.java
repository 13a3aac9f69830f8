/*
 * Supplies LearnerStatusRecyclerAdapter instances to Dagger. get takes a context from the stored
 * provider on every call and returns a new adapter each time, so adapters and their lists are
 * never shared between calls. newInstance builds one directly from a given context.
 */
package kr.co.evnenia.kyowonparentapp.mvp.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnerStatusRecyclerAdapter_Factory implements Factory<LearnerStatusRecyclerAdapter> {
  private final Provider<Context> contextProvider;

  public LearnerStatusRecyclerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LearnerStatusRecyclerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static LearnerStatusRecyclerAdapter_Factory create(Provider<Context> contextProvider) {
    return new LearnerStatusRecyclerAdapter_Factory(contextProvider);
  }

  public static LearnerStatusRecyclerAdapter newInstance(Context context) {
    return new LearnerStatusRecyclerAdapter(context);
  }
}
