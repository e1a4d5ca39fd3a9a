/*
 * Hands out the AnalyticsManager itself as its AnalyticsRegistry view, because provideAnalytics
 * returns its argument. Senders registered through this registry are therefore the ones the
 * manager fans events out to.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the analytics registry view of AnalyticsManager: AnalyticsModule.provideAnalytics.
 */
public final class AnalyticsRegistryFactory implements Factory<AnalyticsRegistry> {
    public final Provider<AnalyticsManager> provider;

    public AnalyticsRegistryFactory(Provider<AnalyticsManager> provider) {
        this.provider = provider;
    }

    public static AnalyticsRegistryFactory create(Provider<AnalyticsManager> provider) {
        return new AnalyticsRegistryFactory(provider);
    }

    public static AnalyticsRegistry provideAnalytics(AnalyticsManager value) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalytics(value));
    }

    @Override
    public AnalyticsRegistry get() {
        return provideAnalytics(provider.get());
    }
}
