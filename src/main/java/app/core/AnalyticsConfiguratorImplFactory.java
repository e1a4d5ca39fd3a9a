/*
 * Builds the analytics configuration object from four injected providers: the WebEngage,
 * AppMetrica and Firebase configurators plus the report-sending permissions. Nothing is resolved
 * when the factory is constructed. Each get() asks every provider once and passes the results into
 * a fresh DefaultAnalyticsConfig, so any sharing of instances comes from the providers themselves.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new DefaultAnalyticsConfig(...) from its providers. */
public final class AnalyticsConfiguratorImplFactory implements Factory<DefaultAnalyticsConfig> {
    /**
     * get() passes these in the order WebEngage, AppMetrica, Firebase. All three have the same
     * bounded type, so swapping two of them still compiles but wires the wrong vendor.
     */
    private final Provider<? extends AnalyticsConfigurator> webEngageConfigProvider;
    private final Provider<? extends AnalyticsConfigurator> appMetricaConfigProvider;
    private final Provider<? extends AnalyticsConfigurator> firebaseConfigProvider;
    private final Provider<ReportSendingPermissions> reportSendingPermissionsProvider;

    public AnalyticsConfiguratorImplFactory(Provider<? extends AnalyticsConfigurator> webEngageConfigProvider, Provider<? extends AnalyticsConfigurator> appMetricaConfigProvider, Provider<? extends AnalyticsConfigurator> firebaseConfigProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider) {
        this.webEngageConfigProvider = webEngageConfigProvider;
        this.appMetricaConfigProvider = appMetricaConfigProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.reportSendingPermissionsProvider = reportSendingPermissionsProvider;
    }

    @Override
    public DefaultAnalyticsConfig get() {
        // Returns a new instance on every call; the providers are read at this moment, not at
        // construction.
        return new DefaultAnalyticsConfig(webEngageConfigProvider.get(), appMetricaConfigProvider.get(), firebaseConfigProvider.get(), reportSendingPermissionsProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same argument order; it resolves none of the
     * providers.
     */
    public static AnalyticsConfiguratorImplFactory create(Provider<? extends AnalyticsConfigurator> webEngageConfigProvider, Provider<? extends AnalyticsConfigurator> appMetricaConfigProvider, Provider<? extends AnalyticsConfigurator> firebaseConfigProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider) {
        return new AnalyticsConfiguratorImplFactory(webEngageConfigProvider, appMetricaConfigProvider, firebaseConfigProvider, reportSendingPermissionsProvider);
    }
}
