/*
 * Activity-scoped module for AppPermissionActivity: binding it as Activity satisfies the Activity
 * parameters of the included BaseActivityModule, and the contributed injector adds a
 * fragment-scoped subcomponent so CommonButtonDialogFragment can be injected inside this activity.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import kr.co.evnenia.kyowonparentapp.dagger.PerActivity;
import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.AppPermissionActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;

@Module(includes = BaseActivityModule.class)
public abstract class AppPermissionActivityModule {

    @Binds
    @PerActivity
    abstract Activity activityContext(AppPermissionActivity activity);

    @ContributesAndroidInjector(modules = FragmentModule.class)
    @PerFragment
    abstract CommonButtonDialogFragment commonDialogFragment();
}
