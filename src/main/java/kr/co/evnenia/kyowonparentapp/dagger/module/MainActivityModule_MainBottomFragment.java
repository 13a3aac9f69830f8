/*
 * Lets MainBottomFragment be injected. It declares a subcomponent over FragmentModule and binds
 * the subcomponent's factory into the injector map under MainBottomFragment's class.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MainBottomFragment;

@Module(
        subcomponents = MainActivityModule_MainBottomFragment.MainBottomFragmentSubcomponent.class
)
public abstract class MainActivityModule_MainBottomFragment {

    private MainActivityModule_MainBottomFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainBottomFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainBottomFragmentSubcomponent.Factory builder);

    /**
     * As a child of the installing component, this subcomponent also sees parent bindings such as
     * Activity, alongside its own per-fragment ones.
     */
    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface MainBottomFragmentSubcomponent extends AndroidInjector<MainBottomFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainBottomFragment> {
        }
    }
}
