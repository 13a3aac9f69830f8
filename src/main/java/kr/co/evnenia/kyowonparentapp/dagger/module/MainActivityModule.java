/*
 * Sets up injection for the main activity and the ten fragment and dialog types it can host. The
 * activity answers requests for the plain Activity type, and each listed type gets a child
 * injector over FragmentModule, so those bindings are rebuilt for every fragment instance.
 * BaseActivityModule adds the shared activity-level bindings. A fragment is injected only if its
 * exact class appears among these return types.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import kr.co.evnenia.kyowonparentapp.dagger.PerActivity;
import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.PermissionDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.StudentListDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.SplashFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.CommonHybridFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.HomeFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MainBottomFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MainTopFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MoreFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.StatusFragment;

/**
 * Activity 의존성은 Binds abstract 메소드로 제공하고,
 * 각 Fragment 주입기는 ContributesAndroidInjector 로 등록합니다.
 * 메소드에 PerActivity 와 PerFragment 를 명시해서 해당 사용범위를 제한합니다
 */
@Module(
        includes = BaseActivityModule.class
)
public abstract class MainActivityModule {

    /**
     * A component allows only one binding for Activity, so another module installed alongside this
     * one must not bind Activity again.
     */
    @Binds
    @PerActivity
    abstract Activity activityContext(MainActivity activity);

    /**
     * These methods have no body and are never called. Only the return type matters, and a
     * fragment class not listed here fails when injected.
     */
    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract HomeFragment homeFragment();

    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract MoreFragment moreFragment();

    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract SplashFragment splashFragment();

    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract MainTopFragment mainTopFragment();

    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract MainBottomFragment mainBottomFragment();

    /**
     * The method name differs from the class it registers. StudentListDialogFragment is the one
     * that gets the injector.
     */
    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract StudentListDialogFragment selectStudentDialog();

    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract StatusFragment statusFragment();

    /**
     * Although the name says story, this registers CommonHybridFragment, the same class that the
     * pop-up activity module also registers.
     */
    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract CommonHybridFragment storyFragment();

    /**
     * Each dialog instance gets its own PerFragment subcomponent, so dialogs shown one after
     * another do not share scoped objects.
     */
    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract CommonButtonDialogFragment commonDialogFragment();

    @PerFragment
    @ContributesAndroidInjector(
            modules = FragmentModule.class
    )
    abstract PermissionDialogFragment permissionDialogFragment();

}
