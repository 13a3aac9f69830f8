/*
 * Lets CommonHybridFragment instances be injected. It declares a subcomponent with FragmentModule
 * bindings and puts that subcomponent's factory into the class-keyed injector map of the parent
 * component.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.CommonHybridFragment;

@Module(
        subcomponents = FullPopUpActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent.class
)
public abstract class FullPopUpActivityModule_CommonHybridFragment {

    /**
     * This is private because the module only declares bindings and is never instantiated.
     */
    private FullPopUpActivityModule_CommonHybridFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CommonHybridFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CommonHybridFragmentSubcomponent.Factory builder);

    /**
     * As a child of the component that installs this module, it can also use parent bindings such
     * as Activity.
     */
    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface CommonHybridFragmentSubcomponent extends AndroidInjector<CommonHybridFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommonHybridFragment> {
        }
    }
}
