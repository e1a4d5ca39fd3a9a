/*
 * Builds the AppMetrica tracker from the Yandex Metrica config, the Application and a plain
 * String. Each get() resolves all three providers and returns a new AppMetricaTracker.
 */
package app.core;

import android.app.Application;
import com.yandex.metrica.YandexMetricaConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new AppMetricaTracker(...) from its providers. */
public final class AppMetricaClientFactory implements Factory<AppMetricaTracker> {
    private final Provider<YandexMetricaConfig> yandexMetricaConfigProvider;
    private final Provider<Application> applicationProvider;
    /**
     * This dependency is identified here only by the type String. Per AppMetricaCrashTracker, the
     * tracker's non-fatal reports are filed under this message.
     */
    private final Provider<String> nonFatalCrashMessageProvider;

    public AppMetricaClientFactory(Provider<YandexMetricaConfig> yandexMetricaConfigProvider, Provider<Application> applicationProvider, Provider<String> nonFatalCrashMessageProvider) {
        this.yandexMetricaConfigProvider = yandexMetricaConfigProvider;
        this.applicationProvider = applicationProvider;
        this.nonFatalCrashMessageProvider = nonFatalCrashMessageProvider;
    }

    @Override
    public AppMetricaTracker get() {
        // Each call yields a separate tracker object built from the values the providers return
        // now.
        return new AppMetricaTracker(yandexMetricaConfigProvider.get(), applicationProvider.get(), nonFatalCrashMessageProvider.get());
    }

    public static AppMetricaClientFactory create(Provider<YandexMetricaConfig> yandexMetricaConfigProvider, Provider<Application> applicationProvider, Provider<String> nonFatalCrashMessageProvider) {
        return new AppMetricaClientFactory(yandexMetricaConfigProvider, applicationProvider, nonFatalCrashMessageProvider);
    }
}
