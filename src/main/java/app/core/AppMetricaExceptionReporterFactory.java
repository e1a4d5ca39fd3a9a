/*
 * Dagger factory that builds a new AppMetricaCrashTracker on each get() from one AppMetricaTracker
 * and one AnalyticsConfigurator taken from the two providers it holds. The factory keeps no
 * instance of its own, so any reuse comes from how the enclosing component scopes it.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new AppMetricaCrashTracker(...) from its providers. */
public final class AppMetricaExceptionReporterFactory implements Factory<AppMetricaCrashTracker> {
    private final Provider<AppMetricaTracker> appMetricaProvider;
    /**
     * The wildcard accepts a provider of any AnalyticsConfigurator subtype, and get() passes its
     * result straight to the tracker's constructor.
     */
    private final Provider<? extends AnalyticsConfigurator> appMetricaConfigProvider;

    public AppMetricaExceptionReporterFactory(Provider<AppMetricaTracker> appMetricaProvider, Provider<? extends AnalyticsConfigurator> appMetricaConfigProvider) {
        this.appMetricaProvider = appMetricaProvider;
        this.appMetricaConfigProvider = appMetricaConfigProvider;
    }

    @Override
    public AppMetricaCrashTracker get() {
        // Both providers are called here, so each get() resolves both dependencies again unless
        // those providers are scoped.
        return new AppMetricaCrashTracker(appMetricaProvider.get(), appMetricaConfigProvider.get());
    }

    public static AppMetricaExceptionReporterFactory create(Provider<AppMetricaTracker> appMetricaProvider, Provider<? extends AnalyticsConfigurator> appMetricaConfigProvider) {
        return new AppMetricaExceptionReporterFactory(appMetricaProvider, appMetricaConfigProvider);
    }
}
