/*
 * Registers the StatusEditActivity injector: the factory is bound into the class-keyed map, and
 * calling it yields an activity-scoped subcomponent built from StatusEditActivityModule that
 * injects the given activity.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.StatusEditActivity;

/**
 * Subcomponent for StatusEditActivity; the class name follows the statusEditActivity method.
 */
@Module(subcomponents = ApplicationModule_StatusEditActivity.StatusEditActivitySubcomponent.class)
public abstract class ApplicationModule_StatusEditActivity {
    private ApplicationModule_StatusEditActivity() {}

    /**
     * The parameter is this subcomponent's own factory, so the map entry always builds this
     * subcomponent and no other.
     */
    @Binds
    @IntoMap
    @ClassKey(StatusEditActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(StatusEditActivitySubcomponent.Factory builder);

    @Subcomponent(modules = StatusEditActivityModule.class)
    @PerActivity
    public interface StatusEditActivitySubcomponent extends AndroidInjector<StatusEditActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatusEditActivity> {}
    }
}
