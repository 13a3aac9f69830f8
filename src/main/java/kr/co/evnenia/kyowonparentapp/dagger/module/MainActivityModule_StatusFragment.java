/*
 * Lets StatusFragment be injected. It declares a subcomponent with FragmentModule bindings and
 * binds the subcomponent's factory into the parent's class-keyed injector map.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.StatusFragment;

@Module(
        subcomponents = MainActivityModule_StatusFragment.StatusFragmentSubcomponent.class
)
public abstract class MainActivityModule_StatusFragment {

    private MainActivityModule_StatusFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StatusFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StatusFragmentSubcomponent.Factory builder);

    /**
     * Being a child subcomponent, it can reach bindings of the component that installs this
     * module, such as Activity.
     */
    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface StatusFragmentSubcomponent extends AndroidInjector<StatusFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatusFragment> {
        }
    }
}
