/*
 * Sets the injected fields of a CommonHybridFragment from four Dagger providers. The parent
 * activity context, PreferenceUtil and ProgressDialogProvider go through
 * BaseMvpFragment_MembersInjector's static helpers, and the presenter through this class's own
 * helper, which writes the package-visible field. Each injectMembers call takes a fresh get() from
 * every provider, so whether instances are shared depends on how those providers are scoped.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.CommonHybridFragmentPresenter;

public final class CommonHybridFragment_MembersInjector implements MembersInjector<CommonHybridFragment> {
    /**
     * The four providers are stored as given, without null checks, and are only read inside
     * injectMembers.
     */
    private final Provider<Context> parentActivityProvider;

    private final Provider<PreferenceUtil> preferenceUtilProvider;

    private final Provider<ProgressDialogProvider> progressDialogProvider;

    private final Provider<CommonHybridFragmentPresenter> commonHybridFragmentPresenterProvider;

    public CommonHybridFragment_MembersInjector(
            Provider<Context> parentActivityProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<ProgressDialogProvider> progressDialogProvider,
            Provider<CommonHybridFragmentPresenter> commonHybridFragmentPresenterProvider) {
        this.parentActivityProvider = parentActivityProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.progressDialogProvider = progressDialogProvider;
        this.commonHybridFragmentPresenterProvider = commonHybridFragmentPresenterProvider;
    }

    /**
     * A static factory that only wraps the constructor, keeping the provider order unchanged.
     */
    public static MembersInjector<CommonHybridFragment> create(
            Provider<Context> parentActivityProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<ProgressDialogProvider> progressDialogProvider,
            Provider<CommonHybridFragmentPresenter> commonHybridFragmentPresenterProvider) {
        return new CommonHybridFragment_MembersInjector(
                parentActivityProvider,
                preferenceUtilProvider,
                progressDialogProvider,
                commonHybridFragmentPresenterProvider);
    }

    @Override
    public void injectMembers(CommonHybridFragment instance) {
        // Base-class fields are set first and the presenter last; all four must be in place before
        // the fragment reaches onViewCreated, where init() attaches the presenter and onPageLoad
        // uses the progress dialog provider.
        BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
                instance, preferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                instance, progressDialogProvider.get());
        injectCommonHybridFragmentPresenter(instance, commonHybridFragmentPresenterProvider.get());
    }

    /**
     * Static so it can be called without an injector instance; it can assign the field directly
     * only because the fragment's field is not private and both classes share a package.
     */
    public static void injectCommonHybridFragmentPresenter(
            CommonHybridFragment instance,
            CommonHybridFragmentPresenter commonHybridFragmentPresenter) {
        instance.commonHybridFragmentPresenter = commonHybridFragmentPresenter;
    }
}
