/*
 * Dagger factory for WebEngageConfig. Each get() reads both providers and passes the results to
 * the module's provideWebEngageConfig. A null result fails through checkNotNullFromProvides.
 */
package app.core;

import com.webengage.sdk.android.WebEngageConfig;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebEngageConfigFactory implements Factory<WebEngageConfig> {
    public final Provider<ReportProvidersKey> configProvider;
    public final AppServicesModule module;
    public final Provider<SmallNotificationResDrawable> settingsProvider;

    public WebEngageConfigFactory(AppServicesModule module, Provider<ReportProvidersKey> configProvider, Provider<SmallNotificationResDrawable> settingsProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    public static WebEngageConfigFactory create(AppServicesModule appServicesModule, Provider<ReportProvidersKey> configProvider, Provider<SmallNotificationResDrawable> settingsProvider) {
        return new WebEngageConfigFactory(appServicesModule, configProvider, settingsProvider);
    }

    @Override
    public WebEngageConfig get() {
        // Both providers are read on every call, so whether the inputs are shared or rebuilt
        // depends on those providers.
        return provideWebEngageConfig(this.module, this.configProvider.get(), this.settingsProvider.get());
    }

    public static WebEngageConfig provideWebEngageConfig(AppServicesModule appServicesModule, ReportProvidersKey reportProvidersKey, SmallNotificationResDrawable smallNotificationResDrawable) {
        // The static form lets a caller build the config from ready-made inputs without creating a
        // factory.
        return Preconditions.checkNotNullFromProvides(appServicesModule.provideWebEngageConfig(reportProvidersKey, smallNotificationResDrawable));
    }
}
