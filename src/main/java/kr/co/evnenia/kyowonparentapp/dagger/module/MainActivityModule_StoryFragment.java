/*
 * Registers CommonHybridFragment, not a class named for stories, in the main activity's injector
 * map. It declares a PerFragment subcomponent and keys its factory by that fragment class.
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
        subcomponents = MainActivityModule_StoryFragment.CommonHybridFragmentSubcomponent.class
)
public abstract class MainActivityModule_StoryFragment {

    private MainActivityModule_StoryFragment() {}

    /**
     * If another module in the same component also keyed CommonHybridFragment, the duplicate map
     * key would be a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(CommonHybridFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CommonHybridFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface CommonHybridFragmentSubcomponent extends AndroidInjector<CommonHybridFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommonHybridFragment> {}
    }
}
