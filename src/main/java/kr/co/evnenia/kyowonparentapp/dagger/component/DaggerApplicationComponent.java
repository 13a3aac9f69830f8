/*
 * Wires the app's dependency graph: the application-level component keeps one memoized
 * PreferenceUtil, assembles the network API on demand and hands the application a dispatching
 * injector keyed by activity class. Each of the four activity subcomponents wraps its activity in
 * a memoized context provider and a memoized progress-dialog provider, fills the activity's base
 * fields and presenter, and hands the activity a second dispatching injector keyed by fragment
 * class. Fragment and dialog subcomponents are inner classes, so they read their activity's
 * providers and the application's shared providers directly. Builder.seedInstance must be called
 * before build. The activity injector reaches the application only through
 * inject(SmartMomApplication).
 */
package kr.co.evnenia.kyowonparentapp.dagger.component;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kr.co.evnenia.kyowonparentapp.SmartMomApplication;
import kr.co.evnenia.kyowonparentapp.SmartMomApplication_MembersInjector;
import kr.co.evnenia.kyowonparentapp.dagger.module.AppPermissionActivityModule_CommonDialogFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.ApplicationModule_AppPermissionActivity;
import kr.co.evnenia.kyowonparentapp.dagger.module.ApplicationModule_FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.dagger.module.ApplicationModule_MainActivity;
import kr.co.evnenia.kyowonparentapp.dagger.module.ApplicationModule_StatusEditActivity;
import kr.co.evnenia.kyowonparentapp.dagger.module.BaseActivityModule_ProvideProgressFactory;
import kr.co.evnenia.kyowonparentapp.dagger.module.CommonUtilModule;
import kr.co.evnenia.kyowonparentapp.dagger.module.CommonUtilModule_ProvidePreferenceUtilFactory;
import kr.co.evnenia.kyowonparentapp.dagger.module.FullPopUpActivityModule_CommonDialogFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.FullPopUpActivityModule_CommonHybridFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.FullPopUpActivityModule_DetailTopFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.FullPopUpActivityModule_FindCenterFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.MainActivityModule_CommonDialogFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.MainActivityModule_HomeFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.MainActivityModule_MainBottomFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.MainActivityModule_MainTopFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.MainActivityModule_MoreFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.MainActivityModule_PermissionDialogFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.MainActivityModule_SelectStudentDialog;
import kr.co.evnenia.kyowonparentapp.dagger.module.MainActivityModule_SplashFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.MainActivityModule_StatusFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.MainActivityModule_StoryFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.NetworkModule;
import kr.co.evnenia.kyowonparentapp.dagger.module.NetworkModule_CallAdapterFactoryFactory;
import kr.co.evnenia.kyowonparentapp.dagger.module.NetworkModule_ConverterFactoryFactory;
import kr.co.evnenia.kyowonparentapp.dagger.module.NetworkModule_GetNetworkServiceFactory;
import kr.co.evnenia.kyowonparentapp.dagger.module.NetworkModule_OkHttpClientFactory;
import kr.co.evnenia.kyowonparentapp.dagger.module.NetworkModule_RetrofitFactory;
import kr.co.evnenia.kyowonparentapp.dagger.module.StatusEditActivityModule_CommonDialogFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.StatusEditActivityModule_DetailTopFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.StatusEditActivityModule_LearnerEditFragment;
import kr.co.evnenia.kyowonparentapp.dagger.module.StatusEditActivityModule_ServiceEditFragment;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.FindCenterRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.LearnerStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.MembershipStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.SelectStudentRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.ServiceStatusRecyclerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseDialogFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpActivity_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.CommonHybridFragmentPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.CommonHybridFragmentPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.CommonHybridFragmentPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.DetailTopPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.DetailTopPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.DetailTopPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FcmPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FcmPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FcmPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FindCenterPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FindCenterPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FindCenterPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.HomePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.HomePresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.HomePresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.LearnerEditPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.LearnerEditPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.LearnerEditPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainBottomPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainBottomPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainBottomPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainTopPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainTopPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainTopPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MorePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MorePresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MorePresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SelectStudentPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SelectStudentPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SelectStudentPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.ServiceEditPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.ServiceEditPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.ServiceEditPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SplashPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SplashPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.SplashPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusEditPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusEditPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusEditPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusPresenter_Factory;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.StatusPresenter_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.AppPermissionActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.MainActivity_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.StatusEditActivity;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.StatusEditActivity_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.PermissionDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.StudentListDialogFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.StudentListDialogFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.SplashFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.SplashFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.CommonHybridFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.CommonHybridFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FindCenterFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FindCenterFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FullPopUpTopFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.FullPopUpTopFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.LearnerEditFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.LearnerEditFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.ServiceEditFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail.ServiceEditFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.HomeFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.HomeFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MainBottomFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MainBottomFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MainTopFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MainTopFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MoreFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.MoreFragment_MembersInjector;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.StatusFragment;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.StatusFragment_MembersInjector;

import retrofit2.Retrofit;

