/*
 * Sets up injection for StatusEditActivity. It pulls in BaseActivityModule and exposes the
 * activity as a plain Activity within the activity scope. It declares four fragments, and each
 * gets its own fragment-scoped subcomponent built from FragmentModule. The matching
 * StatusEditActivityModule_* classes, named after these methods, hold those subcomponents.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import android.app.Activity;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import kr.co.evnenia.kyowonparentapp.dagger.PerActivity;
import kr.co.evnenia.kyowonparentapp.dagger.PerFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.StatusEditActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FullPopUpTopFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.LearnerEditFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.ServiceEditFragment;

@dagger.Module(includes = {BaseActivityModule.class})
public abstract class StatusEditActivityModule {
    // Code that asks for an Activity gets this same StatusEditActivity for the life of the
    // activity component.
    @PerActivity
    @Binds
    abstract Activity activityContext(StatusEditActivity activity);

    @PerFragment
    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract LearnerEditFragment learnerEditFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract ServiceEditFragment serviceEditFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract CommonButtonDialogFragment commonDialogFragment();

    // The companion class is named after the method, StatusEditActivityModule_DetailTopFragment,
    // not after FullPopUpTopFragment.
    @PerFragment
    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract FullPopUpTopFragment detailTopFragment();
}
