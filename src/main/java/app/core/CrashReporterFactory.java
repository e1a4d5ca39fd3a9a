/*
 * Creates a new CrashlyticsReporter on every get(), with no caching in this factory. The two crash
 * trackers are passed in as lazy wrappers, so neither tracker is built until the reporter first
 * uses it. The report-sending permissions are fetched right away.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new CrashlyticsReporter(...) from its providers, as the CrashReporter binding. */
public final class CrashReporterFactory implements Factory<CrashReporter> {
    private final Provider<? extends CrashTracker> firebaseCrashlyticsProvider;
    private final Provider<? extends CrashTracker> appMetricaCrashlyticsProvider;
    private final Provider<ReportSendingPermissions> reportSendingPermissionsProvider;

    public CrashReporterFactory(Provider<? extends CrashTracker> firebaseCrashlyticsProvider, Provider<? extends CrashTracker> appMetricaCrashlyticsProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider) {
        this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
        this.appMetricaCrashlyticsProvider = appMetricaCrashlyticsProvider;
        this.reportSendingPermissionsProvider = reportSendingPermissionsProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CrashReporter get() {
        // The casts widen Provider<? extends CrashTracker> to Provider<CrashTracker> so that
        // DoubleCheck.lazy yields Lazy<CrashTracker>. Each lazy wrapper calls its provider at most
        // once and then keeps that tracker.
        return new CrashlyticsReporter(DoubleCheck.lazy((Provider<CrashTracker>) firebaseCrashlyticsProvider), DoubleCheck.lazy((Provider<CrashTracker>) appMetricaCrashlyticsProvider), reportSendingPermissionsProvider.get());
    }

    public static CrashReporterFactory create(Provider<? extends CrashTracker> firebaseCrashlyticsProvider, Provider<? extends CrashTracker> appMetricaCrashlyticsProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider) {
        return new CrashReporterFactory(firebaseCrashlyticsProvider, appMetricaCrashlyticsProvider, reportSendingPermissionsProvider);
    }
}