/**
 * Holds the application-wide state: the seed application, the shared PreferenceUtil provider, the
 * network module and one factory provider per activity type. The activity providers are fields so
 * that the activity map and every activity subcomponent's fragment map can list them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Fixed provider around the application given to the builder; it is assigned inside the
   * expression that builds the PreferenceUtil factory and is used only there.
   */
  private Provider<SmartMomApplication> seedInstanceProvider;

  /**
   * Wrapped in DoubleCheck by initialize. Every get() from the application, any activity,
   * fragment, dialog or presenter therefore returns the same PreferenceUtil for the life of this
   * component.
   */
  private Provider<PreferenceUtil> providePreferenceUtilProvider;

  /**
   * Each of these four providers returns a new factory object on every get(). That factory builds
   * a new subcomponent per activity passed to create, so two instances of the same activity never
   * share a subcomponent.
   */
  private Provider<ApplicationModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ApplicationModule_AppPermissionActivity.AppPermissionActivitySubcomponent.Factory>
      appPermissionActivitySubcomponentFactoryProvider;

  private Provider<ApplicationModule_FullPopUpActivity.FullPopUpActivitySubcomponent.Factory>
      fullPopUpActivitySubcomponentFactoryProvider;

  private Provider<ApplicationModule_StatusEditActivity.StatusEditActivitySubcomponent.Factory>
      statusEditActivitySubcomponentFactoryProvider;

  /**
   * Called only from Builder.build, which creates both modules with their no-argument constructors
   * and passes the application that was checked earlier.
   */
  private DaggerApplicationComponent(
      CommonUtilModule commonUtilModuleParam,
      NetworkModule networkModuleParam,
      SmartMomApplication seedInstanceParam) {
    // The final field must be assigned in the constructor. It is set before initialize, although
    // initialize itself does not read it; getRetrofit and getNetworkApi use it later.
    this.networkModule = networkModuleParam;
    initialize(commonUtilModuleParam, networkModuleParam, seedInstanceParam);
  }

  /**
   * Callers must call seedInstance on the returned builder before build; otherwise build throws.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new map on each call. DispatchingAndroidInjector looks up the runtime class of the
   * activity it is asked to inject, so an activity class with no entry here cannot be injected
   * through the application's injector.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw (Map) and (Provider) casts let providers of the specific subcomponent factory types
    // sit in a map typed by the generic AndroidInjector.Factory. The capacity of 4 passed to
    // newMapBuilder equals the four put calls that follow; adding an activity means adding a put
    // and raising the number.
    return (Map<Class<?>, Provider<AndroidInjector.Factory<?>>>)
        (Map)
            MapBuilder
                .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
                .put(
                    MainActivity.class,
                    (Provider) mainActivitySubcomponentFactoryProvider)
                .put(
                    AppPermissionActivity.class,
                    (Provider) appPermissionActivitySubcomponentFactoryProvider)
                .put(
                    FullPopUpActivity.class,
                    (Provider) fullPopUpActivitySubcomponentFactoryProvider)
                .put(
                    StatusEditActivity.class,
                    (Provider) statusEditActivitySubcomponentFactoryProvider)
                .build();
  }

  /**
   * Builds a fresh dispatching injector whenever it is called. The first map holds the class-keyed
   * factories; the second, empty map is the one dagger.android uses for factories keyed by class
   * name, which this component does not supply.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.emptyMap());
  }

  /**
   * Kept as a field, not turned into a provider, because getRetrofit and getNetworkApi call into
   * the module anew each time they run.
   */
  private final NetworkModule networkModule;

  /**
   * Asks the module for an OkHttpClient, a converter factory and a call adapter factory, then
   * passes all three to the module's retrofit method. No result is cached here, so whether calls
   * share one client depends entirely on NetworkModule.
   */
  private Retrofit getRetrofit() {
    return NetworkModule_RetrofitFactory.retrofit(
        networkModule,
        NetworkModule_OkHttpClientFactory.okHttpClient(networkModule),
        NetworkModule_ConverterFactoryFactory.converterFactory(networkModule),
        NetworkModule_CallAdapterFactoryFactory.callAdapterFactory(networkModule));
  }

  /**
   * Called once for every presenter that is injected. Each call goes through getRetrofit again, so
   * two presenters on one screen share a NetworkApi only if the module itself hands back a shared
   * one.
   */
  private NetworkApi getNetworkApi() {
    return NetworkModule_GetNetworkServiceFactory.getNetworkService(networkModule, getRetrofit());
  }

  /**
   * Runs once, from the constructor. Only the PreferenceUtil provider is memoized; the four
   * activity providers are plain anonymous providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final CommonUtilModule commonUtilModuleParam,
      final NetworkModule networkModuleParam,
      final SmartMomApplication seedInstanceParam) {
    // The seed provider is assigned inside the argument list, so it exists before the
    // PreferenceUtil factory captures it. DoubleCheck makes that factory run at most once, on the
    // first get().
    this.providePreferenceUtilProvider =
        DoubleCheck.provider(
            CommonUtilModule_ProvidePreferenceUtilFactory.create(
                commonUtilModuleParam,
                seedInstanceProvider = InstanceFactory.create(seedInstanceParam)));
    // Each get() returns a new MainActivitySubcomponentFactory. The factory holds only its link to
    // this component, so creating one per lookup costs little, and the three providers below
    // follow the same pattern.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ApplicationModule_MainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ApplicationModule_MainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.appPermissionActivitySubcomponentFactoryProvider =
        new Provider<ApplicationModule_AppPermissionActivity.AppPermissionActivitySubcomponent.Factory>() {
          @Override
          public ApplicationModule_AppPermissionActivity.AppPermissionActivitySubcomponent.Factory get() {
            return new AppPermissionActivitySubcomponentFactory();
          }
        };
    this.fullPopUpActivitySubcomponentFactoryProvider =
        new Provider<ApplicationModule_FullPopUpActivity.FullPopUpActivitySubcomponent.Factory>() {
          @Override
          public ApplicationModule_FullPopUpActivity.FullPopUpActivitySubcomponent.Factory get() {
            return new FullPopUpActivitySubcomponentFactory();
          }
        };
    this.statusEditActivitySubcomponentFactoryProvider =
        new Provider<ApplicationModule_StatusEditActivity.StatusEditActivitySubcomponent.Factory>() {
          @Override
          public ApplicationModule_StatusEditActivity.StatusEditActivitySubcomponent.Factory get() {
            return new StatusEditActivitySubcomponentFactory();
          }
        };
  }

  /**
   * Called with the application itself. It is the only route by which the activity map leaves this
   * component.
   */
  @Override
  public void inject(SmartMomApplication smartMomApplication) {
    injectSmartMomApplication(smartMomApplication);
  }

  /**
   * If nothing has asked before, this get() runs the CommonUtilModule factory and creates the one
   * shared PreferenceUtil. The activity injector is built from a new map each time this method
   * runs.
   */
  private SmartMomApplication injectSmartMomApplication(SmartMomApplication instance) {
    SmartMomApplication_MembersInjector.injectPreferenceUtil(
        instance, providePreferenceUtilProvider.get());
    SmartMomApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Every factory in this file rejects a null argument with a NullPointerException from
   * checkNotNull before building its subcomponent. A subcomponent therefore always wraps a real
   * activity or fragment.
   */
  private final class MainActivitySubcomponentFactory
      implements ApplicationModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ApplicationModule_MainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  /**
   * Builds the subcomponent for AppPermissionActivity; the dispatching injector uses this factory
   * when the runtime class is exactly AppPermissionActivity.
   */
  private final class AppPermissionActivitySubcomponentFactory
      implements ApplicationModule_AppPermissionActivity.AppPermissionActivitySubcomponent.Factory {
    @Override
    public ApplicationModule_AppPermissionActivity.AppPermissionActivitySubcomponent create(
        AppPermissionActivity appPermissionActivity) {
      Preconditions.checkNotNull(appPermissionActivity);
      return new AppPermissionActivitySubcomponentImpl(appPermissionActivity);
    }
  }

  /**
   * Builds the subcomponent for FullPopUpActivity. That subcomponent supplies its own versions of
   * FullPopUpTopFragment, CommonHybridFragment and CommonButtonDialogFragment.
   */
  private final class FullPopUpActivitySubcomponentFactory
      implements ApplicationModule_FullPopUpActivity.FullPopUpActivitySubcomponent.Factory {
    @Override
    public ApplicationModule_FullPopUpActivity.FullPopUpActivitySubcomponent create(
        FullPopUpActivity fullPopUpActivity) {
      Preconditions.checkNotNull(fullPopUpActivity);
      return new FullPopUpActivitySubcomponentImpl(fullPopUpActivity);
    }
  }

  /**
   * Builds the subcomponent for StatusEditActivity, the one that supplies the learner-edit and
   * service-edit fragments.
   */
  private final class StatusEditActivitySubcomponentFactory
      implements ApplicationModule_StatusEditActivity.StatusEditActivitySubcomponent.Factory {
    @Override
    public ApplicationModule_StatusEditActivity.StatusEditActivitySubcomponent create(
        StatusEditActivity statusEditActivity) {
      Preconditions.checkNotNull(statusEditActivity);
      return new StatusEditActivitySubcomponentImpl(statusEditActivity);
    }
  }

  /**
   * The per-MainActivity graph: ten fragment and dialog factory providers, a memoized activity
   * context and a memoized progress provider. As an inner class it reads the application's
   * PreferenceUtil provider, getNetworkApi and the activity factory providers without holding
   * separate copies.
   */
  private final class MainActivitySubcomponentImpl
      implements ApplicationModule_MainActivity.MainActivitySubcomponent {
    /**
     * Fixed provider around the activity passed to create; it is read only once, to back
     * activityContextProvider.
     */
    private Provider<MainActivity> mainActivityProvider;

    /**
     * Like the application's activity providers, each of these fragment providers returns a new
     * factory per get(), and each factory makes a new subcomponent per fragment instance.
     */
    private Provider<MainActivityModule_SplashFragment.SplashFragmentSubcomponent.Factory>
        splashFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_MainTopFragment.MainTopFragmentSubcomponent.Factory>
        mainTopFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_MainBottomFragment.MainBottomFragmentSubcomponent.Factory>
        mainBottomFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_HomeFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_StatusFragment.StatusFragmentSubcomponent.Factory>
        statusFragmentSubcomponentFactoryProvider;

    /**
     * Bound through the StoryFragment module, yet it produces subcomponents for
     * CommonHybridFragment; the map below registers it under that fragment class.
     */
    private Provider<MainActivityModule_StoryFragment.CommonHybridFragmentSubcomponent.Factory>
        commonHybridFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_MoreFragment.MoreFragmentSubcomponent.Factory>
        moreFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_SelectStudentDialog.StudentListDialogFragmentSubcomponent.Factory>
        studentListDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            MainActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.Factory>
        commonButtonDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            MainActivityModule_PermissionDialogFragment.PermissionDialogFragmentSubcomponent.Factory>
        permissionDialogFragmentSubcomponentFactoryProvider;

    /**
     * Exposes MainActivity as a plain Activity. Because it is memoized, every presenter, adapter,
     * fragment and dialog built under this subcomponent receives the same object.
     */
    private Provider<Activity> activityContextProvider;

    /**
     * Memoized, so MainActivity and every fragment and dialog it hosts share one
     * ProgressDialogProvider, created from the activity context on first use.
     */
    private Provider<ProgressDialogProvider> provideProgressProvider;

    /**
     * The activity is not kept as a field; initialize wraps it in providers.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {

      initialize(mainActivityParam);
    }

    /**
     * Fourteen entries: the four activity providers of the application component, followed by the
     * ten fragment and dialog providers of this subcomponent. The capacity 14 is 4 activity puts
     * plus 10 fragment puts and must follow any change to the list.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return (Map<Class<?>, Provider<AndroidInjector.Factory<?>>>)
          (Map)
              MapBuilder
                  .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
                  .put(
                      MainActivity.class,
                      (Provider) mainActivitySubcomponentFactoryProvider)
                  .put(
                      AppPermissionActivity.class,
                      (Provider) appPermissionActivitySubcomponentFactoryProvider)
                  .put(
                      FullPopUpActivity.class,
                      (Provider) fullPopUpActivitySubcomponentFactoryProvider)
                  .put(
                      StatusEditActivity.class,
                      (Provider) statusEditActivitySubcomponentFactoryProvider)
                  .put(
                      SplashFragment.class,
                      (Provider) splashFragmentSubcomponentFactoryProvider)
                  .put(
                      MainTopFragment.class,
                      (Provider) mainTopFragmentSubcomponentFactoryProvider)
                  .put(
                      MainBottomFragment.class,
                      (Provider) mainBottomFragmentSubcomponentFactoryProvider)
                  .put(
                      HomeFragment.class,
                      (Provider) homeFragmentSubcomponentFactoryProvider)
                  .put(
                      StatusFragment.class,
                      (Provider) statusFragmentSubcomponentFactoryProvider)
                  .put(
                      CommonHybridFragment.class,
                      (Provider) commonHybridFragmentSubcomponentFactoryProvider)
                  .put(
                      MoreFragment.class,
                      (Provider) moreFragmentSubcomponentFactoryProvider)
                  .put(
                      StudentListDialogFragment.class,
                      (Provider) studentListDialogFragmentSubcomponentFactoryProvider)
                  .put(
                      CommonButtonDialogFragment.class,
                      (Provider) commonButtonDialogFragmentSubcomponentFactoryProvider)
                  .put(
                      PermissionDialogFragment.class,
                      (Provider) permissionDialogFragmentSubcomponentFactoryProvider)
                  .build();
    }

    /**
     * Built once per MainActivity injection and stored in the activity's base field. Fragments
     * that take their injector from this activity are resolved through this map, not through
     * another activity's.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Constructs a new MainPresenter with the memoized activity, then sets its PreferenceUtil and
     * NetworkApi fields. Every call produces a separate presenter.
     */
    private MainPresenter getMainPresenter() {
      return injectMainPresenter(
          MainPresenter_Factory.newInstance(activityContextProvider.get()));
    }

    /**
     * Same recipe as getMainPresenter: a new FcmPresenter holding the same activity, the shared
     * PreferenceUtil and its own NetworkApi from getNetworkApi.
     */
    private FcmPresenter getFcmPresenter() {
      return injectFcmPresenter(
          FcmPresenter_Factory.newInstance(activityContextProvider.get()));
    }

    /**
     * The fragment providers are assigned before activityContextProvider. This works because their
     * get() methods only build factories; the activity context is read later, when a fragment
     * subcomponent injects.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityParam) {
      this.splashFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_SplashFragment.SplashFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_SplashFragment.SplashFragmentSubcomponent.Factory get() {
              return new SplashFragmentSubcomponentFactory();
            }
          };
      this.mainTopFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_MainTopFragment.MainTopFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_MainTopFragment.MainTopFragmentSubcomponent.Factory get() {
              return new MainTopFragmentSubcomponentFactory();
            }
          };
      this.mainBottomFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_MainBottomFragment.MainBottomFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_MainBottomFragment.MainBottomFragmentSubcomponent.Factory get() {
              return new MainBottomFragmentSubcomponentFactory();
            }
          };
      this.homeFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_HomeFragment.HomeFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_HomeFragment.HomeFragmentSubcomponent.Factory get() {
              return new HomeFragmentSubcomponentFactory();
            }
          };
      this.statusFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_StatusFragment.StatusFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_StatusFragment.StatusFragmentSubcomponent.Factory get() {
              return new StatusFragmentSubcomponentFactory();
            }
          };
      // This factory serves CommonHybridFragment while MainActivity hosts it; FullPopUpActivity
      // has its own factory and subcomponent for the same fragment class.
      this.commonHybridFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_StoryFragment.CommonHybridFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_StoryFragment.CommonHybridFragmentSubcomponent.Factory get() {
              return new MAM_SF_CommonHybridFragmentSubcomponentFactory();
            }
          };
      this.moreFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_MoreFragment.MoreFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_MoreFragment.MoreFragmentSubcomponent.Factory get() {
              return new MoreFragmentSubcomponentFactory();
            }
          };
      this.studentListDialogFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_SelectStudentDialog.StudentListDialogFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_SelectStudentDialog.StudentListDialogFragmentSubcomponent.Factory
                get() {
              return new StudentListDialogFragmentSubcomponentFactory();
            }
          };
      this.commonButtonDialogFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.Factory
                get() {
              return new MAM_CDF_CommonButtonDialogFragmentSubcomponentFactory();
            }
          };
      this.permissionDialogFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_PermissionDialogFragment.PermissionDialogFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_PermissionDialogFragment.PermissionDialogFragmentSubcomponent.Factory
                get() {
              return new PermissionDialogFragmentSubcomponentFactory();
            }
          };
      // The three assignments from here on depend on each other in this order: the activity
      // provider feeds the context provider, which the progress factory captures.
      this.mainActivityProvider = InstanceFactory.create(mainActivityParam);
      // The raw cast lets a Provider of MainActivity stand in as a Provider of Activity.
      // DoubleCheck memoizes a value that was already fixed.
      this.activityContextProvider =
          DoubleCheck.provider((Provider) mainActivityProvider);
      // The progress factory captures the context provider's current value when it is created, so
      // moving this line above the previous assignment would hand it a null provider.
      this.provideProgressProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideProgressFactory.create(activityContextProvider));
    }

    /**
     * Reached from the application's dispatching injector after it looks up MainActivity in the
     * activity map and builds this subcomponent.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * The PreferenceUtil is the application-wide instance, while the NetworkApi comes from a fresh
     * call to getNetworkApi.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      MainPresenter_MembersInjector.injectPreferenceUtil(
          instance, providePreferenceUtilProvider.get());
      MainPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
      return instance;
    }

    private FcmPresenter injectFcmPresenter(FcmPresenter instance) {
      FcmPresenter_MembersInjector.injectPreferenceUtil(
          instance, providePreferenceUtilProvider.get());
      FcmPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
      return instance;
    }

    /**
     * Sets the base fields first (fragment injector, shared PreferenceUtil, memoized progress
     * provider), then two new presenters. A second inject call on the same subcomponent builds new
     * presenters and a new fragment injector but reuses the same PreferenceUtil and progress
     * provider.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectPreferenceUtil(
          instance, providePreferenceUtilProvider.get());
      BaseMvpActivity_MembersInjector.injectProgressDialogProvider(instance,  provideProgressProvider.get());
      // MainPresenter and FcmPresenter are separate objects; each gets its own NetworkApi call and
      // both hold the same activity.
      MainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
      MainActivity_MembersInjector.injectFcmPresenter(instance, getFcmPresenter());
      return instance;
    }

    /**
     * Used only through MainActivity's fragment map; a SplashFragment hosted elsewhere has no
     * factory in the maps shown here.
     */
    private final class SplashFragmentSubcomponentFactory
        implements MainActivityModule_SplashFragment.SplashFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_SplashFragment.SplashFragmentSubcomponent create(
          SplashFragment splashFragment) {
        Preconditions.checkNotNull(splashFragment);
        return new SplashFragmentSubcomponentImpl(splashFragment);
      }
    }

    /**
     * Holds no state of its own and ignores the fragment given to its constructor. Everything it
     * injects comes from the enclosing MainActivity subcomponent or the application component.
     */
    private final class SplashFragmentSubcomponentImpl
        implements MainActivityModule_SplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragment instance) {}

      /**
       * Constructs the presenter with the host activity; its remaining fields are filled by
       * injectSplashPresenter.
       */
      private SplashPresenter getSplashPresenter() {
        return injectSplashPresenter(
            SplashPresenter_Factory.newInstance(activityContextProvider.get()));
      }

      @Override
      public void inject(SplashFragment splashFragment) {
        injectSplashFragment(splashFragment);
      }

      /**
       * Gives the splash presenter a NetworkApi and the shared PreferenceUtil.
       */
      private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
        SplashPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        SplashPresenter_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        return instance;
      }

      /**
       * Every MVP fragment in this file receives the same three base fields: the host activity,
       * the shared PreferenceUtil and the activity's memoized progress provider. Only the
       * presenter that follows differs, and it is new for each injection.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        SplashFragment_MembersInjector.injectSplashPresenter(instance, getSplashPresenter());
        return instance;
      }
    }

    private final class MainTopFragmentSubcomponentFactory
        implements MainActivityModule_MainTopFragment.MainTopFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_MainTopFragment.MainTopFragmentSubcomponent create(
          MainTopFragment mainTopFragment) {
        Preconditions.checkNotNull(mainTopFragment);
        return new MainTopFragmentSubcomponentImpl(mainTopFragment);
      }
    }

    /**
     * MainTopPresenter is built with no constructor arguments and receives only a NetworkApi, so
     * it holds no activity or preference reference from this graph.
     */
    private final class MainTopFragmentSubcomponentImpl
        implements MainActivityModule_MainTopFragment.MainTopFragmentSubcomponent {
      private MainTopFragmentSubcomponentImpl(MainTopFragment instance) {}

      /**
       * A new presenter per injection; it is never cached.
       */
      private MainTopPresenter getMainTopPresenter() {
        return injectMainTopPresenter(MainTopPresenter_Factory.newInstance());
      }

      @Override
      public void inject(MainTopFragment mainTopFragment) {
        injectMainTopFragment(mainTopFragment);
      }

      private MainTopPresenter injectMainTopPresenter(MainTopPresenter instance) {
        MainTopPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        return instance;
      }

      /**
       * Base fields first, then the presenter, following the sequence shared by all fragment
       * injectors here.
       */
      private MainTopFragment injectMainTopFragment(MainTopFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        MainTopFragment_MembersInjector.injectMainTopPresenter(instance, getMainTopPresenter());
        return instance;
      }
    }

    private final class MainBottomFragmentSubcomponentFactory
        implements MainActivityModule_MainBottomFragment.MainBottomFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_MainBottomFragment.MainBottomFragmentSubcomponent create(
          MainBottomFragment mainBottomFragment) {
        Preconditions.checkNotNull(mainBottomFragment);
        return new MainBottomFragmentSubcomponentImpl(mainBottomFragment);
      }
    }

    /**
     * Mirrors the MainTop subcomponent: a presenter built with no arguments and given only a
     * NetworkApi.
     */
    private final class MainBottomFragmentSubcomponentImpl
        implements MainActivityModule_MainBottomFragment.MainBottomFragmentSubcomponent {
      private MainBottomFragmentSubcomponentImpl(MainBottomFragment instance) {}

      private MainBottomPresenter getMainBottomPresenter() {
        return injectMainBottomPresenter(MainBottomPresenter_Factory.newInstance());
      }

      @Override
      public void inject(MainBottomFragment mainBottomFragment) {
        injectMainBottomFragment(mainBottomFragment);
      }

      private MainBottomPresenter injectMainBottomPresenter(MainBottomPresenter instance) {
        MainBottomPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        return instance;
      }

      /**
       * The fragment's base fields point to MainActivity's shared objects; its presenter is
       * private to this injection.
       */
      private MainBottomFragment injectMainBottomFragment(MainBottomFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        MainBottomFragment_MembersInjector.injectMainBottomPresenter(
            instance, getMainBottomPresenter());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentFactory
        implements MainActivityModule_HomeFragment.HomeFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_HomeFragment.HomeFragmentSubcomponent create(
          HomeFragment homeFragment) {
        Preconditions.checkNotNull(homeFragment);
        return new HomeFragmentSubcomponentImpl(homeFragment);
      }
    }

    /**
     * HomePresenter takes the host activity in its constructor and afterwards receives only a
     * NetworkApi.
     */
    private final class HomeFragmentSubcomponentImpl
        implements MainActivityModule_HomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment instance) {}

      private HomePresenter getHomePresenter() {
        return injectHomePresenter(
            HomePresenter_Factory.newInstance(activityContextProvider.get()));
      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }

      private HomePresenter injectHomePresenter(HomePresenter instance) {
        HomePresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        return instance;
      }

      /**
       * Same three base fields as the other fragments under MainActivity, then a new
       * HomePresenter.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        HomeFragment_MembersInjector.injectHomePresenter(instance, getHomePresenter());
        return instance;
      }
    }

    private final class StatusFragmentSubcomponentFactory
        implements MainActivityModule_StatusFragment.StatusFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_StatusFragment.StatusFragmentSubcomponent create(
          StatusFragment statusFragment) {
        Preconditions.checkNotNull(statusFragment);
        return new StatusFragmentSubcomponentImpl(statusFragment);
      }
    }

    /**
     * Builds a StatusPresenter that owns a MembershipStatusRecyclerAdapter. The presenter and the
     * adapter both receive the same memoized activity.
     */
    private final class StatusFragmentSubcomponentImpl
        implements MainActivityModule_StatusFragment.StatusFragmentSubcomponent {
      private StatusFragmentSubcomponentImpl(StatusFragment instance) {}

      /**
       * A new adapter on each call. getStatusPresenter calls it once, so each StatusFragment
       * injection yields exactly one adapter.
       */
      private MembershipStatusRecyclerAdapter getMembershipStatusRecyclerAdapter() {
        return new MembershipStatusRecyclerAdapter(activityContextProvider.get());
      }

      private StatusPresenter getStatusPresenter() {
        return injectStatusPresenter(
            StatusPresenter_Factory.newInstance(activityContextProvider.get()));
      }

      @Override
      public void inject(StatusFragment statusFragment) {
        injectStatusFragment(statusFragment);
      }

      /**
       * Sets the PreferenceUtil, the NetworkApi and the adapter, in that order. The adapter is
       * created here for this presenter alone.
       */
      private StatusPresenter injectStatusPresenter(StatusPresenter instance) {
        StatusPresenter_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        StatusPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        StatusPresenter_MembersInjector.injectMembershipStatusRecyclerAdapter(
            instance, getMembershipStatusRecyclerAdapter());
        return instance;
      }

      /**
       * Each call builds one presenter and one adapter while reusing the activity-scoped and
       * application-scoped objects.
       */
      private StatusFragment injectStatusFragment(StatusFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        // StatusFragment has its own preference field besides the base one. Both are set to the
        // same object, since the provider is memoized.
        StatusFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        StatusFragment_MembersInjector.injectStatusPresenter(instance, getStatusPresenter());
        return instance;
      }
    }

    /**
     * Chosen when MainActivity hosts a CommonHybridFragment; the fragment's class alone does not
     * pick the subcomponent, the host activity's map does.
     */
    private final class MAM_SF_CommonHybridFragmentSubcomponentFactory
        implements MainActivityModule_StoryFragment.CommonHybridFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_StoryFragment.CommonHybridFragmentSubcomponent create(
          CommonHybridFragment commonHybridFragment) {
        Preconditions.checkNotNull(commonHybridFragment);
        return new MAM_SF_CommonHybridFragmentSubcomponentImpl(commonHybridFragment);
      }
    }

    private final class MAM_SF_CommonHybridFragmentSubcomponentImpl
        implements MainActivityModule_StoryFragment.CommonHybridFragmentSubcomponent {
      private MAM_SF_CommonHybridFragmentSubcomponentImpl(CommonHybridFragment instance) {}

      /**
       * The hybrid presenter receives the activity through its constructor. Its progress provider
       * is the same memoized one the fragment gets.
       */
      private CommonHybridFragmentPresenter getCommonHybridFragmentPresenter() {
        return injectCommonHybridFragmentPresenter(
            CommonHybridFragmentPresenter_Factory.newInstance(activityContextProvider.get()));
      }

      @Override
      public void inject(CommonHybridFragment commonHybridFragment) {
        injectCommonHybridFragment(commonHybridFragment);
      }

      private CommonHybridFragmentPresenter injectCommonHybridFragmentPresenter(
          CommonHybridFragmentPresenter instance) {
        CommonHybridFragmentPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        // Besides the NetworkApi, this presenter receives the activity's memoized progress
        // provider, unlike most presenters under MainActivity.
        CommonHybridFragmentPresenter_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        return instance;
      }

      /**
       * The fragment and its presenter both call provideProgressProvider.get(), which returns one
       * memoized object, so both hold the same dialog provider.
       */
      private CommonHybridFragment injectCommonHybridFragment(CommonHybridFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        CommonHybridFragment_MembersInjector.injectCommonHybridFragmentPresenter(
            instance, getCommonHybridFragmentPresenter());
        return instance;
      }
    }

    private final class MoreFragmentSubcomponentFactory
        implements MainActivityModule_MoreFragment.MoreFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_MoreFragment.MoreFragmentSubcomponent create(
          MoreFragment moreFragment) {
        Preconditions.checkNotNull(moreFragment);
        return new MoreFragmentSubcomponentImpl(moreFragment);
      }
    }

    /**
     * MorePresenter receives the activity in its constructor, then a NetworkApi and the shared
     * PreferenceUtil.
     */
    private final class MoreFragmentSubcomponentImpl
        implements MainActivityModule_MoreFragment.MoreFragmentSubcomponent {
      private MoreFragmentSubcomponentImpl(MoreFragment instance) {}

      private MorePresenter getMorePresenter() {
        return injectMorePresenter(
            MorePresenter_Factory.newInstance(activityContextProvider.get()));
      }

      @Override
      public void inject(MoreFragment moreFragment) {
        injectMoreFragment(moreFragment);
      }

      /**
       * Sets the NetworkApi before the PreferenceUtil; the two setters take independent values.
       */
      private MorePresenter injectMorePresenter(MorePresenter instance) {
        MorePresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        MorePresenter_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        return instance;
      }

      /**
       * Standard base fields, then a new MorePresenter.
       */
      private MoreFragment injectMoreFragment(MoreFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        MoreFragment_MembersInjector.injectMorePresenter(instance, getMorePresenter());
        return instance;
      }
    }

    private final class StudentListDialogFragmentSubcomponentFactory
        implements MainActivityModule_SelectStudentDialog.StudentListDialogFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_SelectStudentDialog.StudentListDialogFragmentSubcomponent create(
          StudentListDialogFragment studentListDialogFragment) {
        Preconditions.checkNotNull(studentListDialogFragment);
        return new StudentListDialogFragmentSubcomponentImpl(studentListDialogFragment);
      }
    }

    /**
     * Serves StudentListDialogFragment, which is bound through the SelectStudentDialog module. Its
     * presenter is built without constructor arguments and gets the activity only indirectly,
     * through its adapter.
     */
    private final class StudentListDialogFragmentSubcomponentImpl
        implements MainActivityModule_SelectStudentDialog.StudentListDialogFragmentSubcomponent {
      private StudentListDialogFragmentSubcomponentImpl(StudentListDialogFragment instance) {}

      /**
       * A new adapter for each presenter, bound to the host activity.
       */
      private SelectStudentRecyclerAdapter getSelectStudentRecyclerAdapter() {
        return new SelectStudentRecyclerAdapter(activityContextProvider.get());
      }

      private SelectStudentPresenter getSelectStudentPresenter() {
        return injectSelectStudentPresenter(SelectStudentPresenter_Factory.newInstance());
      }

      @Override
      public void inject(StudentListDialogFragment studentListDialogFragment) {
        injectStudentListDialogFragment(studentListDialogFragment);
      }

      /**
       * Only the NetworkApi and the adapter are set; this presenter receives no PreferenceUtil.
       */
      private SelectStudentPresenter injectSelectStudentPresenter(SelectStudentPresenter instance) {
        SelectStudentPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        SelectStudentPresenter_MembersInjector.injectSelectStudentRecyclerAdapter(
            instance, getSelectStudentRecyclerAdapter());
        return instance;
      }

      /**
       * Dialog fragments use BaseDialogFragment injectors. The preference field is set through
       * injectPreferenceUtil and receives the same shared PreferenceUtil.
       */
      private StudentListDialogFragment injectStudentListDialogFragment(
          StudentListDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseDialogFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseDialogFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        // A new SelectStudentPresenter, with a new adapter, is built for each injection after the
        // base dialog fields are set.
        StudentListDialogFragment_MembersInjector.injectSelectStudentPresenter(
            instance, getSelectStudentPresenter());
        return instance;
      }
    }

    private final class MAM_CDF_CommonButtonDialogFragmentSubcomponentFactory
        implements MainActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent create(
          CommonButtonDialogFragment commonButtonDialogFragment) {
        Preconditions.checkNotNull(commonButtonDialogFragment);
        return new MAM_CDF_CommonButtonDialogFragmentSubcomponentImpl(
            commonButtonDialogFragment);
      }
    }

    /**
     * A dialog with no presenter: injection fills only the three BaseDialogFragment fields from
     * MainActivity's graph.
     */
    private final class MAM_CDF_CommonButtonDialogFragmentSubcomponentImpl
        implements MainActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent {
      private MAM_CDF_CommonButtonDialogFragmentSubcomponentImpl(
          CommonButtonDialogFragment instance) {}

      @Override
      public void inject(CommonButtonDialogFragment commonButtonDialogFragment) {
        injectCommonButtonDialogFragment(commonButtonDialogFragment);
      }

      private CommonButtonDialogFragment injectCommonButtonDialogFragment(
          CommonButtonDialogFragment instance) {
        // The parent activity here is always MainActivity, since this subcomponent exists only
        // inside MainActivity's graph.
        BaseDialogFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseDialogFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseDialogFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        return instance;
      }
    }

    private final class PermissionDialogFragmentSubcomponentFactory
        implements MainActivityModule_PermissionDialogFragment.PermissionDialogFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_PermissionDialogFragment.PermissionDialogFragmentSubcomponent create(
          PermissionDialogFragment permissionDialogFragment) {
        Preconditions.checkNotNull(permissionDialogFragment);
        return new PermissionDialogFragmentSubcomponentImpl(permissionDialogFragment);
      }
    }

    /**
     * Fills the same three dialog fields as the common button dialog. PermissionDialogFragment is
     * registered only in MainActivity's map, so a PermissionDialogFragment hosted by another
     * activity has no entry to resolve to.
     */
    private final class PermissionDialogFragmentSubcomponentImpl
        implements MainActivityModule_PermissionDialogFragment.PermissionDialogFragmentSubcomponent {
      private PermissionDialogFragmentSubcomponentImpl(PermissionDialogFragment instance) {}

      @Override
      public void inject(PermissionDialogFragment permissionDialogFragment) {
        injectPermissionDialogFragment(permissionDialogFragment);
      }

      private PermissionDialogFragment injectPermissionDialogFragment(
          PermissionDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseDialogFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseDialogFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        return instance;
      }
    }
  }

  /**
   * The smallest activity graph: one dialog type and no presenter. The activity itself receives
   * only the three base fields.
   */
  private final class AppPermissionActivitySubcomponentImpl
      implements ApplicationModule_AppPermissionActivity.AppPermissionActivitySubcomponent {
    /**
     * Read once, to back activityContextProvider.
     */
    private Provider<AppPermissionActivity> appPermissionActivityProvider;

    private Provider<AppPermissionActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.Factory>
        commonButtonDialogFragmentSubcomponentFactoryProvider;

    /**
     * Memoized view of AppPermissionActivity as an Activity; the dialog below receives it as its
     * parent activity.
     */
    private Provider<Activity> activityContextProvider;

    /**
     * One progress provider per AppPermissionActivity, shared with the dialogs it hosts.
     */
    private Provider<ProgressDialogProvider> provideProgressProvider;

    private AppPermissionActivitySubcomponentImpl(AppPermissionActivity appPermissionActivityParam) {

      initialize(appPermissionActivityParam);
    }

    /**
     * Five entries: the four activity providers plus CommonButtonDialogFragment, the only fragment
     * type this activity can inject.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Capacity 5 equals the five put calls; a new fragment type here means one more put and a
      // higher number.
      return (Map<Class<?>, Provider<AndroidInjector.Factory<?>>>)
          (Map)
              MapBuilder
                  .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
                  .put(
                      MainActivity.class,
                      (Provider) mainActivitySubcomponentFactoryProvider)
                  .put(
                      AppPermissionActivity.class,
                      (Provider) appPermissionActivitySubcomponentFactoryProvider)
                  .put(
                      FullPopUpActivity.class,
                      (Provider) fullPopUpActivitySubcomponentFactoryProvider)
                  .put(
                      StatusEditActivity.class,
                      (Provider) statusEditActivitySubcomponentFactoryProvider)
                  .put(
                      CommonButtonDialogFragment.class,
                      (Provider) commonButtonDialogFragmentSubcomponentFactoryProvider)
                  .build();
    }

    /**
     * A new injector per activity injection, backed by the five-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The dialog factory provider comes first; the activity, context and progress providers follow
     * in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppPermissionActivity appPermissionActivityParam) {
      this.commonButtonDialogFragmentSubcomponentFactoryProvider =
          new Provider<AppPermissionActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.Factory>() {
            @Override
            public AppPermissionActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent
                    .Factory
                get() {
              return new APAM_CDF_CommonButtonDialogFragmentSubcomponentFactory();
            }
          };
      // Wraps the activity for the memoized context provider below; it is not read anywhere else.
      this.appPermissionActivityProvider = InstanceFactory.create(appPermissionActivityParam);
      this.activityContextProvider =
          DoubleCheck.provider(
              (Provider) appPermissionActivityProvider);
      // Must follow the context assignment, because the progress factory captures that provider as
      // it stands when created.
      this.provideProgressProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideProgressFactory.create(activityContextProvider));
    }

    @Override
    public void inject(AppPermissionActivity appPermissionActivity) {
      injectAppPermissionActivity(appPermissionActivity);
    }

    /**
     * No presenter is filled in; this activity's dependencies end with the base-class fields.
     */
    private AppPermissionActivity injectAppPermissionActivity(AppPermissionActivity instance) {
      BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectPreferenceUtil(
          instance, providePreferenceUtilProvider.get());
      BaseMvpActivity_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
      return instance;
    }

    /**
     * The CommonButtonDialogFragment factory for AppPermissionActivity. A dialog shown under this
     * activity takes its context and progress provider from here.
     */
    private final class APAM_CDF_CommonButtonDialogFragmentSubcomponentFactory
        implements AppPermissionActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.Factory {
      @Override
      public AppPermissionActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent create(
          CommonButtonDialogFragment commonButtonDialogFragment) {
        Preconditions.checkNotNull(commonButtonDialogFragment);
        return new APAM_CDF_CommonButtonDialogFragmentSubcomponentImpl(commonButtonDialogFragment);
      }
    }

    /**
     * Holds nothing of its own; all three injected values come from the enclosing
     * AppPermissionActivity subcomponent or the application component.
     */
    private final class APAM_CDF_CommonButtonDialogFragmentSubcomponentImpl
        implements AppPermissionActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent {
      private APAM_CDF_CommonButtonDialogFragmentSubcomponentImpl(
          CommonButtonDialogFragment instance) {}

      @Override
      public void inject(CommonButtonDialogFragment commonButtonDialogFragment) {
        injectCommonButtonDialogFragment(commonButtonDialogFragment);
      }

      private CommonButtonDialogFragment injectCommonButtonDialogFragment(
          CommonButtonDialogFragment instance) {
        // The parent activity here is the memoized AppPermissionActivity.
        BaseDialogFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseDialogFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseDialogFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        return instance;
      }
    }
  }

  /**
   * Graph for FullPopUpActivity: one presenter for the activity and four fragment types.
   * FullPopUpTopFragment and CommonHybridFragment also appear under other activities, with
   * separate subcomponents there.
   */
  private final class FullPopUpActivitySubcomponentImpl
      implements ApplicationModule_FullPopUpActivity.FullPopUpActivitySubcomponent {
    private Provider<FullPopUpActivity> fullPopUpActivityProvider;

    /**
     * Bound through the DetailTopFragment module; it produces subcomponents for
     * FullPopUpTopFragment.
     */
    private Provider<FullPopUpActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent.Factory>
        fullPopUpTopFragmentSubcomponentFactoryProvider;

    /**
     * Gives CommonHybridFragment this activity's context and progress provider when
     * FullPopUpActivity hosts it.
     */
    private Provider<FullPopUpActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent.Factory>
        commonHybridFragmentSubcomponentFactoryProvider;

    private Provider<FullPopUpActivityModule_FindCenterFragment.FindCenterFragmentSubcomponent.Factory>
        findCenterFragmentSubcomponentFactoryProvider;

    private Provider<FullPopUpActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.Factory>
        commonButtonDialogFragmentSubcomponentFactoryProvider;

    private Provider<Activity> activityContextProvider;

    private Provider<ProgressDialogProvider> provideProgressProvider;

    private FullPopUpActivitySubcomponentImpl(FullPopUpActivity fullPopUpActivityParam) {

      initialize(fullPopUpActivityParam);
    }

    /**
     * Eight entries, 4 activities plus 4 fragment types, matching the capacity passed to
     * newMapBuilder.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return (Map<Class<?>, Provider<AndroidInjector.Factory<?>>>)
          (Map)
              MapBuilder
                  .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
                  .put(
                      MainActivity.class,
                      (Provider) mainActivitySubcomponentFactoryProvider)
                  .put(
                      AppPermissionActivity.class,
                      (Provider) appPermissionActivitySubcomponentFactoryProvider)
                  .put(
                      FullPopUpActivity.class,
                      (Provider) fullPopUpActivitySubcomponentFactoryProvider)
                  .put(
                      StatusEditActivity.class,
                      (Provider) statusEditActivitySubcomponentFactoryProvider)
                  .put(
                      FullPopUpTopFragment.class,
                      (Provider) fullPopUpTopFragmentSubcomponentFactoryProvider)
                  .put(
                      CommonHybridFragment.class,
                      (Provider) commonHybridFragmentSubcomponentFactoryProvider)
                  .put(
                      FindCenterFragment.class,
                      (Provider) findCenterFragmentSubcomponentFactoryProvider)
                  .put(
                      CommonButtonDialogFragment.class,
                      (Provider) commonButtonDialogFragmentSubcomponentFactoryProvider)
                  .build();
    }

    /**
     * Built per injection from the eight-entry map and stored in the activity's base field.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Constructs a new FullPopUpPresenter with the activity and gives it only a NetworkApi.
     */
    private FullPopUpPresenter getFullPopUpPresenter() {
      return injectFullPopUpPresenter(
          FullPopUpPresenter_Factory.newInstance(activityContextProvider.get()));
    }

    /**
     * Factory providers first, then the activity, context and progress providers; only those last
     * three depend on one another.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FullPopUpActivity fullPopUpActivityParam) {
      this.fullPopUpTopFragmentSubcomponentFactoryProvider =
          new Provider<FullPopUpActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent.Factory>() {
            @Override
            public FullPopUpActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent.Factory
                get() {
              return new FPUAM_DTF_FullPopUpTopFragmentSubcomponentFactory();
            }
          };
      this.commonHybridFragmentSubcomponentFactoryProvider =
          new Provider<FullPopUpActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent.Factory>() {
            @Override
            public FullPopUpActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent.Factory
                get() {
              return new FPUAM_CHF_CommonHybridFragmentSubcomponentFactory();
            }
          };
      this.findCenterFragmentSubcomponentFactoryProvider =
          new Provider<FullPopUpActivityModule_FindCenterFragment.FindCenterFragmentSubcomponent.Factory>() {
            @Override
            public FullPopUpActivityModule_FindCenterFragment.FindCenterFragmentSubcomponent.Factory
                get() {
              return new FindCenterFragmentSubcomponentFactory();
            }
          };
      this.commonButtonDialogFragmentSubcomponentFactoryProvider =
          new Provider<FullPopUpActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.Factory>() {
            @Override
            public FullPopUpActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent
                    .Factory
                get() {
              return new FPUAM_CDF_CommonButtonDialogFragmentSubcomponentFactory();
            }
          };
      // The activity provider must exist before the context provider, and the context provider
      // before the progress factory captures it.
      this.fullPopUpActivityProvider = InstanceFactory.create(fullPopUpActivityParam);
      this.activityContextProvider =
          DoubleCheck.provider((Provider) fullPopUpActivityProvider);
      this.provideProgressProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideProgressFactory.create(activityContextProvider));
    }

    @Override
    public void inject(FullPopUpActivity fullPopUpActivity) {
      injectFullPopUpActivity(fullPopUpActivity);
    }

    private FullPopUpPresenter injectFullPopUpPresenter(FullPopUpPresenter instance) {
      FullPopUpPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
      return instance;
    }

    /**
     * Same base-field sequence as the other activities, followed by the activity's one presenter.
     */
    private FullPopUpActivity injectFullPopUpActivity(FullPopUpActivity instance) {
      BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectPreferenceUtil(
          instance, providePreferenceUtilProvider.get());
      BaseMvpActivity_MembersInjector.injectProgressDialogProvider(instance,  provideProgressProvider.get());
      FullPopUpActivity_MembersInjector.injectFullPopUpPresenter(instance, getFullPopUpPresenter());
      return instance;
    }

    /**
     * Handles FullPopUpTopFragment while FullPopUpActivity hosts it; StatusEditActivity has a
     * matching but separate subcomponent for the same fragment class.
     */
    private final class FPUAM_DTF_FullPopUpTopFragmentSubcomponentFactory
        implements FullPopUpActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent.Factory {
      @Override
      public FullPopUpActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent create(
          FullPopUpTopFragment fullPopUpTopFragment) {
        Preconditions.checkNotNull(fullPopUpTopFragment);
        return new FPUAM_DTF_FullPopUpTopFragmentSubcomponentImpl(fullPopUpTopFragment);
      }
    }

    /**
     * Stateless; the fragment argument is ignored and every injected value is taken from the
     * enclosing graphs.
     */
    private final class FPUAM_DTF_FullPopUpTopFragmentSubcomponentImpl
        implements FullPopUpActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent {
      private FPUAM_DTF_FullPopUpTopFragmentSubcomponentImpl(FullPopUpTopFragment instance) {}

      /**
       * DetailTopPresenter is built without constructor arguments and receives only a NetworkApi.
       */
      private DetailTopPresenter getDetailTopPresenter() {
        return injectDetailTopPresenter(DetailTopPresenter_Factory.newInstance());
      }

      @Override
      public void inject(FullPopUpTopFragment fullPopUpTopFragment) {
        injectFullPopUpTopFragment(fullPopUpTopFragment);
      }

      private DetailTopPresenter injectDetailTopPresenter(DetailTopPresenter instance) {
        DetailTopPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        return instance;
      }

      /**
       * Base fields first, then a new DetailTopPresenter, following the shared fragment sequence.
       */
      private FullPopUpTopFragment injectFullPopUpTopFragment(FullPopUpTopFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        FullPopUpTopFragment_MembersInjector.injectDetailTopPresenter(
            instance, getDetailTopPresenter());
        return instance;
      }
    }

    /**
     * Hybrid fragment under FullPopUpActivity; its presenter and progress provider come from this
     * activity, not from MainActivity.
     */
    private final class FPUAM_CHF_CommonHybridFragmentSubcomponentFactory
        implements FullPopUpActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent
                .Factory {
      @Override
      public FullPopUpActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent create(
          CommonHybridFragment commonHybridFragment) {
        Preconditions.checkNotNull(commonHybridFragment);
        return new FPUAM_CHF_CommonHybridFragmentSubcomponentImpl(commonHybridFragment);
      }
    }

    private final class FPUAM_CHF_CommonHybridFragmentSubcomponentImpl
        implements FullPopUpActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent {
      private FPUAM_CHF_CommonHybridFragmentSubcomponentImpl(CommonHybridFragment instance) {}

      /**
       * Same construction as under MainActivity, but activityContextProvider here resolves to the
       * FullPopUpActivity.
       */
      private CommonHybridFragmentPresenter getCommonHybridFragmentPresenter() {
        return injectCommonHybridFragmentPresenter(
            CommonHybridFragmentPresenter_Factory.newInstance(activityContextProvider.get()));
      }

      @Override
      public void inject(CommonHybridFragment commonHybridFragment) {
        injectCommonHybridFragment(commonHybridFragment);
      }

      private CommonHybridFragmentPresenter injectCommonHybridFragmentPresenter(
          CommonHybridFragmentPresenter instance) {
        CommonHybridFragmentPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        // The presenter and the fragment share the same memoized progress provider of
        // FullPopUpActivity.
        CommonHybridFragmentPresenter_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        return instance;
      }

      private CommonHybridFragment injectCommonHybridFragment(CommonHybridFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        CommonHybridFragment_MembersInjector.injectCommonHybridFragmentPresenter(
            instance, getCommonHybridFragmentPresenter());
        return instance;
      }
    }

    /**
     * CommonButtonDialogFragment factory for FullPopUpActivity; the dialog's context and progress
     * provider come from this activity.
     */
    private final class FPUAM_CDF_CommonButtonDialogFragmentSubcomponentFactory
        implements FullPopUpActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent
                .Factory {
      @Override
      public FullPopUpActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent create(
          CommonButtonDialogFragment commonButtonDialogFragment) {
        Preconditions.checkNotNull(commonButtonDialogFragment);
        return new FPUAM_CDF_CommonButtonDialogFragmentSubcomponentImpl(
            commonButtonDialogFragment);
      }
    }

    /**
     * Fills only the base dialog fields and builds no presenter.
     */
    private final class FPUAM_CDF_CommonButtonDialogFragmentSubcomponentImpl
        implements FullPopUpActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent {
      private FPUAM_CDF_CommonButtonDialogFragmentSubcomponentImpl(
          CommonButtonDialogFragment instance) {}

      @Override
      public void inject(CommonButtonDialogFragment commonButtonDialogFragment) {
        injectCommonButtonDialogFragment(commonButtonDialogFragment);
      }

      private CommonButtonDialogFragment injectCommonButtonDialogFragment(
          CommonButtonDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseDialogFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseDialogFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        return instance;
      }
    }

    /**
     * Used only under FullPopUpActivity; FindCenterFragment is registered in no other map.
     */
    private final class FindCenterFragmentSubcomponentFactory
        implements FullPopUpActivityModule_FindCenterFragment.FindCenterFragmentSubcomponent.Factory {
      @Override
      public FullPopUpActivityModule_FindCenterFragment.FindCenterFragmentSubcomponent create(
          FindCenterFragment findCenterFragment) {
        Preconditions.checkNotNull(findCenterFragment);
        return new FindCenterFragmentSubcomponentImpl(findCenterFragment);
      }
    }

    /**
     * Its presenter gets the most fields in this graph: NetworkApi, progress provider,
     * PreferenceUtil and a center-list adapter.
     */
    private final class FindCenterFragmentSubcomponentImpl
        implements FullPopUpActivityModule_FindCenterFragment.FindCenterFragmentSubcomponent {
      private FindCenterFragmentSubcomponentImpl(FindCenterFragment instance) {}

      /**
       * A new adapter per call, bound to the FullPopUpActivity context.
       */
      private FindCenterRecyclerAdapter getFindCenterRecyclerAdapter() {
        return new FindCenterRecyclerAdapter(activityContextProvider.get());
      }

      /**
       * Constructs the presenter with the activity; the four remaining fields are set in
       * injectFindCenterPresenter.
       */
      private FindCenterPresenter getFindCenterPresenter() {
        return injectFindCenterPresenter(
            FindCenterPresenter_Factory.newInstance(activityContextProvider.get()));
      }

      @Override
      public void inject(FindCenterFragment findCenterFragment) {
        injectFindCenterFragment(findCenterFragment);
      }

      /**
       * Fields are set in this order: NetworkApi, progress provider, PreferenceUtil, adapter. Each
       * injection builds one new adapter.
       */
      private FindCenterPresenter injectFindCenterPresenter(FindCenterPresenter instance) {
        FindCenterPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        FindCenterPresenter_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        FindCenterPresenter_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        FindCenterPresenter_MembersInjector.injectAdapterCenterList(
            instance, getFindCenterRecyclerAdapter());
        return instance;
      }

      /**
       * Base fields first, then a new FindCenterPresenter with its own adapter.
       */
      private FindCenterFragment injectFindCenterFragment(FindCenterFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        FindCenterFragment_MembersInjector.injectFindCenterPresenter(
            instance, getFindCenterPresenter());
        return instance;
      }
    }
  }

  /**
   * Graph for StatusEditActivity: a StatusEditPresenter for the activity and four fragment types,
   * two of which carry their own recycler adapters.
   */
  private final class StatusEditActivitySubcomponentImpl
      implements ApplicationModule_StatusEditActivity.StatusEditActivitySubcomponent {
    /**
     * Read once, to back the memoized activity context.
     */
    private Provider<StatusEditActivity> statusEditActivityProvider;

    private Provider<StatusEditActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent.Factory>
        fullPopUpTopFragmentSubcomponentFactoryProvider;

    private Provider<StatusEditActivityModule_LearnerEditFragment.LearnerEditFragmentSubcomponent.Factory>
        learnerEditFragmentSubcomponentFactoryProvider;

    private Provider<StatusEditActivityModule_ServiceEditFragment.ServiceEditFragmentSubcomponent.Factory>
        serviceEditFragmentSubcomponentFactoryProvider;

    private Provider<
            StatusEditActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.Factory>
        commonButtonDialogFragmentSubcomponentFactoryProvider;

    private Provider<Activity> activityContextProvider;

    private Provider<ProgressDialogProvider> provideProgressProvider;

    private StatusEditActivitySubcomponentImpl(StatusEditActivity statusEditActivityParam) {

      initialize(statusEditActivityParam);
    }

    /**
     * Eight entries. FullPopUpTopFragment here resolves to this activity's own subcomponent, so
     * its parent activity is StatusEditActivity.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Capacity 8 equals the eight put calls below.
      return (Map<Class<?>, Provider<AndroidInjector.Factory<?>>>)
          (Map)
              MapBuilder
                  .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
                  .put(
                      MainActivity.class,
                      (Provider) mainActivitySubcomponentFactoryProvider)
                  .put(
                      AppPermissionActivity.class,
                      (Provider) appPermissionActivitySubcomponentFactoryProvider)
                  .put(
                      FullPopUpActivity.class,
                      (Provider) fullPopUpActivitySubcomponentFactoryProvider)
                  .put(
                      StatusEditActivity.class,
                      (Provider) statusEditActivitySubcomponentFactoryProvider)
                  .put(
                      FullPopUpTopFragment.class,
                      (Provider) fullPopUpTopFragmentSubcomponentFactoryProvider)
                  .put(
                      LearnerEditFragment.class,
                      (Provider) learnerEditFragmentSubcomponentFactoryProvider)
                  .put(
                      ServiceEditFragment.class,
                      (Provider) serviceEditFragmentSubcomponentFactoryProvider)
                  .put(
                      CommonButtonDialogFragment.class,
                      (Provider) commonButtonDialogFragmentSubcomponentFactoryProvider)
                  .build();
    }

    /**
     * A new fragment injector per activity injection, built from the map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Constructs a StatusEditPresenter with the activity and gives it only a NetworkApi.
     */
    private StatusEditPresenter getStatusEditPresenter() {
      return injectStatusEditPresenter(
          StatusEditPresenter_Factory.newInstance(activityContextProvider.get()));
    }

    /**
     * Fragment factory providers first; the activity, context and progress providers are assigned
     * last, in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StatusEditActivity statusEditActivityParam) {
      this.fullPopUpTopFragmentSubcomponentFactoryProvider =
          new Provider<StatusEditActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent.Factory>() {
            @Override
            public StatusEditActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent.Factory get() {
              return new SEAM_DTF_FullPopUpTopFragmentSubcomponentFactory();
            }
          };
      this.learnerEditFragmentSubcomponentFactoryProvider =
          new Provider<StatusEditActivityModule_LearnerEditFragment.LearnerEditFragmentSubcomponent.Factory>() {
            @Override
            public StatusEditActivityModule_LearnerEditFragment.LearnerEditFragmentSubcomponent.Factory get() {
              return new LearnerEditFragmentSubcomponentFactory();
            }
          };
      this.serviceEditFragmentSubcomponentFactoryProvider =
          new Provider<StatusEditActivityModule_ServiceEditFragment.ServiceEditFragmentSubcomponent.Factory>() {
            @Override
            public StatusEditActivityModule_ServiceEditFragment.ServiceEditFragmentSubcomponent.Factory get() {
              return new ServiceEditFragmentSubcomponentFactory();
            }
          };
      this.commonButtonDialogFragmentSubcomponentFactoryProvider =
          new Provider<StatusEditActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent.Factory>() {
            @Override
            public StatusEditActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent
                    .Factory
                get() {
              return new SEAM_CDF_CommonButtonDialogFragmentSubcomponentFactory();
            }
          };
      // These three lines must keep their order: each provider is captured by the next when it is
      // created.
      this.statusEditActivityProvider = InstanceFactory.create(statusEditActivityParam);
      this.activityContextProvider =
          DoubleCheck.provider((Provider) statusEditActivityProvider);
      this.provideProgressProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideProgressFactory.create(activityContextProvider));
    }

    @Override
    public void inject(StatusEditActivity statusEditActivity) {
      injectStatusEditActivity(statusEditActivity);
    }

    private StatusEditPresenter injectStatusEditPresenter(StatusEditPresenter instance) {
      StatusEditPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
      return instance;
    }

    /**
     * Base fields, then the activity's presenter; a second inject call builds a new presenter and
     * injector but keeps the memoized PreferenceUtil and progress provider.
     */
    private StatusEditActivity injectStatusEditActivity(StatusEditActivity instance) {
      BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseMvpActivity_MembersInjector.injectPreferenceUtil(
          instance, providePreferenceUtilProvider.get());
      BaseMvpActivity_MembersInjector.injectProgressDialogProvider(instance,  provideProgressProvider.get());
      StatusEditActivity_MembersInjector.injectStatusEditPresenter(
          instance, getStatusEditPresenter());
      return instance;
    }

    /**
     * FullPopUpTopFragment factory used while StatusEditActivity hosts the fragment.
     */
    private final class SEAM_DTF_FullPopUpTopFragmentSubcomponentFactory
        implements StatusEditActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent.Factory {
      @Override
      public StatusEditActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent create(
          FullPopUpTopFragment fullPopUpTopFragment) {
        Preconditions.checkNotNull(fullPopUpTopFragment);
        return new SEAM_DTF_FullPopUpTopFragmentSubcomponentImpl(fullPopUpTopFragment);
      }
    }

    /**
     * Same construction as the FullPopUpActivity version, but the parent activity and progress
     * provider belong to StatusEditActivity.
     */
    private final class SEAM_DTF_FullPopUpTopFragmentSubcomponentImpl
        implements StatusEditActivityModule_DetailTopFragment.FullPopUpTopFragmentSubcomponent {
      private SEAM_DTF_FullPopUpTopFragmentSubcomponentImpl(FullPopUpTopFragment instance) {}

      /**
       * New DetailTopPresenter per injection, with no constructor arguments.
       */
      private DetailTopPresenter getDetailTopPresenter() {
        return injectDetailTopPresenter(DetailTopPresenter_Factory.newInstance());
      }

      @Override
      public void inject(FullPopUpTopFragment fullPopUpTopFragment) {
        injectFullPopUpTopFragment(fullPopUpTopFragment);
      }

      private DetailTopPresenter injectDetailTopPresenter(DetailTopPresenter instance) {
        DetailTopPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        return instance;
      }

      private FullPopUpTopFragment injectFullPopUpTopFragment(FullPopUpTopFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        FullPopUpTopFragment_MembersInjector.injectDetailTopPresenter(
            instance, getDetailTopPresenter());
        return instance;
      }
    }

    /**
     * Registered only in StatusEditActivity's map, so LearnerEditFragment can be injected only
     * under that activity.
     */
    private final class LearnerEditFragmentSubcomponentFactory
        implements StatusEditActivityModule_LearnerEditFragment.LearnerEditFragmentSubcomponent.Factory {
      @Override
      public StatusEditActivityModule_LearnerEditFragment.LearnerEditFragmentSubcomponent create(
          LearnerEditFragment learnerEditFragment) {
        Preconditions.checkNotNull(learnerEditFragment);
        return new LearnerEditFragmentSubcomponentImpl(learnerEditFragment);
      }
    }

    /**
     * LearnerEditPresenter gets its own LearnerStatusRecyclerAdapter, and the fragment, like
     * StatusFragment, receives the PreferenceUtil twice.
     */
    private final class LearnerEditFragmentSubcomponentImpl
        implements StatusEditActivityModule_LearnerEditFragment.LearnerEditFragmentSubcomponent {
      private LearnerEditFragmentSubcomponentImpl(LearnerEditFragment instance) {}

      /**
       * A new adapter per call, bound to StatusEditActivity.
       */
      private LearnerStatusRecyclerAdapter getLearnerStatusRecyclerAdapter() {
        return new LearnerStatusRecyclerAdapter(activityContextProvider.get());
      }

      private LearnerEditPresenter getLearnerEditPresenter() {
        return injectLearnerEditPresenter(
            LearnerEditPresenter_Factory.newInstance(activityContextProvider.get()));
      }

      @Override
      public void inject(LearnerEditFragment learnerEditFragment) {
        injectLearnerEditFragment(learnerEditFragment);
      }

      /**
       * PreferenceUtil, NetworkApi and adapter are set in that order; the adapter belongs to this
       * presenter alone.
       */
      private LearnerEditPresenter injectLearnerEditPresenter(LearnerEditPresenter instance) {
        LearnerEditPresenter_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        LearnerEditPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        LearnerEditPresenter_MembersInjector.injectLearnerStatusRecyclerAdapter(
            instance, getLearnerStatusRecyclerAdapter());
        return instance;
      }

      private LearnerEditFragment injectLearnerEditFragment(LearnerEditFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        // The fragment's own preference field gets the same memoized PreferenceUtil already set in
        // the base field above.
        LearnerEditFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        // Built last, so a new presenter and adapter exist for each injection.
        LearnerEditFragment_MembersInjector.injectLearnerEditPresenter(
            instance, getLearnerEditPresenter());
        return instance;
      }
    }

    /**
     * Registered only in StatusEditActivity's map, like the learner-edit fragment.
     */
    private final class ServiceEditFragmentSubcomponentFactory
        implements StatusEditActivityModule_ServiceEditFragment.ServiceEditFragmentSubcomponent.Factory {
      @Override
      public StatusEditActivityModule_ServiceEditFragment.ServiceEditFragmentSubcomponent create(
          ServiceEditFragment serviceEditFragment) {
        Preconditions.checkNotNull(serviceEditFragment);
        return new ServiceEditFragmentSubcomponentImpl(serviceEditFragment);
      }
    }

    /**
     * Parallel to the learner-edit subcomponent: a presenter with its own
     * ServiceStatusRecyclerAdapter and a doubly set PreferenceUtil on the fragment.
     */
    private final class ServiceEditFragmentSubcomponentImpl
        implements StatusEditActivityModule_ServiceEditFragment.ServiceEditFragmentSubcomponent {
      private ServiceEditFragmentSubcomponentImpl(ServiceEditFragment instance) {}

      /**
       * A new adapter per call, bound to StatusEditActivity.
       */
      private ServiceStatusRecyclerAdapter getServiceStatusRecyclerAdapter() {
        return new ServiceStatusRecyclerAdapter(activityContextProvider.get());
      }

      private ServiceEditPresenter getServiceEditPresenter() {
        return injectServiceEditPresenter(
            ServiceEditPresenter_Factory.newInstance(activityContextProvider.get()));
      }

      @Override
      public void inject(ServiceEditFragment serviceEditFragment) {
        injectServiceEditFragment(serviceEditFragment);
      }

      /**
       * Sets the PreferenceUtil, the NetworkApi and the adapter on the new presenter, in that
       * order.
       */
      private ServiceEditPresenter injectServiceEditPresenter(ServiceEditPresenter instance) {
        ServiceEditPresenter_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        ServiceEditPresenter_MembersInjector.injectNetworkApi(instance, getNetworkApi());
        ServiceEditPresenter_MembersInjector.injectServiceStatusRecyclerAdapter(
            instance, getServiceStatusRecyclerAdapter());
        return instance;
      }

      private ServiceEditFragment injectServiceEditFragment(ServiceEditFragment instance) {
        BaseMvpFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseMvpFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        // The fragment's own preference field receives the same object as the base field.
        ServiceEditFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        ServiceEditFragment_MembersInjector.injectServiceEditPresenter(
            instance, getServiceEditPresenter());
        return instance;
      }
    }

    /**
     * CommonButtonDialogFragment factory for StatusEditActivity, the fourth separate binding of
     * this dialog class in this file.
     */
    private final class SEAM_CDF_CommonButtonDialogFragmentSubcomponentFactory
        implements StatusEditActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent
                .Factory {
      @Override
      public StatusEditActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent create(
          CommonButtonDialogFragment commonButtonDialogFragment) {
        Preconditions.checkNotNull(commonButtonDialogFragment);
        return new SEAM_CDF_CommonButtonDialogFragmentSubcomponentImpl(
            commonButtonDialogFragment);
      }
    }

    /**
     * Fills only the base dialog fields and builds no presenter.
     */
    private final class SEAM_CDF_CommonButtonDialogFragmentSubcomponentImpl
        implements StatusEditActivityModule_CommonDialogFragment.CommonButtonDialogFragmentSubcomponent {
      private SEAM_CDF_CommonButtonDialogFragmentSubcomponentImpl(
          CommonButtonDialogFragment instance) {}

      @Override
      public void inject(CommonButtonDialogFragment commonButtonDialogFragment) {
        injectCommonButtonDialogFragment(commonButtonDialogFragment);
      }

      private CommonButtonDialogFragment injectCommonButtonDialogFragment(
          CommonButtonDialogFragment instance) {
        // The parent activity is the memoized StatusEditActivity.
        BaseDialogFragment_MembersInjector.injectParentActivity(
            instance, activityContextProvider.get());
        BaseDialogFragment_MembersInjector.injectPreferenceUtil(
            instance, providePreferenceUtilProvider.get());
        BaseDialogFragment_MembersInjector.injectProgressDialogProvider(instance, provideProgressProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects the application before build. Modules cannot be supplied through this builder; build
   * creates them itself every time.
   */
  private static final class Builder extends ApplicationComponent.Builder {
    /**
     * Stays null until seedInstance is called; build checks it before creating the component.
     */
    private SmartMomApplication seedInstance;

    @Override
    public void seedInstance(SmartMomApplication application) {
      // Rejects a null application with a NullPointerException at this call rather than later in
      // build.
      this.seedInstance = Preconditions.checkNotNull(application);
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException when seedInstance was never called, so no component exists
      // without its application.
      Preconditions.checkBuilderRequirement(seedInstance, SmartMomApplication.class);
      // Each build creates a new component with new modules, so two builds would each hold their
      // own PreferenceUtil.
      return new DaggerApplicationComponent(new CommonUtilModule(), new NetworkModule(), seedInstance);
    }
  }
}
