/*
 * Fragment-scoped module binding the Fragment type to the Fragment parameter of its abstract
 * method.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;

import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;

@Module
public abstract class FragmentModule {
    @Binds @PerFragment
    abstract Fragment fragment(Fragment fragment);
}
