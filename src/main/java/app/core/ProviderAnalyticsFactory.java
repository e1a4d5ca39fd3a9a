/*
 * Hands an AnalyticsManager to AnalyticsModule and returns what it makes. get() asks the provider
 * for a manager on each call and passes it through the static provideProviderAnalytics, which
 * null-checks the module's result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the analytics sender view of AnalyticsManager: AnalyticsModule.provideProviderAnalytics.
 */
public final class ProviderAnalyticsFactory implements Factory<Analytics2> {
    public final Provider<AnalyticsManager> provider;

    public ProviderAnalyticsFactory(Provider<AnalyticsManager> provider) {
        this.provider = provider;
    }

    public static ProviderAnalyticsFactory create(Provider<AnalyticsManager> provider) {
        return new ProviderAnalyticsFactory(provider);
    }

    /**
     * Needs no factory instance, so a manager already in hand can be used directly. A null from
     * the module makes checkNotNullFromProvides throw instead of returning null.
     */
    public static Analytics2 provideProviderAnalytics(AnalyticsManager value) {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideProviderAnalytics(value));
    }

    @Override
    public Analytics2 get() {
        // The provider is asked again on every call, so whether callers share one manager depends
        // on how that binding is scoped.
        return provideProviderAnalytics(provider.get());
    }
}
