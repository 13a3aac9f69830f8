/*
 * Fills the injectable fields of a StudentListDialogFragment from four providers. The parent
 * activity context, preference utility and progress dialog provider belong to the base class and
 * go in through BaseDialogFragment_MembersInjector's static helpers. The SelectStudentPresenter is
 * written straight into the fragment's package-visible field.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.dialog;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseDialogFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SelectStudentPresenter;

public final class StudentListDialogFragment_MembersInjector implements MembersInjector<StudentListDialogFragment> {
    private final Provider<Context> parentActivityProvider;

    private final Provider<PreferenceUtil> preferenceUtilProvider;

    private final Provider<ProgressDialogProvider> progressDialogProvider;

    private final Provider<SelectStudentPresenter> selectStudentPresenterProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers calls get(), once per
     * provider per injection.
     */
    public StudentListDialogFragment_MembersInjector(Provider<Context> parentActivityProvider,
                                                     Provider<PreferenceUtil> preferenceUtilProvider,
                                                     Provider<ProgressDialogProvider> progressDialogProvider,
                                                     Provider<SelectStudentPresenter> selectStudentPresenterProvider) {
        this.parentActivityProvider = parentActivityProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.progressDialogProvider = progressDialogProvider;
        this.selectStudentPresenterProvider = selectStudentPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor, for callers that want a
     * MembersInjector handle.
     */
    public static MembersInjector<StudentListDialogFragment> create(
            Provider<Context> parentActivityProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<ProgressDialogProvider> progressDialogProvider,
            Provider<SelectStudentPresenter> selectStudentPresenterProvider) {
        return new StudentListDialogFragment_MembersInjector(
                parentActivityProvider,
                preferenceUtilProvider,
                progressDialogProvider,
                selectStudentPresenterProvider);
    }

    @Override
    public void injectMembers(StudentListDialogFragment instance) {
        // Base-class fields are filled first, then the subclass's presenter.
        BaseDialogFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
        BaseDialogFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
        BaseDialogFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
        injectSelectStudentPresenter(instance, selectStudentPresenterProvider.get());
    }

    /**
     * Static, so other code can set the presenter without an injector instance; it needs the same
     * package because the field is package-private.
     */
    public static void injectSelectStudentPresenter(
            StudentListDialogFragment instance, SelectStudentPresenter selectStudentPresenter) {
        // This must happen before onCreateDialog, which calls attach and setData on the presenter
        // without checking for null.
        instance.selectStudentPresenter = selectStudentPresenter;
    }
}
