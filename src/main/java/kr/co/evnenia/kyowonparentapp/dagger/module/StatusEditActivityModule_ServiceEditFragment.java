/*
 * Registers injection of ServiceEditFragment under StatusEditActivity. Its subcomponent factory is
 * placed in the class-keyed injector map, and the subcomponent provides FragmentModule bindings in
 * fragment scope.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.ServiceEditFragment;

@dagger.Module(subcomponents = StatusEditActivityModule_ServiceEditFragment.ServiceEditFragmentSubcomponent.class)
public abstract class StatusEditActivityModule_ServiceEditFragment {
  private StatusEditActivityModule_ServiceEditFragment() {}

  /**
   * Only ServiceEditFragment's exact class matches this key; a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ServiceEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ServiceEditFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = FragmentModule.class)
  public interface ServiceEditFragmentSubcomponent extends AndroidInjector<ServiceEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServiceEditFragment> {}
  }
}
