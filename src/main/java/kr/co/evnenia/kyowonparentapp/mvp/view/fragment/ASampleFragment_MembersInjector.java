/*
 * Fills the injectable fields of an ASampleFragment from four providers. The parent activity
 * context, preference utility and progress dialog provider are base-class fields set through
 * BaseMvpFragment_MembersInjector's static helpers. The ASamplePresenter is assigned straight to
 * the fragment's package-visible field.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.ASamplePresenter;

public final class ASampleFragment_MembersInjector implements MembersInjector<ASampleFragment> {
    private final Provider<Context> parentActivityProvider;

    private final Provider<PreferenceUtil> preferenceUtilProvider;

    private final Provider<ProgressDialogProvider> progressDialogProvider;

    private final Provider<ASamplePresenter> aSamplePresenterProvider;

    /**
     * Keeps the providers without calling them; each value is fetched in injectMembers, once per
     * provider for each injection.
     */
    public ASampleFragment_MembersInjector(
            Provider<Context> parentActivityProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<ProgressDialogProvider> progressDialogProvider,
            Provider<ASamplePresenter> aSamplePresenterProvider) {
        this.parentActivityProvider = parentActivityProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.progressDialogProvider = progressDialogProvider;
        this.aSamplePresenterProvider = aSamplePresenterProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<ASampleFragment> create(
            Provider<Context> parentActivityProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<ProgressDialogProvider> progressDialogProvider,
            Provider<ASamplePresenter> aSamplePresenterProvider) {
        return new ASampleFragment_MembersInjector(
                parentActivityProvider,
                preferenceUtilProvider,
                progressDialogProvider,
                aSamplePresenterProvider);
    }

    @Override
    public void injectMembers(ASampleFragment instance) {
        // The three base-class fields are set before the subclass's presenter.
        BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                instance, progressDialogProvider.get());
        injectASamplePresenter(instance, aSamplePresenterProvider.get());
    }

    /**
     * Static so the presenter can be set on its own; it relies on sharing the package with
     * ASampleFragment because the field is package-private.
     */
    public static void injectASamplePresenter(ASampleFragment instance, ASamplePresenter aSamplePresenter) {
        instance.aSamplePresenter = aSamplePresenter;
    }
}
