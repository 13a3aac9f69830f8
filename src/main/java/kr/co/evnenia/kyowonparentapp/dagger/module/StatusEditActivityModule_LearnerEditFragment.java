/*
 * Registers injection of LearnerEditFragment under StatusEditActivity. The subcomponent factory is
 * bound into the class-keyed injector map, and the subcomponent supplies FragmentModule bindings
 * in fragment scope.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.LearnerEditFragment;

@dagger.Module(subcomponents = StatusEditActivityModule_LearnerEditFragment.LearnerEditFragmentSubcomponent.class)
public abstract class StatusEditActivityModule_LearnerEditFragment {
  private StatusEditActivityModule_LearnerEditFragment() {}

  /**
   * The entry is keyed by LearnerEditFragment's exact class, so only instances of that class, not
   * subclasses, are matched.
   */
  @Binds
  @IntoMap
  @ClassKey(LearnerEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearnerEditFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = FragmentModule.class)
  public interface LearnerEditFragmentSubcomponent extends AndroidInjector<LearnerEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LearnerEditFragment> {}
  }
}
