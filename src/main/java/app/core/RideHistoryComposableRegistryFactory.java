/*
 * Stateless Dagger factory for the ride history composable registry. create() always returns the
 * one shared factory instance, while each get() asks RideHistoryModule.composableHolders().
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideHistoryComposableRegistryFactory implements Factory<ComposableRegistry> {
    private static final RideHistoryComposableRegistryFactory INSTANCE = new RideHistoryComposableRegistryFactory();

    public static RideHistoryComposableRegistryFactory create() {
        return INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return Preconditions.checkNotNullFromProvides(RideHistoryModule.composableHolders());
    }
}
