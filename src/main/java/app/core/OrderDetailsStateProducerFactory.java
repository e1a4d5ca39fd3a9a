/*
 * A Dagger factory that yields a StateStore for the order details screen. Each get() reads a UI
 * state and an interactor from its two providers and builds a new store through
 * OrderDetailsModule.stateProducer; nothing is cached here. checkNotNullFromProvides makes a null
 * from the module fail with an exception rather than be injected.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsStateProducerFactory implements Factory<StateStore<OrderDetailsUiState, SupportScreenState>> {
    public final Provider<OrderDetailsInteractor> configProvider;
    public final Provider<OrderDetailsUiState> sourceProvider;

    /**
     * The first argument supplies the UI state and the second the interactor, matching the
     * constructor; the fields store them as sourceProvider and configProvider.
     */
    public static OrderDetailsStateProducerFactory create(Provider<OrderDetailsUiState> provider, Provider<OrderDetailsInteractor> provider2) {
        return new OrderDetailsStateProducerFactory(provider, provider2);
    }

    public static StateStore<OrderDetailsUiState, SupportScreenState> stateProducer(OrderDetailsUiState orderDetailsUiState, OrderDetailsInteractor orderDetailsInteractor) {
        return Preconditions.checkNotNullFromProvides(OrderDetailsModule.stateProducer(orderDetailsUiState, orderDetailsInteractor));
    }

    @Override
    public StateStore<OrderDetailsUiState, SupportScreenState> get() {
        return stateProducer(this.sourceProvider.get(), this.configProvider.get());
    }

    public OrderDetailsStateProducerFactory(Provider<OrderDetailsUiState> provider, Provider<OrderDetailsInteractor> provider2) {
        this.sourceProvider = provider;
        this.configProvider = provider2;
    }
}
