/*
 * Lets HomeFragment be injected. A PerFragment subcomponent with FragmentModule bindings is
 * declared, and its factory is placed in the parent's class-keyed injector map.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.HomeFragment;

@Module(
        subcomponents = MainActivityModule_HomeFragment.HomeFragmentSubcomponent.class
)
public abstract class MainActivityModule_HomeFragment {

    private MainActivityModule_HomeFragment() {}

    /**
     * Lookup goes by the fragment's exact runtime class. A subclass of HomeFragment would find no
     * factory under this key.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HomeFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment> {
        }
    }
}
