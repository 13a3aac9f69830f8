/*
 * Application class that enables Crashlytics crash collection, runs dependency injection on
 * itself, then hands the injected PreferenceUtil to SmartMomUtils and StatusLockInfo. Activities
 * get their injectors through activityInjector(), which returns the dispatching injector filled in
 * during onCreate, so no activity can be injected before onCreate has run.
 */
package kr.co.evnenia.kyowonparentapp;

import android.app.Activity;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.dagger.component.DaggerApplicationComponent;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StatusLockInfo;

public class SmartMomApplication extends MultiDexApplication implements HasActivityInjector {
    @Inject
    public PreferenceUtil preferenceUtil;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Injection must come before the two lines that use preferenceUtil, because the field
        // stays null until this call fills it.
        DaggerApplicationComponent.builder().create(this).inject(this);
        MultiDex.install(this);
        // The constructed object is not kept in a field here.
        new SmartMomUtils(this, preferenceUtil);
        StatusLockInfo.getInstance().setPreferenceUtil(this, preferenceUtil);
    }

    @Component
    public interface ApplicationComponent {

    }
}
