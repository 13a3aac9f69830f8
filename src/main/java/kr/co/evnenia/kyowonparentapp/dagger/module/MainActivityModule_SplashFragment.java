/*
 * Lets SplashFragment be injected. A PerFragment subcomponent over FragmentModule is declared, and
 * its factory is keyed by SplashFragment's class in the injector map.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.SplashFragment;

@Module(
        subcomponents = MainActivityModule_SplashFragment.SplashFragmentSubcomponent.class
)
public abstract class MainActivityModule_SplashFragment {

    private MainActivityModule_SplashFragment() {}

    /**
     * A SplashFragment subclass would not match this key, because the lookup uses the exact
     * runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SplashFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashFragment> {}
    }
}
