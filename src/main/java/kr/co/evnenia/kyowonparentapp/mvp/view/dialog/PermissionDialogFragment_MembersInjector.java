/*
 * Injects a PermissionDialogFragment for Dagger by taking one value from each of its three
 * providers and passing it to BaseDialogFragment_MembersInjector's static helpers. Every field it
 * fills is therefore declared in BaseDialogFragment, and nothing is set on the subclass itself.
 * create and the constructor both just keep the providers, and values are fetched only when
 * injectMembers runs, once per provider per instance.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.dialog;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseDialogFragment_MembersInjector;

public final class PermissionDialogFragment_MembersInjector implements MembersInjector<PermissionDialogFragment> {
  private final Provider<Context> parentActivityProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProgressDialogProvider> progressDialogProvider;

  public PermissionDialogFragment_MembersInjector(Provider<Context> parentActivityProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    this.parentActivityProvider = parentActivityProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<PermissionDialogFragment> create(
      Provider<Context> parentActivityProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProgressDialogProvider> progressDialogProvider) {
    return new PermissionDialogFragment_MembersInjector(parentActivityProvider, preferenceUtilProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(PermissionDialogFragment instance) {
    // The Context, PreferenceUtil and ProgressDialogProvider fields are filled in this fixed order
    // on the same instance.
    BaseDialogFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
    BaseDialogFragment_MembersInjector.injectPreferenceUtil(instance, preferenceUtilProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
  }
}
