/*
 * Builds the graph of analytics, crash-reporting and string-resource services behind
 * ReportComponent, using Firebase Crashlytics, Yandex AppMetrica and WebEngage. A caller fills the
 * Builder through its bind methods and then calls build(). build() checks the required inputs,
 * creates one AppServicesModule and assigns each provider field in dependency order. It wraps most
 * providers in DoubleCheck or SingleCheck so they hand out a cached instance. The four getters
 * only read providers that build() has finished wiring. Several providers reach the crash reporter
 * through delegateFactory, whose real provider is attached partway through build(), before the
 * component is returned.
 */
package app.core;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;
import com.yandex.metrica.YandexMetricaConfig;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.SingleCheck;

/**
 * Every provider field is assigned by Builder.build() on a fresh instance and by nothing else in
 * this class, so the getters rely on build() having run.
 */
public final class AnalyticsComponent implements ReportComponent {

    /**
     * DoubleCheck-wrapped in build(): the first get() creates the FirebaseCrashlytics value, and
     * later calls from any thread return that same object.
     */
    public Provider<FirebaseCrashlytics> settingsProvider;

    public Factory<Application> applicationInstance;

    /**
     * Not wrapped in a caching provider, so this binding memoizes nothing itself; it feeds the
     * events and Firebase tracker factories.
     */
    public AppContextFactory appModule;

    public Factory<ReportSendingPermissions> sendingPermissions;

    public Provider<FirebaseTokenProvider> sessionProvider;

    /**
     * Created empty in build() and filled by DelegateFactory.setDelegate; a get() before that
     * throws IllegalStateException.
     */
    public DelegateFactory<CrashReporter> delegateFactory;

    public Provider<FirebaseUserTracker> eventsProvider;

    public Provider<FirebaseCrashTracker> crashlyticsProvider;

    public Factory<ReportProvidersKey> analyticsProvidersKey;

    public Provider<YandexMetricaConfig> yandexConfigProvider;

    /**
     * Like appModule, left uncached and built from the module plus a FirebaseInstanceIdFactory
     * binding.
     */
    public AppStartupFactory appStartupModule;

    public Provider<AppMetricaTracker> metricaProvider;

    public Provider<AppMetricaConfigurator> reporterProvider;

    public Provider<AppMetricaCrashTracker> exceptionReporterProvider;

    public Provider<ResourceStringProvider> stringResourceProvider;

    public Provider<FirebaseAnalyticsLogger> tokenProvider;

    public Provider<RemoteRepository> crashReporterProvider;

    public Provider<WebEngageWrapper> webEngageProvider;

    public Provider<WebEngageConfig> webEngageConfigProvider;

    public Provider<WebEngageActivityLifeCycleCallbacks> lifecycleCallbacksProvider;

    public Provider<FirebaseTokenManager> nullableConfigProvider;

    public Provider<WebEngageConfigurator> analyticsHubProvider;

    public Provider<WebEngageAnalyticsTracker> eventTrackerProvider;

    public Provider<DefaultEventSender> analyticsProvider;

    public Provider<DefaultAnalyticsConfig> configProvider;

    /**
     * Bind the five required values before build(), or build() throws IllegalStateException.
     */
    public static ReportComponent.Builder builder() {
        return new Builder(0);
    }

    @Override
    public EventSender getAnalytics() {
        // DoubleCheck means every call returns the same DefaultEventSender for this component.
        return analyticsProvider.get();
    }

    @Override
    public AnalyticsConfigurator2 getConfig() {
        return configProvider.get();
    }

    @Override
    public CrashReporter getCrashlytics() {
        // Returns whatever provider was set as the delegate in build().
        return delegateFactory.get();
    }

    @Override
    public ResourceStringProvider getStringResourceProvider() {
        // SingleCheck caches the first value too, but concurrent first calls may each run the
        // factory before one result is kept.
        return stringResourceProvider.get();
    }

    /**
     * Collects the component's inputs; each bind method returns this for chaining.
     */
    public static final class Builder implements ReportComponent.Builder {

        public Application application;

        public ReportSendingPermissions sendingPermissionsModule;

