/*
 * Dagger factory for SelectStudentRecyclerAdapter. get asks the Context provider on every call and
 * returns a new adapter each time. create wraps a provider in a factory, and newInstance builds an
 * adapter directly from a given Context.
 */
package kr.co.evnenia.kyowonparentapp.mvp.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectStudentRecyclerAdapter_Factory implements Factory<SelectStudentRecyclerAdapter> {
  private final Provider<Context> contextProvider;

  public SelectStudentRecyclerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectStudentRecyclerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SelectStudentRecyclerAdapter_Factory create(Provider<Context> contextProvider) {
    return new SelectStudentRecyclerAdapter_Factory(contextProvider);
  }

  public static SelectStudentRecyclerAdapter newInstance(Context context) {
    return new SelectStudentRecyclerAdapter(context);
  }
}
