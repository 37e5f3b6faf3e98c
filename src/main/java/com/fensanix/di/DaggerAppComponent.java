/*
 * Wires the app's object graph by hand. The public builder collects a Context and a
 * ConfigComponent, plus optional ApiModule and UserModule instances, and hands them to
 * AppComponentImpl. AppComponentImpl builds a chain of providers once, at construction. Most of
 * them are memoized, so every consumer shares one instance of each HTTP client, Retrofit,
 * repository, preference store and UI module. Member-injection methods and four child components
 * all read from those same parent providers. WorkManager workers reach the graph through a
 * DaggerWorkerFactory keyed by worker class.
 */
package com.fensanix.di;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.fensanix.BaseOperatorApplication;
import com.fensanix.BaseOperatorApplication_MembersInjector;
import com.fensanix.LaunchActivity;
import com.fensanix.LaunchActivity_MembersInjector;
import com.fensanix.api.di.ApiModule;
import com.fensanix.api.di.ApiModule_ProvidesApiUrlFactory;
import com.fensanix.api.di.ApiModule_ProvidesHalApiOkHttpClientFactory;
import com.fensanix.api.di.ApiModule_ProvidesHalApiRetrofitBuilderFactory;
import com.fensanix.api.di.ApiModule_ProvidesHalApiRetrofitFactory;
import com.fensanix.api.di.ApiModule_ProvidesInterceptorsFactory;
import com.fensanix.api.di.ApiModule_ProvidesOkHttpClientBuilderFactory;
import com.fensanix.api.features.ticketing.tickets.TicketsApiService;
import com.fensanix.api.features.user.account.AccountApiService;
import com.fensanix.api.features.user.account.LoginApiService;
import com.fensanix.api.preference.HeartbeatPreferences;
import com.fensanix.api.preference.OAuthTokenPreference;
import com.fensanix.api.repository.HeartbeatRepository;
import com.fensanix.api.repository.HeartbeatRepository_Factory;
import com.fensanix.api.repository.UserRepository;
import com.fensanix.api.service.OperatorApiService;
import com.fensanix.config.di.ConfigComponent;
import com.fensanix.features.about.di.AboutComponent;
import com.fensanix.features.about.di.AboutUiModule;
import com.fensanix.features.about.ui.activity.AboutActivity;
import com.fensanix.features.demo.di.DemoUiModule;
import com.fensanix.features.demo.di.DemoUiModule_Factory;
import com.fensanix.features.fcm.api.preference.PushNotificationPreferences;
import com.fensanix.features.fcm.api.preference.PushNotificationPreferences_Factory;
import com.fensanix.features.fcm.di.PushNotificationComponent;
import com.fensanix.features.fcm.di.PushNotificationUiModule;
import com.fensanix.features.fcm.ui.activity.PushNotificationActivity;
import com.fensanix.features.fcm.ui.activity.PushNotificationActivity_MembersInjector;
import com.fensanix.features.licence.di.LicenceComponent;
import com.fensanix.features.licence.di.LicenceUiModule;
import com.fensanix.features.notifications.api.worker.ExpiredTicketWorker;
import com.fensanix.features.notifications.api.worker.ExpiredTicketWorker_Factory_Factory;
import com.fensanix.features.notifications.api.worker.HeartbeatWorker;
import com.fensanix.features.notifications.api.worker.HeartbeatWorker_Factory_Factory;
import com.fensanix.features.offboarding.di.DecommissionedUiModule;
import com.fensanix.features.tickets.api.source.TicketsDatabaseSource;
import com.fensanix.features.tickets.api.worker.TicketRefreshWorker;
import com.fensanix.features.tickets.api.worker.TicketRefreshWorker_Factory_Factory;
import com.fensanix.features.update.di.UpdateUiModule;
import com.fensanix.features.whatsnew.api.helper.ReleaseApiService;
import com.fensanix.features.whatsnew.api.helper.ReleaseRepository;
import com.fensanix.features.whatsnew.api.helper.ReleaseRepository_Factory;
import com.fensanix.features.whatsnew.di.WhatsNewComponent;
import com.fensanix.features.whatsnew.di.WhatsNewUiModule;
import com.fensanix.features.whatsnew.ui.activity.ReleasesActivity;
import com.fensanix.features.whatsnew.ui.activity.ReleasesActivity_MembersInjector;
import com.fensanix.features.whatsnew.utils.WhatsNewPreferences;
import com.fensanix.features.whatsnew.utils.WhatsNewPreferences_Factory;
import com.fensanix.framework.di.ChildWorkerFactory;
import com.fensanix.framework.di.DaggerWorkerFactory;
import com.fensanix.framework.di.FrameworkModule;
import com.fensanix.framework.di.FrameworkModule_ProvidesSharedAppScopeFactory;
import com.fensanix.framework.ui.AboutItem;
import com.fensanix.mapping.api.preference.OperatorPreferences;
import com.fensanix.mapping.api.preference.OperatorPreferences_Factory;
import com.fensanix.puffin.api.repository.PuffinWorkerRepository;
import com.fensanix.puffin.api.repository.PuffinWorkerRepository_Factory;
import com.fensanix.puffin.di.PuffinModule;
import com.fensanix.puffin.di.PuffinModule_ProvidesHeartbeatPreferencesFactory;
import com.fensanix.puffin.di.PuffinModule_ProvidesTicketsApiServiceFactory;
import com.fensanix.puffin.di.PuffinModule_ProvidesTicketsDataSourceFactory;
import com.fensanix.user.di.UserModule;
import com.fensanix.user.di.UserModule_ProvidesAccountApiServiceFactory;
import com.fensanix.user.di.UserModule_ProvidesLoginApiServiceFactory;
import com.fensanix.user.di.UserModule_ProvidesOAuthTokenPreferencesFactory;
import com.fensanix.user.di.UserModule_ProvidesUserRepositoryFactory;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Returns a new, empty builder on each call. Callers must set context and config before build(),
  // or build() fails.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the build inputs. context and config are required. api and userModule fall back to
  // new default modules when they are not set. Each setter returns this so calls can be chained.
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    private ConfigComponent config;

    private ApiModule api;

    private UserModule userModule;

    @Override
    public Builder context(Context context) {
      // Rejects null immediately, so a missing value fails at the setter rather than later during
      // graph construction. The other setters follow the same rule.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder config(ConfigComponent config) {
      this.config = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public Builder api(ApiModule api) {
      this.api = Preconditions.checkNotNull(api);
      return this;
    }

    @Override
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails the build when either required input was never set. Unlike api and userModule, these
      // two have no default.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(config, ConfigComponent.class);
      // Optional modules are created here only when the caller did not supply one. A supplied
      // ApiModule or UserModule can therefore replace the default URL, interceptor or user wiring.
      if (api == null) {
        this.api = new ApiModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // FrameworkModule, PuffinModule and AppModule cannot be supplied through the builder, so a
      // fresh instance of each is always created here.
      return new AppComponentImpl(api, new FrameworkModule(), userModule, new PuffinModule(), new AppModule(), context, config);
    }
  }

  // Holds every provider of the graph in its fields. Child components keep a reference to this
  // instance and read these fields directly, so anything a child obtains is the same memoized
  // object the parent hands out.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference passed to each child component constructor.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept as a plain field so that config() returns the exact instance given to the builder,
     * without going through configProvider.
     */
    private final ConfigComponent config;

    /**
     * The provider fields are not final because initialize() assigns them after the constructor
     * starts. Each one is null until initialize() has run.
     */
    private Provider<Context> contextProvider;

    private Provider<ConfigComponent> configProvider;

    private Provider<String> providesApiUrlProvider;

    private Provider<List<Interceptor>> providesInterceptorsProvider;

    private Provider<OkHttpClient.Builder> providesOkHttpClientBuilderProvider;

    private Provider<OkHttpClient> providesHalApiOkHttpClientProvider;

    private Provider<Retrofit.Builder> providesRetrofitBuilderProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<ReleaseApiService> providesReleaseApiServiceProvider;

    private Provider<WhatsNewPreferences> whatsNewPreferencesProvider;

    private Provider<CoroutineScope> providesSharedAppScopeProvider;

    private Provider<ReleaseRepository> releaseRepositoryProvider;

    private Provider<Retrofit.Builder> providesHalApiRetrofitBuilderProvider;

    private Provider<Retrofit> providesHalApiRetrofitProvider;

    private Provider<OperatorApiService> providesOperatorApiServiceProvider;

    private Provider<OperatorPreferences> operatorPreferencesProvider;

    private Provider<OAuthTokenPreference> providesOAuthTokenPreferencesProvider;

    private Provider<LoginApiService> providesLoginApiServiceProvider;

    private Provider<AccountApiService> providesAccountApiServiceProvider;

    private Provider<UserRepository> providesUserRepositoryProvider;

    private Provider<TicketsApiService> providesTicketsApiServiceProvider;

    private Provider<TicketsDatabaseSource> providesTicketsDataSourceProvider;

    private Provider<HeartbeatPreferences> providesHeartbeatPreferencesProvider;

    private Provider<HeartbeatRepository> heartbeatRepositoryProvider;

    private Provider<PuffinWorkerRepository> puffinWorkerRepositoryProvider;

    /**
     * Unlike the surrounding fields, the three worker-factory providers are not wrapped in
     * DoubleCheck here, so this component does not memoize what they return.
     */
    private Provider<HeartbeatWorker.Factory> heartbeatWorkerFactoryProvider;

    private Provider<ExpiredTicketWorker.Factory> expiredTicketWorkerFactoryProvider;

    private Provider<TicketRefreshWorker.Factory> ticketRefreshWorkerFactoryProvider;

    private Provider<ArrayList<AboutItem>> aboutItemsProvider;

    private Provider<AppUiModule> providesAppUiModuleProvider;

    private Provider<DecommissionedUiModule> providesDecommissionedUiModuleProvider;

    private Provider<UpdateUiModule> providesUpdateUiModuleProvider;

    private Provider<WhatsNewUiModule> providesWhatsNewUiModuleProvider;

    private Provider<LicenceUiModule> providesLicenceUiModuleProvider;

    private Provider<AboutUiModule> providesAboutUiModuleProvider;

    private Provider<DemoUiModule> demoUiModuleProvider;

    private Provider<PushNotificationUiModule> providesPushNotificationUiModuleProvider;

    private Provider<PushNotificationPreferences> pushNotificationPreferencesProvider;

    /**
     * Stores config first, then builds every provider in one pass. All accessors are usable once
     * the constructor returns.
     */
    private AppComponentImpl(ApiModule apiModuleParam, FrameworkModule frameworkModuleParam,
        UserModule userModuleParam, PuffinModule puffinModuleParam, AppModule appModuleParam,
        Context contextParam, ConfigComponent configParam) {
      this.config = configParam;
      initialize(apiModuleParam, frameworkModuleParam, userModuleParam, puffinModuleParam, appModuleParam, contextParam, configParam);
    }

    /**
     * Builds a new immutable map with three entries on every call, one per worker class. The raw
     * casts are needed because a Provider of HeartbeatWorker.Factory is not assignable to a
     * Provider of ChildWorkerFactory at the type level. Adding a worker means adding both its
     * provider field and a key/value pair here. ImmutableMap.of rejects duplicate keys.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>>of(HeartbeatWorker.class, (javax.inject.Provider) heartbeatWorkerFactoryProvider, ExpiredTicketWorker.class, (javax.inject.Provider) expiredTicketWorkerFactoryProvider, TicketRefreshWorker.class, (javax.inject.Provider) ticketRefreshWorkerFactoryProvider);
    }

    /**
     * Creates a new DaggerWorkerFactory, with a new map, each time it is called. The providers
     * inside the map are shared.
     */
    private DaggerWorkerFactory daggerWorkerFactory() {
      return new DaggerWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    /**
     * Order matters. Each factory's create() receives the current value of the provider fields it
     * depends on. A field used before it is assigned would be passed as null. For example,
     * providesRetrofitProvider needs providesApiUrlProvider, providesHalApiOkHttpClientProvider
     * and providesRetrofitBuilderProvider to be assigned above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam, final FrameworkModule frameworkModuleParam,
        final UserModule userModuleParam, final PuffinModule puffinModuleParam,
        final AppModule appModuleParam, final Context contextParam,
        final ConfigComponent configParam) {
      // Wraps the caller's Context so that every provider depending on it receives that same
      // object.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck.provider memoizes. The first get() runs the underlying factory, and later
      // calls return that same object, with double-checked locking for concurrent callers. Nothing
      // is created here. Objects are built lazily on the first get().
      this.providesApiUrlProvider = DoubleCheck.provider(ApiModule_ProvidesApiUrlFactory.create(apiModuleParam));
      this.providesInterceptorsProvider = DoubleCheck.provider(ApiModule_ProvidesInterceptorsFactory.create(apiModuleParam, contextProvider));
      this.providesOkHttpClientBuilderProvider = DoubleCheck.provider(ApiModule_ProvidesOkHttpClientBuilderFactory.create(apiModuleParam, contextProvider, providesInterceptorsProvider));
      // The one OkHttpClient.Builder, with its interceptors, feeds both this HAL client and the
      // AppModule Retrofit builder below.
      this.providesHalApiOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesHalApiOkHttpClientFactory.create(apiModuleParam, providesOkHttpClientBuilderProvider));
      this.providesRetrofitBuilderProvider = DoubleCheck.provider(AppModule_ProvidesRetrofitBuilderFactory.create(appModuleParam, providesOkHttpClientBuilderProvider));
      // This Retrofit combines the AppModule builder with the shared API URL and the HAL
      // OkHttpClient. It is used only for the release API service below.
      this.providesRetrofitProvider = DoubleCheck.provider(AppModule_ProvidesRetrofitFactory.create(appModuleParam, providesApiUrlProvider, providesHalApiOkHttpClientProvider, providesRetrofitBuilderProvider));
      this.providesReleaseApiServiceProvider = DoubleCheck.provider(AppModule_ProvidesReleaseApiServiceFactory.create(appModuleParam, providesRetrofitProvider));
      this.whatsNewPreferencesProvider = DoubleCheck.provider(WhatsNewPreferences_Factory.create(contextProvider));
      // Assigned here because releaseRepositoryProvider, the next provider to need config, is
      // created two lines later.
      this.configProvider = InstanceFactory.create(configParam);
      // One coroutine scope is shared by ReleaseRepository and HeartbeatRepository, because both
      // receive this same memoized provider.
      this.providesSharedAppScopeProvider = DoubleCheck.provider(FrameworkModule_ProvidesSharedAppScopeFactory.create(frameworkModuleParam));
      this.releaseRepositoryProvider = DoubleCheck.provider(ReleaseRepository_Factory.create(providesReleaseApiServiceProvider, whatsNewPreferencesProvider, configProvider, providesSharedAppScopeProvider));
      this.providesHalApiRetrofitBuilderProvider = DoubleCheck.provider(ApiModule_ProvidesHalApiRetrofitBuilderFactory.create(apiModuleParam));
      // A second Retrofit, built from the ApiModule builder but with the same URL and HAL client
      // as the one above. The operator, login, account and tickets services are all created from
      // it.
      this.providesHalApiRetrofitProvider = DoubleCheck.provider(ApiModule_ProvidesHalApiRetrofitFactory.create(apiModuleParam, providesApiUrlProvider, providesHalApiOkHttpClientProvider, providesHalApiRetrofitBuilderProvider));
      this.providesOperatorApiServiceProvider = DoubleCheck.provider(AppModule_ProvidesOperatorApiServiceFactory.create(appModuleParam, providesHalApiRetrofitProvider));
      this.operatorPreferencesProvider = DoubleCheck.provider(OperatorPreferences_Factory.create(contextProvider));
      this.providesOAuthTokenPreferencesProvider = DoubleCheck.provider(UserModule_ProvidesOAuthTokenPreferencesFactory.create(userModuleParam, contextProvider));
      this.providesLoginApiServiceProvider = DoubleCheck.provider(UserModule_ProvidesLoginApiServiceFactory.create(userModuleParam, providesHalApiRetrofitProvider));
      this.providesAccountApiServiceProvider = DoubleCheck.provider(UserModule_ProvidesAccountApiServiceFactory.create(userModuleParam, providesHalApiRetrofitProvider));
      // UserRepository depends on the token preferences and on both user API services, so all
      // three must be assigned above this line.
      this.providesUserRepositoryProvider = DoubleCheck.provider(UserModule_ProvidesUserRepositoryFactory.create(userModuleParam, providesOAuthTokenPreferencesProvider, providesLoginApiServiceProvider, providesAccountApiServiceProvider));
      this.providesTicketsApiServiceProvider = DoubleCheck.provider(PuffinModule_ProvidesTicketsApiServiceFactory.create(puffinModuleParam, providesHalApiRetrofitProvider));
      this.providesTicketsDataSourceProvider = DoubleCheck.provider(PuffinModule_ProvidesTicketsDataSourceFactory.create(puffinModuleParam, contextProvider));
      this.providesHeartbeatPreferencesProvider = DoubleCheck.provider(PuffinModule_ProvidesHeartbeatPreferencesFactory.create(puffinModuleParam, contextProvider));
      this.heartbeatRepositoryProvider = DoubleCheck.provider(HeartbeatRepository_Factory.create(providesHeartbeatPreferencesProvider, configProvider, providesSharedAppScopeProvider));
      // Takes five dependencies, all of which must already be assigned. Because it is memoized,
      // all three worker factories below share one repository instance.
      this.puffinWorkerRepositoryProvider = DoubleCheck.provider(PuffinWorkerRepository_Factory.create(contextProvider, providesUserRepositoryProvider, providesTicketsApiServiceProvider, providesTicketsDataSourceProvider, heartbeatRepositoryProvider));
      // These three providers all depend on the single repository provider above.
      this.heartbeatWorkerFactoryProvider = HeartbeatWorker_Factory_Factory.create(puffinWorkerRepositoryProvider);
      this.expiredTicketWorkerFactoryProvider = ExpiredTicketWorker_Factory_Factory.create(puffinWorkerRepositoryProvider);
      this.ticketRefreshWorkerFactoryProvider = TicketRefreshWorker_Factory_Factory.create(puffinWorkerRepositoryProvider);
      // AboutItemsFactory takes only the module and no Context, so the same list object is
      // returned to every caller of aboutItems(). Any change made to it by one caller is seen by
      // all others.
      this.aboutItemsProvider = DoubleCheck.provider(AppModule_AboutItemsFactory.create(appModuleParam));
      this.providesAppUiModuleProvider = DoubleCheck.provider(AppModule_ProvidesAppUiModuleFactory.create(appModuleParam, contextProvider));
      this.providesDecommissionedUiModuleProvider = DoubleCheck.provider(AppModule_ProvidesDecommissionedUiModuleFactory.create(appModuleParam, contextProvider));
      this.providesUpdateUiModuleProvider = DoubleCheck.provider(AppModule_ProvidesUpdateUiModuleFactory.create(appModuleParam, contextProvider));
      this.providesWhatsNewUiModuleProvider = DoubleCheck.provider(AppModule_ProvidesWhatsNewUiModuleFactory.create(appModuleParam, contextProvider));
      this.providesLicenceUiModuleProvider = DoubleCheck.provider(AppModule_ProvidesLicenceUiModuleFactory.create(appModuleParam, contextProvider));
      this.providesAboutUiModuleProvider = DoubleCheck.provider(AppModule_ProvidesAboutUiModuleFactory.create(appModuleParam, contextProvider));
      // Built from its own factory with the Context, not through AppModule, but memoized in the
      // same way as the UI modules around it.
      this.demoUiModuleProvider = DoubleCheck.provider(DemoUiModule_Factory.create(contextProvider));
      this.providesPushNotificationUiModuleProvider = DoubleCheck.provider(AppModule_ProvidesPushNotificationUiModuleFactory.create(appModuleParam, contextProvider));
      this.pushNotificationPreferencesProvider = DoubleCheck.provider(PushNotificationPreferences_Factory.create(contextProvider));
    }

    @Override
    public ConfigComponent config() {
      return config;
    }

    @Override
    public void inject(BaseOperatorApplication operatorApplication) {
      injectBaseOperatorApplication(operatorApplication);
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    @Override
    public OperatorPreferences operatorPrefs() {
      return operatorPreferencesProvider.get();
    }

    @Override
    public ArrayList<AboutItem> aboutItems() {
      return aboutItemsProvider.get();
    }

    @Override
    public AppUiModule appUiModule() {
      return providesAppUiModuleProvider.get();
    }

    @Override
    public DecommissionedUiModule decommissionedUiModule() {
      return providesDecommissionedUiModuleProvider.get();
    }

    @Override
    public UpdateUiModule updateUiModule() {
      return providesUpdateUiModuleProvider.get();
    }

    @Override
    public WhatsNewUiModule whatsNewUiModule() {
      return providesWhatsNewUiModuleProvider.get();
    }

    @Override
    public LicenceUiModule licenceUiModule() {
      return providesLicenceUiModuleProvider.get();
    }

    @Override
    public AboutUiModule aboutUiModule() {
      return providesAboutUiModuleProvider.get();
    }

    @Override
    public DemoUiModule demoUiModule() {
      return demoUiModuleProvider.get();
    }

    @Override
    public PushNotificationUiModule pushNotificationUiModule() {
      return providesPushNotificationUiModuleProvider.get();
    }

    @Override
    public WhatsNewComponent whatsNewComponent() {
      return new WhatsNewComponentImpl(appComponentImpl);
    }

    @Override
    public LicenceComponent licenceComponent() {
      return new LicenceComponentImpl(appComponentImpl);
    }

    @Override
    public AboutComponent aboutComponent() {
      return new AboutComponentImpl(appComponentImpl);
    }

    @Override
    public PushNotificationComponent pushNotificationComponent() {
      return new PushNotificationComponentImpl(appComponentImpl);
    }

    /**
     * A new DaggerWorkerFactory is built at injection time from the current worker-factory
     * providers.
     */
    private BaseOperatorApplication injectBaseOperatorApplication(
        BaseOperatorApplication instance) {
      BaseOperatorApplication_MembersInjector.injectWorkerInjectorFactory(instance, daggerWorkerFactory());
      return instance;
    }

    /**
     * Each get() here can trigger a whole chain on first use. For example,
     * releaseRepositoryProvider.get() first builds the release API service, which needs the
     * AppModule Retrofit, which in turn needs the OkHttp builder and interceptors, before the
     * repository itself is created.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectReleaseRepository(instance, releaseRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectOperatorApi(instance, providesOperatorApiServiceProvider.get());
      LaunchActivity_MembersInjector.injectOperatorPreferences(instance, operatorPreferencesProvider.get());
      return instance;
    }
  }

  // Child component for release-notes screens. It holds only the parent reference and returns
  // objects from the parent's memoized providers.
  private static final class WhatsNewComponentImpl implements WhatsNewComponent {
    private final AppComponentImpl appComponentImpl;

    private final WhatsNewComponentImpl whatsNewComponentImpl = this;

    private WhatsNewComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WhatsNewPreferences preferences() {
      // Returns the same WhatsNewPreferences instance that ReleaseRepository receives from the
      // parent.
      return appComponentImpl.whatsNewPreferencesProvider.get();
    }

    @Override
    public void inject(ReleasesActivity releasesActivity) {
      injectReleasesActivity(releasesActivity);
    }

    private ReleasesActivity injectReleasesActivity(ReleasesActivity instance) {
      // The activity receives the same ReleaseRepository that LaunchActivity is given.
      ReleasesActivity_MembersInjector.injectReleaseRepository(instance, appComponentImpl.releaseRepositoryProvider.get());
      return instance;
    }
  }

  // Holds only the parent reference. Its type declares no members, so this class adds nothing
  // else.
  private static final class LicenceComponentImpl implements LicenceComponent {
    private final AppComponentImpl appComponentImpl;

    private final LicenceComponentImpl licenceComponentImpl = this;

    private LicenceComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Holds only the parent reference, for the about screen.
  private static final class AboutComponentImpl implements AboutComponent {
    private final AppComponentImpl appComponentImpl;

    private final AboutComponentImpl aboutComponentImpl = this;

    private AboutComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
    }
  }

  // Child component for the push-notification screen. It reads preferences from the parent's
  // memoized provider.
  private static final class PushNotificationComponentImpl implements PushNotificationComponent {
    private final AppComponentImpl appComponentImpl;

    private final PushNotificationComponentImpl pushNotificationComponentImpl = this;

    private PushNotificationComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PushNotificationActivity activity) {
      injectPushNotificationActivity(activity);
    }

    private PushNotificationActivity injectPushNotificationActivity(PushNotificationActivity instance) {
      // The same PushNotificationPreferences instance is returned on every injection, because the
      // parent provider is memoized.
      PushNotificationActivity_MembersInjector.injectPreferences(instance, appComponentImpl.pushNotificationPreferencesProvider.get());
      return instance;
    }
  }
}
