/*
 * Declares Dagger bindings that map analytics, crash-reporting and analytics-configuration
 * interfaces to concrete implementation classes. Each @Binds method takes the implementation as
 * its parameter and returns the interface type, so injection sites ask for the interface and
 * Dagger supplies the bound class.
 */
package app.core;

import dagger.Binds;
import dagger.Module;

@Module
public interface AnalyticsBindingsModule {

    @Binds
    EventSender bindAnalytics(DefaultEventSender impl);

    @Binds
    AnalyticsConfigurator2 bindAnalyticsConfig(DefaultAnalyticsConfig impl);

    @Binds
    AnalyticsService bindFirebaseAnalytics(FirebaseAnalyticsLogger impl);

    @Binds
    AnalyticsService bindAppMetricaAnalytics(RemoteRepository impl);

    @Binds
    AnalyticsService bindWebEngageAnalytics(WebEngageAnalyticsTracker impl);

    @Binds
    CrashReporter bindCrashlytics(CrashlyticsReporter impl);

    @Binds
    CrashTracker bindFireBaseCrashlytics(FirebaseCrashTracker impl);

    @Binds
    CrashTracker bindAppMetricaCrashlytics(AppMetricaCrashTracker impl);

    @Binds
    AnalyticsConfigurator bindFirebaseConfig(FirebaseUserTracker tracker);

    @Binds
    AnalyticsConfigurator bindWebEngageConfig(WebEngageConfigurator configurator);

    @Binds
    AnalyticsConfigurator bindAppMetricaConfig(AppMetricaConfigurator tracker);
}
