package kr.co.evnenia.kyowonparentapp.mvp.view.fragment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SplashPresenter;

/**
 * Fills the injectable fields of a SplashFragment from four providers. The parent activity
 * context, preference utility and progress dialog provider are base-class fields set through
 * BaseMvpFragment_MembersInjector's static helpers. The SplashPresenter goes straight into the
 * fragment's package-visible field, which onViewCreated needs to be non-null.
 */
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
    private final Provider<Context> parentActivityProvider;

    private final Provider<PreferenceUtil> preferenceUtilProvider;

    private final Provider<ProgressDialogProvider> progressDialogProvider;

    private final Provider<SplashPresenter> splashPresenterProvider;

    /**
     * Stores the providers only; injectMembers calls get() on each of them once per injection.
     */
    public SplashFragment_MembersInjector(
            Provider<Context> parentActivityProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<ProgressDialogProvider> progressDialogProvider,
            Provider<SplashPresenter> splashPresenterProvider) {
        this.parentActivityProvider = parentActivityProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.progressDialogProvider = progressDialogProvider;
        this.splashPresenterProvider = splashPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<SplashFragment> create(
            Provider<Context> parentActivityProvider,
            Provider<PreferenceUtil> preferenceUtilProvider,
            Provider<ProgressDialogProvider> progressDialogProvider,
            Provider<SplashPresenter> splashPresenterProvider) {
        return new SplashFragment_MembersInjector(
                parentActivityProvider,
                preferenceUtilProvider,
                progressDialogProvider,
                splashPresenterProvider);
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        // Base-class fields are filled before the subclass's presenter.
        BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                instance, progressDialogProvider.get());
        injectSplashPresenter(instance, splashPresenterProvider.get());
    }

    /**
     * Static, so the presenter can be set without an injector; it needs the same package as
     * SplashFragment because the field is package-private.
     */
    public static void injectSplashPresenter(SplashFragment instance, SplashPresenter splashPresenter) {
        instance.splashPresenter = splashPresenter;
    }
}
