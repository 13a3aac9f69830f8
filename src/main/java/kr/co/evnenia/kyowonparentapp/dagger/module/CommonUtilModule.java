/*
 * Singleton module that creates one PreferenceUtil from SmartMomApplication; that is the instance
 * injected into the application's preferenceUtil field.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.evnenia.kyowonparentapp.SmartMomApplication;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;

@Module
public class CommonUtilModule {
    @Provides
    @Singleton
    public PreferenceUtil providePreferenceUtil(SmartMomApplication context){
        return new PreferenceUtil(context);
    }
}
