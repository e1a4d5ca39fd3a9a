/*
 * Dagger factory that builds a new AppMetricaConfigurator on each get() from an AppMetricaTracker,
 * ReportSendingPermissions and a CrashReporter. The tracker and permissions are resolved when the
 * configurator is constructed. The crash reporter is wrapped so that it is resolved only when the
 * configurator first uses it.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new AppMetricaConfigurator(...) from its providers. */
public final class AppMetricaReporterFactory implements Factory<AppMetricaConfigurator> {
    private final Provider<AppMetricaTracker> appMetricaProvider;
    private final Provider<ReportSendingPermissions> reportSendingPermissionsProvider;
    private final Provider<CrashReporter> crashlyticsProvider;

    public AppMetricaReporterFactory(Provider<AppMetricaTracker> appMetricaProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider, Provider<CrashReporter> crashlyticsProvider) {
        this.appMetricaProvider = appMetricaProvider;
        this.reportSendingPermissionsProvider = reportSendingPermissionsProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public AppMetricaConfigurator get() {
        // DoubleCheck.lazy delays crashlyticsProvider.get() until the configurator first calls
        // Lazy.get(), then returns that same instance on later calls. Each get() makes a new Lazy,
        // so two configurators do not share one.
        return new AppMetricaConfigurator(appMetricaProvider.get(), reportSendingPermissionsProvider.get(), DoubleCheck.lazy(crashlyticsProvider));
    }

    public static AppMetricaReporterFactory create(Provider<AppMetricaTracker> appMetricaProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider, Provider<CrashReporter> crashlyticsProvider) {
        return new AppMetricaReporterFactory(appMetricaProvider, reportSendingPermissionsProvider, crashlyticsProvider);
    }
}
