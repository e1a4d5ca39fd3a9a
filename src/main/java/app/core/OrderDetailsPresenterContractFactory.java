/*
 * Provides the order details view contract (OrderDetailsInteractor.Listener) by passing a
 * composable registry and the interactor to OrderDetailsModule.presenterContract. get() resolves
 * both providers and delegates to the static presenterContract, which OrderDetailsComponent also
 * calls directly with its own registry and interactor.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsPresenterContractFactory implements Factory<OrderDetailsInteractor.Listener> {
    /**
     * Supplies the composable registry, which is passed first to the module; presenterProvider
     * supplies the interactor, which is passed second.
     */
    public final Provider<ComposableRegistry> renderDelegateProvider;
    public final Provider<OrderDetailsInteractor> presenterProvider;

    public OrderDetailsPresenterContractFactory( Provider<ComposableRegistry> renderDelegateProvider, Provider<OrderDetailsInteractor> presenterProvider) {
        this.renderDelegateProvider = renderDelegateProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Only forwards both providers to the constructor; nothing is resolved until get().
     */
    public static OrderDetailsPresenterContractFactory create( Provider<ComposableRegistry> renderDelegateProvider, Provider<OrderDetailsInteractor> presenterProvider) {
        return new OrderDetailsPresenterContractFactory(renderDelegateProvider, presenterProvider);
    }

    public static OrderDetailsInteractor.Listener presenterContract(ComposableRegistry renderDelegate, OrderDetailsInteractor presenter) {
        // A null from OrderDetailsModule.presenterContract is rejected here by the not-null check.
        return Preconditions.checkNotNullFromProvides(OrderDetailsModule.presenterContract(renderDelegate, presenter));
    }

    @Override
    public OrderDetailsInteractor.Listener get() {
        // Both providers are queried on every get, so reuse depends on their scoping.
        return presenterContract(this.renderDelegateProvider.get(), this.presenterProvider.get());
    }
}