        public ReportProvidersKey analyticsProvidersKeyModule;

        /**
         * Optional: the only input that its bind method accepts as null and build() does not
         * check; it reaches FirebaseTokenRefresherFactory through InstanceFactory.createNullable.
         */
        public FirebaseTokenRefreshApi firebaseTokenApi;

        public SmallNotificationResDrawable smallNotificationResDrawable;

        /**
         * Required; wrapped and handed to NonFatalCrashMessageFactory for the AppMetrica client.
         */
        public String appMetricaNonFatalCrashMessage;

        private Builder() {
        }

        public Builder(int i) {
            this();
        }

        @Override
        public ReportComponent build() {
            // Each check throws IllegalStateException naming the class if its field is still null,
            // so a skipped bind call fails here rather than on first use.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(sendingPermissionsModule, ReportSendingPermissions.class);
            Preconditions.checkBuilderRequirement(analyticsProvidersKeyModule, ReportProvidersKey.class);
            Preconditions.checkBuilderRequirement(smallNotificationResDrawable, SmallNotificationResDrawable.class);
            Preconditions.checkBuilderRequirement(appMetricaNonFatalCrashMessage, String.class);
            // One module instance backs every module-based factory below.
            AppServicesModule module = new AppServicesModule();
            AnalyticsComponent component = new AnalyticsComponent();
            component.settingsProvider = DoubleCheck.provider(FirebaseCrashlyticsFactory.create(module));
            component.applicationInstance = InstanceFactory.create(application);
            component.appModule = AppContextFactory.create(module, component.applicationInstance);
            component.sendingPermissions = InstanceFactory.create(sendingPermissionsModule);
            component.sessionProvider = SingleCheck.provider(AnalyticsSessionFactory.create(component.applicationInstance));
            // The crash reporter depends on providers created below, so it is bound through a delegate.
            component.delegateFactory = new DelegateFactory<>();
            // delegateFactory is passed here while still empty; no get() runs during build(), so
            // the delegate is attached before anything can read it through this provider.
            component.eventsProvider = DoubleCheck.provider(AnalyticsEventsFactory.create(component.appModule,
                    component.sendingPermissions, component.sessionProvider, component.delegateFactory));
            component.crashlyticsProvider = DoubleCheck.provider(FirebaseCrashlyticsReporterFactory.create(
                    component.settingsProvider, component.eventsProvider));
            component.analyticsProvidersKey = InstanceFactory.create(analyticsProvidersKeyModule);
            component.yandexConfigProvider = DoubleCheck.provider(YandexMetricaConfigFactory.create(module,
                    component.analyticsProvidersKey));
            // Built locally rather than stored in a field, since only metricaProvider uses it.
            NonFatalCrashMessageFactory nonFatalCrashMessage = NonFatalCrashMessageFactory.create(module,
                    InstanceFactory.create(appMetricaNonFatalCrashMessage));
            // SingleCheck rather than DoubleCheck: the AppMetrica client is cached, but concurrent
            // first calls may each build one.
            component.metricaProvider = SingleCheck.provider(AppMetricaClientFactory.create(
                    component.yandexConfigProvider, component.applicationInstance, nonFatalCrashMessage));
            component.reporterProvider = DoubleCheck.provider(AppMetricaReporterFactory.create(component.metricaProvider,
                    component.sendingPermissions, component.delegateFactory));
            component.exceptionReporterProvider = DoubleCheck.provider(AppMetricaExceptionReporterFactory.create(
                    component.metricaProvider, component.reporterProvider));
            // setDelegate may be called only once; it closes the cycle in which the crash reporter
            // needs crashlyticsProvider and exceptionReporterProvider, and those reach back to
            // delegateFactory through eventsProvider and reporterProvider.
            DelegateFactory.setDelegate(component.delegateFactory, DoubleCheck.provider(CrashReporterFactory.create(
                    component.crashlyticsProvider, component.exceptionReporterProvider, component.sendingPermissions)));
            // ContextFactory derives the context from the application binding; the wrapped result
            // is cached by SingleCheck.
            component.stringResourceProvider = SingleCheck.provider(ContextInstanceFactory.create(
                    ContextFactory.create(module, component.applicationInstance)));
            component.tokenProvider = DoubleCheck.provider(FirebaseTrackerFactory.create(component.appModule,
                    component.stringResourceProvider, component.delegateFactory, component.eventsProvider));
            component.crashReporterProvider = DoubleCheck.provider(RemoteRepositoryFactory.create(
                    component.stringResourceProvider, component.metricaProvider, component.reporterProvider));
            // Built with no inputs and shared by analyticsHubProvider and eventTrackerProvider.
            component.webEngageProvider = SingleCheck.provider(WebEngageWrapperFactory.create());
            Factory<SmallNotificationResDrawable> smallNotificationDrawable = InstanceFactory.create(smallNotificationResDrawable);
            component.webEngageConfigProvider = DoubleCheck.provider(WebEngageConfigFactory.create(module,
                    component.analyticsProvidersKey, smallNotificationDrawable));
            component.lifecycleCallbacksProvider = DoubleCheck.provider(WebEngageLifecycleCallbacksFactory.create(module,
                    component.webEngageConfigProvider, component.applicationInstance));
            component.appStartupModule = AppStartupFactory.create(module, FirebaseInstanceIdFactory.create(module));
            // createNullable lets a null firebaseTokenApi through, so the token refresher gets
            // null when bindFirebaseTokenRefreshApi was never called or was given null.
            component.nullableConfigProvider = DoubleCheck.provider(FirebaseTokenRefresherFactory.create(
                    InstanceFactory.createNullable(firebaseTokenApi)));
            // Depends on eight providers, including the session, permissions and token refresher
            // above; eventTrackerProvider and configProvider both reuse this cached instance.
            component.analyticsHubProvider = DoubleCheck.provider(WebEngageManagerFactory.create(
                    component.webEngageProvider, component.applicationInstance, component.lifecycleCallbacksProvider,
                    component.appStartupModule, component.delegateFactory, component.sendingPermissions,
                    component.sessionProvider, component.nullableConfigProvider));
            component.eventTrackerProvider = DoubleCheck.provider(WebEngageTrackerFactory.create(
                    component.webEngageProvider, component.stringResourceProvider, component.delegateFactory,
                    component.analyticsHubProvider));
            // getAnalytics() reads this; it is built from the Firebase logger, remote repository
            // and WebEngage tracker providers plus the sending permissions.
            component.analyticsProvider = DoubleCheck.provider(AnalyticsSenderFactory.create(component.tokenProvider,
                    component.crashReporterProvider, component.eventTrackerProvider, component.sendingPermissions));
            component.configProvider = DoubleCheck.provider(AnalyticsConfiguratorImplFactory.create(
                    component.analyticsHubProvider, component.reporterProvider, component.eventsProvider,
                    component.sendingPermissions));
            // Every provider field, including the delegate, has been assigned by this point.
            return component;
        }

        @Override
        public Builder bindAnalyticsProvidersKey(ReportProvidersKey appServiceModule) {
            // checkNotNull throws NullPointerException at bind time, unlike the
            // IllegalStateException that build() raises when a bind call is skipped.
            this.analyticsProvidersKeyModule = Preconditions.checkNotNull(appServiceModule);
            return this;
        }

        @Override
        public Builder bindAnalyticsSendingPermissions(ReportSendingPermissions eventSenderModule) {
            this.sendingPermissionsModule = Preconditions.checkNotNull(eventSenderModule);
            return this;
        }

        @Override
        public Builder bindApp(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder bindAppMetricaNonFatalCrashMessage(String message) {
            this.appMetricaNonFatalCrashMessage = Preconditions.checkNotNull(message);
            return this;
        }

        @Override
        public Builder bindFirebaseTokenRefreshApi(FirebaseTokenRefreshApi api) {
            // No null check here, matching the createNullable binding in build().
            this.firebaseTokenApi = api;
            return this;
        }

        @Override
        public Builder bindSmallNotificationResDrawable(SmallNotificationResDrawable drawable) {
            this.smallNotificationResDrawable = Preconditions.checkNotNull(drawable);
            return this;
        }
    }
}
