/*
 * Application-level module: binds the application as android.app.Application and declares one
 * activity-scoped injector for each of the four activities, each paired with the module listing
 * that activity's bindings. Dagger turns each abstract method into a subcomponent plus a
 * class-keyed factory entry, which the dispatching injector in SmartMomApplication uses.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import android.app.Application;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjectionModule;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Singleton;

import kr.co.evnenia.kyowonparentapp.SmartMomApplication;
import kr.co.evnenia.kyowonparentapp.dagger.PerActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.AppPermissionActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.StatusEditActivity;

@Module(includes = AndroidInjectionModule.class)
public abstract class ApplicationModule {
    /**
     * Any binding that asks for Application receives the singleton SmartMomApplication seeded
     * through the component builder.
     */
    @Binds
    @Singleton
    abstract Application provideContext(SmartMomApplication app);

    @PerActivity
    @ContributesAndroidInjector(modules = StatusEditActivityModule.class)
    abstract StatusEditActivity statusEditActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = AppPermissionActivityModule.class)
    abstract AppPermissionActivity appPermissionActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity mainActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = FullPopUpActivityModule.class)
    abstract FullPopUpActivity fullPopUpActivity();
}
