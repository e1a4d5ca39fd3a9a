/*
 * A Dagger factory that turns the list router into its window preferences applier. Each get()
 * resolves a router from the provider and passes it to
 * SupportRideHistoryListModule.windowPreferencesApplier, which must not return null.
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The support ride-history list unit's window preferences applier, read from its router on every
 * get().
 */
public final class RideHistoryListRouterHolder implements Factory<WindowPreferencesApplier> {
    public final Provider<RideHistoryListRouter> routerProvider;

    public RideHistoryListRouterHolder(Provider<RideHistoryListRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    /**
     * Each call builds a new factory that holds only the router provider, not a router.
     */
    public static RideHistoryListRouterHolder create(Provider<RideHistoryListRouter> routerProvider) {
        return new RideHistoryListRouterHolder(routerProvider);
    }

    @Override
    public WindowPreferencesApplier get() {
        return Preconditions.checkNotNullFromProvides(SupportRideHistoryListModule.windowPreferencesApplier(routerProvider.get()));
    }
}
