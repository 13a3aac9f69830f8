/*
 * Fills the injected fields of a LearnerEditFragment from four providers. injectMembers first sets
 * the base fragment's fields (parent context, preference util, progress dialog provider) through
 * BaseMvpFragment_MembersInjector. It then sets this class's own preferenceUtil and presenter. The
 * preference provider's get is called twice, so the base and subclass fields get separate
 * instances unless that provider returns a shared one. The static inject methods write
 * package-visible fields directly, which is why this class sits in the fragment's package.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.LearnerEditPresenter;

public final class LearnerEditFragment_MembersInjector implements MembersInjector<LearnerEditFragment> {
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  private final Provider<LearnerEditPresenter> learnerEditPresenterProvider;

  public LearnerEditFragment_MembersInjector(Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<LearnerEditPresenter> learnerEditPresenterProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.learnerEditPresenterProvider = learnerEditPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that want a MembersInjector
   * type.
   */
  public static MembersInjector<LearnerEditFragment> create(
      Provider<Context> parentActivityProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider,
      Provider<LearnerEditPresenter> learnerEditPresenterProvider) {
    return new LearnerEditFragment_MembersInjector(parentActivityProvider, preferenceUtilProvider, progressDialogProvider, learnerEditPresenterProvider);
  }

  @Override
  public void injectMembers(LearnerEditFragment instance) {
    // Base-class fields are set before the subclass fields.
    BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseMvpFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
    // Second call to the same provider, for the field this class declares itself.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectLearnerEditPresenter(instance, learnerEditPresenterProvider.get());
  }

  /**
   * Writes the field directly, bypassing any setter; it works because the field is
   * package-private.
   */
  public static void injectPreferenceUtil(LearnerEditFragment instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectLearnerEditPresenter(LearnerEditFragment instance,
      LearnerEditPresenter learnerEditPresenter) {
    instance.learnerEditPresenter = learnerEditPresenter;
  }
}
