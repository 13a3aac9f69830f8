/*
 * Root singleton component combining the injection, application, utility and network modules; its
 * builder, taken from AndroidInjector.Builder, receives the SmartMomApplication as a seed instance
 * so modules can depend on it, and the built component then injects that same application.
 */
package kr.co.evnenia.kyowonparentapp.dagger.component;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

import kr.co.evnenia.kyowonparentapp.SmartMomApplication;
import kr.co.evnenia.kyowonparentapp.dagger.module.ApplicationModule;
import kr.co.evnenia.kyowonparentapp.dagger.module.CommonUtilModule;
import kr.co.evnenia.kyowonparentapp.dagger.module.NetworkModule;

@Singleton
@Component(modules = {AndroidInjectionModule.class, ApplicationModule.class, CommonUtilModule.class, NetworkModule.class})
public interface ApplicationComponent extends AndroidInjector<SmartMomApplication> {
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<SmartMomApplication> {
    }
}
