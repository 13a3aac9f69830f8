/*
 * Registers the dependency-injection wiring for the full pop-up activity. The activity itself
 * answers every request for the plain Activity type, and each of the four fragment or dialog types
 * it hosts gets its own child injector. Bindings from BaseActivityModule are pulled in beside
 * these.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import kr.co.evnenia.kyowonparentapp.dagger.PerActivity;
import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.CommonHybridFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FindCenterFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FullPopUpTopFragment;

@Module(
        includes = BaseActivityModule.class
)
public abstract class FullPopUpActivityModule {

    /**
     * Inside the activity's component, any request for Activity receives the FullPopUpActivity
     * instance, and PerActivity keeps that one binding for the component's lifetime.
     */
    @Binds
    @PerActivity
    abstract Activity activityContext(FullPopUpActivity activity);

    /**
     * This method has no body and is never called; its return type alone decides which fragment
     * gets a PerFragment child injector built from FragmentModule.
     */
    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract FullPopUpTopFragment detailTopFragment();

    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract CommonButtonDialogFragment commonDialogFragment();

    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract FindCenterFragment findCenterFragment();

    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract CommonHybridFragment commonHybridFragment();

}
