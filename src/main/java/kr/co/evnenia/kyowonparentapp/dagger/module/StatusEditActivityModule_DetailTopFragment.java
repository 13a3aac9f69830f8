/*
 * Registers injection of FullPopUpTopFragment under StatusEditActivity. Its subcomponent factory
 * goes into the class-keyed injector map, and the subcomponent uses FragmentModule with fragment
 * scope.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FullPopUpTopFragment;

@dagger.Module(subcomponents = StatusEditActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent.class)
public abstract class StatusEditActivityModule_DetailTopFragment {
  private StatusEditActivityModule_DetailTopFragment() {}

  /**
   * The lookup uses the fragment's exact runtime class, so a subclass of FullPopUpTopFragment
   * would not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FullPopUpTopFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullPopUpTopFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = FragmentModule.class)
  public interface FullPopUpTopFragmentSubcomponent extends AndroidInjector<FullPopUpTopFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullPopUpTopFragment> {}
  }
}
