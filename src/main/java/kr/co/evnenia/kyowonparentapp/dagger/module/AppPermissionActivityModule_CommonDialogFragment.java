/*
 * Registers the injector factory for CommonButtonDialogFragment as a child of the
 * AppPermissionActivity subcomponent, so the dialog can reach that activity's scoped bindings.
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

@Module(subcomponents =
        AppPermissionActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.class)
public abstract class AppPermissionActivityModule_CommonDialogFragment {
    private AppPermissionActivityModule_CommonDialogFragment() {}

    /**
     * Puts the subcomponent factory into the class-keyed injector map; the dispatching injector
     * looks up a fragment's class there to choose this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CommonButtonDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CommonButtonDialogFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    @PerFragment
    public interface CommonButtonDialogFragmentSubcomponent
            extends AndroidInjector<CommonButtonDialogFragment> {
        /**
         * Factory whose create call builds the subcomponent for one dialog instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommonButtonDialogFragment> {}
    }
}
