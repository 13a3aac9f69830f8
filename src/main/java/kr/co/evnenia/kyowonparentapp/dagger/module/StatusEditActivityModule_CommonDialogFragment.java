/*
 * Registers injection of CommonButtonDialogFragment under StatusEditActivity. The subcomponent
 * factory is bound into the class-keyed injector map, and the subcomponent applies FragmentModule
 * in fragment scope.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;

@dagger.Module(subcomponents = StatusEditActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.class)
public abstract class StatusEditActivityModule_CommonDialogFragment {
  /**
   * The class only holds abstract bindings, so it is never instantiated.
   */
  private StatusEditActivityModule_CommonDialogFragment() {}

  /**
   * The key is the exact class, so lookup matches CommonButtonDialogFragment itself, not
   * subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(CommonButtonDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonButtonDialogFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = FragmentModule.class)
  public interface CommonButtonDialogFragmentSubcomponent extends AndroidInjector<CommonButtonDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonButtonDialogFragment> {}
  }
}
