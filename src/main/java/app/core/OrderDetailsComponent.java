/*
 * Wires the order details unit by hand. Factory.create null-checks the interactor, initial state
 * and parent, then builds a Component. The constructor creates one composable registry and sets up
 * the state store, view contract and router providers around it. Inject then gives the interactor
 * a new OrderDetailsRouter data provider, the view contract provider, the parent's action flow and
 * the state store.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The order details unit's component (OrderDetailsBuilder): built around one interactor and its
 * initial UI state under an OrderDetailsParent; one screen, state store and router per component.
 */
public final class OrderDetailsComponent {
    private OrderDetailsComponent() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        public Component create(OrderDetailsInteractor interactor, OrderDetailsUiState uiState, OrderDetailsParent parent) {
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(parent);
            return new Component(interactor, uiState, parent);
        }
    }

    public static final class Component implements ComponentBase<OrderDetailsInteractor, OrderDetailsRouter> {
        public final OrderDetailsParent parent;
        public final Provider<StateStore<OrderDetailsUiState, SupportScreenState>> stateProvider;
        public final Provider<OrderDetailsInteractor.Listener> presenterProvider;
        public final Provider<OrderDetailsViewModel> routerProvider;

        Component(OrderDetailsInteractor interactor, OrderDetailsUiState uiState, OrderDetailsParent parent) {
            this.parent = parent;
            // This single registry is captured by both the view contract lambda and the router, so
            // the view and the router draw on the same one.
            ComposableRegistry composableHolders = new ComposableRegistryImpl();
            this.stateProvider = DoubleCheck.provider(OrderDetailsStateProducerFactory.create(InstanceFactory.create(uiState), InstanceFactory.create(interactor)));
            // This provider has no DoubleCheck, so each get() builds a new view contract from the
            // interactor's state at that moment.
            this.presenterProvider = () -> OrderDetailsPresenterContractFactory.presenterContract(composableHolders, interactor);
            // The router is created eagerly with this component while it is still being
            // constructed. DoubleCheck over an InstanceFactory then just returns that same
            // instance.
            this.routerProvider = DoubleCheck.provider(InstanceFactory.create(
                    new OrderDetailsViewModel(this, interactor, composableHolders)));
        }

        public OrderDetailsViewModel router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(OrderDetailsInteractor interactor) {
            DataProviderMembersInjector.injectDataProvider(interactor, new OrderDetailsRouter());
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
            // Throws if the parent returns null for its action flow.
            OrderDetailsMembersInjector.injectOrderDetailsActions(interactor, Preconditions.checkNotNullFromComponent(parent.orderDetailsActions()));
            // stateProvider is DoubleCheck-wrapped, so this call and any later get() see the same
            // store.
            OrderDetailsMembersInjector.injectState(interactor, stateProvider.get());
        }
    }
}
