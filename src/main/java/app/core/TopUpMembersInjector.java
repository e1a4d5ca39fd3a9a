/*
 * Dagger members injector for TopUpPresenter that sets four dependencies. The data provider and
 * view-contract provider go through DataProviderMembersInjector, then the top-up action flow and
 * the state store go through this class's own static setters, in that order.
 */
package app.core;

import cab.snapp.driver.financial.units.topup.api.TopUpActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpMembersInjector implements MembersInjector<TopUpPresenter> {
    public final Provider<TopUpDataProvider> dataProvider;
    public final Provider<TopUpPresenter.TopUpViewContract> presenterProvider;
    public final Provider<StateStore<TopUpUiState, TabEvent>> stateProvider;
    public final Provider<SharedEventFlow<TopUpActions>> topUpActionsProvider;

    /**
     * Parameters come in the order data, view contract, actions, state, which differs from the
     * field order; create uses the same order, and callers must match it.
     */
    public TopUpMembersInjector(Provider<TopUpDataProvider> dataProvider, Provider<TopUpPresenter.TopUpViewContract> presenterProvider, Provider<SharedEventFlow<TopUpActions>> topUpActionsProvider, Provider<StateStore<TopUpUiState, TabEvent>> stateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.topUpActionsProvider = topUpActionsProvider;
        this.stateProvider = stateProvider;
    }

    public static MembersInjector<TopUpPresenter> create(Provider<TopUpDataProvider> dataProvider, Provider<TopUpPresenter.TopUpViewContract> presenterProvider, Provider<SharedEventFlow<TopUpActions>> topUpActionsProvider, Provider<StateStore<TopUpUiState, TabEvent>> stateProvider) {
        return new TopUpMembersInjector(dataProvider, presenterProvider, topUpActionsProvider, stateProvider);
    }

    @Override
    public void injectMembers(TopUpPresenter instance) {
        DataProviderMembersInjector.injectDataProvider(instance, this.dataProvider.get());
        // Unlike the other three, this passes the Provider itself instead of calling get, so no
        // view contract is resolved at this point.
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        injectTopUpActions(instance, this.topUpActionsProvider.get());
        injectState(instance, this.stateProvider.get());
    }

    public static void injectTopUpActions(TopUpPresenter instance, SharedEventFlow<TopUpActions> topUpActions) {
        instance.topUpActions = topUpActions;
    }

    /**
     * Assigns the shared state store straight into the presenter's field.
     */
    public static void injectState(TopUpPresenter instance, StateStore<TopUpUiState, TabEvent> state) {
        instance.state = state;
    }
}
