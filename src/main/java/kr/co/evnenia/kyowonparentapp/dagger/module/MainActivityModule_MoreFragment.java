/*
 * Lets MoreFragment be injected. Its subcomponent uses FragmentModule, and the subcomponent's
 * factory is entered into the class-keyed injector map of the parent.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MoreFragment;

@Module(
        subcomponents = MainActivityModule_MoreFragment.MoreFragmentSubcomponent.class
)
public abstract class MainActivityModule_MoreFragment {

    /**
     * This is private because the module holds only binding declarations and is never constructed.
     */
    private MainActivityModule_MoreFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MoreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MoreFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoreFragment> {
        }
    }
}
