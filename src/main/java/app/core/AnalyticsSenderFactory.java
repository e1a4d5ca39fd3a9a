/*
 * Builds the default event sender from the Firebase, AppMetrica and WebEngage analytics services
 * plus the report-sending permissions. Every get() resolves all four providers and returns a new
 * DefaultEventSender.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new DefaultEventSender(...) from its providers. */
public final class AnalyticsSenderFactory implements Factory<DefaultEventSender> {
    /**
     * Firebase comes first here, while the configuration factory lists WebEngage first. The three
     * providers share one bounded type, so a swapped pair still compiles but wires the wrong
     * vendor.
     */
    private final Provider<? extends AnalyticsService> firebaseAnalyticsProvider;
    private final Provider<? extends AnalyticsService> appMetricaAnalyticsProvider;
    private final Provider<? extends AnalyticsService> webEngageAnalyticsProvider;
    private final Provider<ReportSendingPermissions> reportSendingPermissionsProvider;

    public AnalyticsSenderFactory(Provider<? extends AnalyticsService> firebaseAnalyticsProvider, Provider<? extends AnalyticsService> appMetricaAnalyticsProvider, Provider<? extends AnalyticsService> webEngageAnalyticsProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
        this.webEngageAnalyticsProvider = webEngageAnalyticsProvider;
        this.reportSendingPermissionsProvider = reportSendingPermissionsProvider;
    }

    @Override
    public DefaultEventSender get() {
        // New sender per call; each service is whatever its provider returns at this moment.
        return new DefaultEventSender(firebaseAnalyticsProvider.get(), appMetricaAnalyticsProvider.get(), webEngageAnalyticsProvider.get(), reportSendingPermissionsProvider.get());
    }

    public static AnalyticsSenderFactory create(Provider<? extends AnalyticsService> firebaseAnalyticsProvider, Provider<? extends AnalyticsService> appMetricaAnalyticsProvider, Provider<? extends AnalyticsService> webEngageAnalyticsProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider) {
        return new AnalyticsSenderFactory(firebaseAnalyticsProvider, appMetricaAnalyticsProvider, webEngageAnalyticsProvider, reportSendingPermissionsProvider);
    }
}
