/*
 * Subcomponent setup behind the appPermissionActivity injector declaration: an activity-scoped
 * subcomponent built from AppPermissionActivityModule, whose factory is entered into the
 * class-keyed injector map.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.AppPermissionActivity;

@Module(subcomponents = ApplicationModule_AppPermissionActivity.AppPermissionActivitySubcomponent.class)
public abstract class ApplicationModule_AppPermissionActivity {
    private ApplicationModule_AppPermissionActivity() {}

    /**
     * The map key is the activity class, so injecting an AppPermissionActivity selects this
     * factory; a second entry with the same key would stop the graph from building.
     */
    @Binds
    @IntoMap
    @ClassKey(AppPermissionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AppPermissionActivitySubcomponent.Factory builder);

    @Subcomponent(modules = AppPermissionActivityModule.class)
    @PerActivity
    public interface AppPermissionActivitySubcomponent
            extends AndroidInjector<AppPermissionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppPermissionActivity> {}
    }
}
