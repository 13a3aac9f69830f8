/*
 * Registers a Dagger subcomponent for MainActivity and binds its factory into the map that
 * dagger.android uses to inject activities by class. When a MainActivity is injected, its factory
 * is found under MainActivity.class. The factory builds a subcomponent with MainActivityModule,
 * and that subcomponent fills in the activity's members.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;

/**
 * Subcomponent for MainActivity; the class name follows the mainActivity method.
 */
@Module(subcomponents = ApplicationModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ApplicationModule_MainActivity {
    private ApplicationModule_MainActivity() {}

    /**
     * Keys this factory by MainActivity.class in the injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    @Subcomponent(modules = MainActivityModule.class)
    @PerActivity
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
