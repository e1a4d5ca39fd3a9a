/*
 * Dagger factory that makes a new WebEngageAnalyticsTracker on every get(). All four dependencies
 * are resolved eagerly from their providers at that moment, and nothing is cached between calls.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new WebEngageAnalyticsTracker(...) from its providers. */
public final class WebEngageTrackerFactory implements Factory<WebEngageAnalyticsTracker> {
    private final Provider<WebEngageWrapper> webEngageWrapperProvider;
    private final Provider<ResourceStringProvider> stringResourceProviderProvider;
    private final Provider<CrashReporter> crashlyticsProvider;
    /**
     * The wildcard accepts a provider of any AnalyticsConfigurator subtype, such as a
     * Provider<WebEngageConfigurator>. The value it yields reaches the tracker as an
     * AnalyticsConfigurator.
     */
    private final Provider<? extends AnalyticsConfigurator> webEngageConfigProvider;

    public WebEngageTrackerFactory(Provider<WebEngageWrapper> webEngageWrapperProvider, Provider<ResourceStringProvider> stringResourceProviderProvider, Provider<CrashReporter> crashlyticsProvider, Provider<? extends AnalyticsConfigurator> webEngageConfigProvider) {
        this.webEngageWrapperProvider = webEngageWrapperProvider;
        this.stringResourceProviderProvider = stringResourceProviderProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.webEngageConfigProvider = webEngageConfigProvider;
    }

    @Override
    public WebEngageAnalyticsTracker get() {
        // Argument order follows the tracker's constructor: wrapper, string provider, crash
        // reporter, configurator.
        return new WebEngageAnalyticsTracker(webEngageWrapperProvider.get(), stringResourceProviderProvider.get(), crashlyticsProvider.get(), webEngageConfigProvider.get());
    }

    public static WebEngageTrackerFactory create(Provider<WebEngageWrapper> webEngageWrapperProvider, Provider<ResourceStringProvider> stringResourceProviderProvider, Provider<CrashReporter> crashlyticsProvider, Provider<? extends AnalyticsConfigurator> webEngageConfigProvider) {
        return new WebEngageTrackerFactory(webEngageWrapperProvider, stringResourceProviderProvider, crashlyticsProvider, webEngageConfigProvider);
    }
}
