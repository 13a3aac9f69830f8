/*
 * Lets PermissionDialogFragment be injected. A PerFragment subcomponent over FragmentModule is
 * declared, and its factory is bound into the parent's injector map under the dialog's class.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.PermissionDialogFragment;

@Module(
        subcomponents = MainActivityModule_PermissionDialogFragment.PermissionDialogFragmentSubcomponent.class
)
public abstract class MainActivityModule_PermissionDialogFragment {

    private MainActivityModule_PermissionDialogFragment() {
    }

    /**
     * Only the exact class matches this key. Within one component a second entry for the same
     * class fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PermissionDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PermissionDialogFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface PermissionDialogFragmentSubcomponent extends AndroidInjector<PermissionDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PermissionDialogFragment> {
        }
    }
}
