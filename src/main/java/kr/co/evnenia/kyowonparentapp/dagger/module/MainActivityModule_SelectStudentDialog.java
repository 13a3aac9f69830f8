/*
 * Lets StudentListDialogFragment be injected, although the module's name speaks of selecting a
 * student. It declares a subcomponent and maps the dialog's class to that subcomponent's factory.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.StudentListDialogFragment;

@Module(
        subcomponents = MainActivityModule_SelectStudentDialog.StudentListDialogFragmentSubcomponent.class
)
public abstract class MainActivityModule_SelectStudentDialog {

    private MainActivityModule_SelectStudentDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(StudentListDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StudentListDialogFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FragmentModule.class)
    public interface StudentListDialogFragmentSubcomponent extends AndroidInjector<StudentListDialogFragment> {

        /**
         * The factory takes the dialog instance itself, so every shown dialog gets a separate
         * subcomponent and separate scoped bindings.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StudentListDialogFragment> {
        }
    }
}
