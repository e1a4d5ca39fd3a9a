/*
 * Dagger factory that builds a YandexMetricaConfig through the module on every get(). The key is
 * resolved from its provider on each call, and nothing is cached between calls.
 */
package app.core;

import com.yandex.metrica.YandexMetricaConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: AppServicesModule.provideYandexMetricaConfig from its providers. */
public final class YandexMetricaConfigFactory implements Factory<YandexMetricaConfig> {
    private final AppServicesModule module;
    private final Provider<ReportProvidersKey> reportProvidersKeyProvider;

    public YandexMetricaConfigFactory(AppServicesModule module, Provider<ReportProvidersKey> reportProvidersKeyProvider) {
        this.module = module;
        this.reportProvidersKeyProvider = reportProvidersKeyProvider;
    }

    @Override
    public YandexMetricaConfig get() {
        // The module turns the resolved key into a new config on every call.
        return module.provideYandexMetricaConfig(reportProvidersKeyProvider.get());
    }

    public static YandexMetricaConfigFactory create(AppServicesModule module, Provider<ReportProvidersKey> reportProvidersKeyProvider) {
        return new YandexMetricaConfigFactory(module, reportProvidersKeyProvider);
    }
}
