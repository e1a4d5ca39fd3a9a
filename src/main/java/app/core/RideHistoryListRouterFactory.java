/*
 * Dagger factory that builds a RideHistoryListRouter through SupportRideHistoryListModule.router
 * from three providers. The constructor stores currentUserProvider in dataProviderField,
 * stateStoreProvider in uiStateProvider and eventHandlerProvider in composableHoldersProvider.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideHistoryListRouterFactory implements Factory<RideHistoryListRouter> {
    public final Provider<RouterParent> dataProviderField;
    public final Provider<RideHistoryListInteractor> uiStateProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public RideHistoryListRouterFactory(Provider<RouterParent> currentUserProvider, Provider<RideHistoryListInteractor> stateStoreProvider, Provider<ComposableRegistry> eventHandlerProvider) {
        this.dataProviderField = currentUserProvider;
        this.uiStateProvider = stateStoreProvider;
        this.composableHoldersProvider = eventHandlerProvider;
    }

    public static RideHistoryListRouterFactory create(Provider<RouterParent> currentUserProvider, Provider<RideHistoryListInteractor> stateStoreProvider, Provider<ComposableRegistry> eventHandlerProvider) {
        return new RideHistoryListRouterFactory(currentUserProvider, stateStoreProvider, eventHandlerProvider);
    }

    /**
     * Static path that lets callers pass ready values; checkNotNullFromProvides throws if the
     * module returns null.
     */
    public static RideHistoryListRouter router(RouterParent currentUser, RideHistoryListInteractor stateStore, ComposableRegistry eventHandler) {
        return Preconditions.checkNotNullFromProvides(
                SupportRideHistoryListModule.router(currentUser, stateStore, eventHandler));
    }

    @Override
    public RideHistoryListRouter get() {
        // Each call resolves all three providers again in argument order: router parent,
        // interactor, then registry.
        return router(dataProviderField.get(), uiStateProvider.get(), composableHoldersProvider.get());
    }
}
