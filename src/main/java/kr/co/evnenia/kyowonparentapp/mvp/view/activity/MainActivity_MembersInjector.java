/*
 * Fills MainActivity's injected fields from Dagger providers: first the three members declared by
 * BaseMvpActivity, set through that class's injector, then mainPresenter and fcmPresenter. create
 * is a static factory that passes the same five providers to the constructor. Each injectMembers
 * call asks every provider for a value, so whether the activity gets a shared or a new instance
 * depends on how each provider is bound.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpActivity_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FcmPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<FcmPresenter> fcmPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<FcmPresenter> fcmPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcmPresenterProvider = fcmPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<FcmPresenter> fcmPresenterProvider) {
    return new MainActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, preferenceUtilProvider, progressDialogProvider, mainPresenterProvider, fcmPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class members are set first, then this activity's two presenters.
    BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseMvpActivity_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpActivity_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectFcmPresenter(instance, fcmPresenterProvider.get());
  }

  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectFcmPresenter(MainActivity instance, FcmPresenter fcmPresenter) {
    instance.fcmPresenter = fcmPresenter;
  }
}
