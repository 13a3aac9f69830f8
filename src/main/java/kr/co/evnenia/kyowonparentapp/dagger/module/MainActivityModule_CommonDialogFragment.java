/*
 * Registers the injector for CommonButtonDialogFragment in the main activity's graph. A
 * subcomponent over FragmentModule is declared, and its factory goes into the class-keyed injector
 * map that a dispatcher consults.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;

@Module(
        subcomponents = MainActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.class
)
public abstract class MainActivityModule_CommonDialogFragment {

    private MainActivityModule_CommonDialogFragment() {
    }

    /**
     * The exact class is the key. A duplicate CommonButtonDialogFragment entry in the same
     * component is rejected at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(CommonButtonDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CommonButtonDialogFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface CommonButtonDialogFragmentSubcomponent extends AndroidInjector<CommonButtonDialogFragment> {

        /**
         * create takes the dialog instance, so each dialog gets its own subcomponent and scoped
         * objects.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommonButtonDialogFragment> {
        }
    }
}
