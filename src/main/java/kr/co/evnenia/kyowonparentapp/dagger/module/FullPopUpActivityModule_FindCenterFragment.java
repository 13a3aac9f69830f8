/*
 * Lets FindCenterFragment be injected. A PerFragment subcomponent over FragmentModule is declared,
 * and its factory is bound into the parent's class-keyed injector map.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FindCenterFragment;

@Module(
        subcomponents = FullPopUpActivityModule_FindCenterFragment.FindCenterFragmentSubcomponent.class
)
public abstract class FullPopUpActivityModule_FindCenterFragment {

    private FullPopUpActivityModule_FindCenterFragment() {
    }

    /**
     * Within one component each class key may appear only once. Adding another FindCenterFragment
     * entry there would break the build.
     */
    @Binds
    @IntoMap
    @ClassKey(FindCenterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FindCenterFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface FindCenterFragmentSubcomponent extends AndroidInjector<FindCenterFragment> {

        /**
         * create receives the fragment instance and returns the subcomponent whose inject call
         * fills that fragment's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FindCenterFragment> {
        }
    }
}
