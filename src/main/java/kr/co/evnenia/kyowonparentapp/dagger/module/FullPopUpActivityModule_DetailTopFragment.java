/*
 * Lets FullPopUpTopFragment be injected. Its injector factory is entered into a class-keyed map,
 * so a dispatching injector looks it up by the fragment's runtime class.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FullPopUpTopFragment;

@Module(
        subcomponents = FullPopUpActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent.class
)
public abstract class FullPopUpActivityModule_DetailTopFragment {

    private FullPopUpActivityModule_DetailTopFragment() {
    }

    /**
     * Lookup uses the exact runtime class. A subclass of FullPopUpTopFragment would find no entry
     * here and fail at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(FullPopUpTopFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FullPopUpTopFragmentSubcomponent.Factory builder);

    /**
     * Each instance built through Factory serves one fragment. Its PerFragment bindings live only
     * as long as that subcomponent.
     */
    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface FullPopUpTopFragmentSubcomponent extends AndroidInjector<FullPopUpTopFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullPopUpTopFragment> {
        }
    }
}
