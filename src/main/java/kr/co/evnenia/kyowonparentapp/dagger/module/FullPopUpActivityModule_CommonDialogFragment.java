/*
 * Registers the injector for CommonButtonDialogFragment. The registration has a child subcomponent
 * that injects one dialog instance, plus a map entry from the dialog's class to that
 * subcomponent's factory, so a class-keyed dispatcher can find it.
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
        subcomponents = FullPopUpActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.class
)
public abstract class FullPopUpActivityModule_CommonDialogFragment {

    private FullPopUpActivityModule_CommonDialogFragment() {
    }

    /**
     * The map key is the exact class. A second entry for the same class in one component is
     * rejected at build time.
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
         * Calling create with a dialog instance builds a fresh subcomponent, so PerFragment
         * bindings are never shared between two dialogs.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommonButtonDialogFragment> {
        }
    }
}
