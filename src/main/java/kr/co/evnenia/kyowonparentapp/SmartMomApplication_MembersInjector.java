/*
 * Fills the two injected fields of SmartMomApplication from providers: injectMembers asks each
 * provider for a value and writes it through the static helpers, which assign the fields directly.
 * The helpers are static so component code can set a single field without a MembersInjector
 * instance, and direct assignment only compiles from this package because
 * activityDispatchingAndroidInjector has package access.
 */
package kr.co.evnenia.kyowonparentapp;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;

public final class SmartMomApplication_MembersInjector
    implements MembersInjector<SmartMomApplication> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  public SmartMomApplication_MembersInjector(
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SmartMomApplication> create(
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<DispatchingAndroidInjector<Activity>>
          activityDispatchingAndroidInjectorProvider) {
    return new SmartMomApplication_MembersInjector(
        preferenceUtilProvider, activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SmartMomApplication instance) {
    // Each injectMembers call invokes get() once on both providers; whether that yields a shared
    // or a new object depends on the providers given to the constructor.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectPreferenceUtil(
      SmartMomApplication instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectActivityDispatchingAndroidInjector(
      SmartMomApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
