/*
 * Lets MainTopFragment be injected. A subcomponent is declared, and its factory is keyed by
 * MainTopFragment's class in the parent component's injector map.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MainTopFragment;

@Module(
        subcomponents = MainActivityModule_MainTopFragment.MainTopFragmentSubcomponent.class
)
public abstract class MainActivityModule_MainTopFragment {

    private MainActivityModule_MainTopFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainTopFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainTopFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface MainTopFragmentSubcomponent extends AndroidInjector<MainTopFragment> {

        /**
         * Each create call builds a new subcomponent for one fragment instance, so PerFragment
         * objects never outlive it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainTopFragment> {
        }
    }
}
