/*
 * Dagger members injector for OrderDetailsInteractor. injectMembers first fills the interactor's
 * router and listener provider through DataProviderMembersInjector. It then sets its own
 * orderDetailsActions and state fields, pulling each value from the providers given at
 * construction.
 */
package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsMembersInjector implements MembersInjector<OrderDetailsInteractor> {
    public final Provider<SharedEventFlow<MenuUnitsActions>> orderDetailsActionsProvider;
    /**
     * dataProvider holds the OrderDetailsRouter provider (constructor argument provider), and
     * presenterProvider holds the Listener provider (provider2).
     */
    public final Provider<OrderDetailsRouter> dataProvider;
    public final Provider<OrderDetailsInteractor.Listener> presenterProvider;
    public final Provider<StateStore<OrderDetailsUiState, SupportScreenState>> stateProvider;

    public OrderDetailsMembersInjector(final Provider<OrderDetailsRouter> provider, final Provider<OrderDetailsInteractor.Listener> provider2, final Provider<SharedEventFlow<MenuUnitsActions>> provider3, final Provider<StateStore<OrderDetailsUiState, SupportScreenState>> provider4) {
        this.dataProvider = provider;
        this.presenterProvider = provider2;
        this.orderDetailsActionsProvider = provider3;
        this.stateProvider = provider4;
    }

    public static MembersInjector<OrderDetailsInteractor> create(final Provider<OrderDetailsRouter> provider, final Provider<OrderDetailsInteractor.Listener> provider2, final Provider<SharedEventFlow<MenuUnitsActions>> provider3, final Provider<StateStore<OrderDetailsUiState, SupportScreenState>> provider4) {
        return new OrderDetailsMembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * These static helpers assign the field directly, so the field must be accessible from
     * app.core. They can be called without an injector instance.
     */
    public static void injectOrderDetailsActions(final OrderDetailsInteractor orderDetailsInteractor, final SharedEventFlow<MenuUnitsActions> orderDetailsActions) {
        orderDetailsInteractor.orderDetailsActions = orderDetailsActions;
    }

    public static void injectState(final OrderDetailsInteractor orderDetailsInteractor, final StateStore<OrderDetailsUiState, SupportScreenState> state) {
        orderDetailsInteractor.state = state;
    }

    @Override
    public void injectMembers(final OrderDetailsInteractor orderDetailsInteractor) {
        DataProviderMembersInjector.injectDataProvider(orderDetailsInteractor, this.dataProvider.get());
        // The listener Provider is handed over unresolved. The other three dependencies are
        // resolved with get() on every injectMembers call.
        DataProviderMembersInjector.injectPresenterProvider(orderDetailsInteractor, this.presenterProvider);
        injectOrderDetailsActions(orderDetailsInteractor, this.orderDetailsActionsProvider.get());
        injectState(orderDetailsInteractor, this.stateProvider.get());
    }
}
