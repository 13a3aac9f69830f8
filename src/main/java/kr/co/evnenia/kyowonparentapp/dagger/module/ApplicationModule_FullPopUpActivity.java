/*
 * Subcomponent setup for FullPopUpActivity, matching the other activity entries: an
 * activity-scoped subcomponent built from FullPopUpActivityModule, with its factory entered into
 * the class-keyed injector map.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;

@Module(
        subcomponents = ApplicationModule_FullPopUpActivity.FullPopUpActivitySubcomponent.class
)
public abstract class ApplicationModule_FullPopUpActivity {
    private ApplicationModule_FullPopUpActivity() {}

    @Binds
    @IntoMap
    @ClassKey(FullPopUpActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FullPopUpActivitySubcomponent.Factory builder);

    /**
     * Bindings marked PerActivity inside this subcomponent are created once per subcomponent
     * instance, that is, once for each injected activity.
     */
    @Subcomponent(modules = FullPopUpActivityModule.class)
    @PerActivity
    public interface FullPopUpActivitySubcomponent extends AndroidInjector<FullPopUpActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullPopUpActivity> {}
    }
}
