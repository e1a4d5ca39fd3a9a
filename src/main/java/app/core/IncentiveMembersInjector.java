/*
 * Fills an IncentiveInteractor's dependencies from six providers. injectMembers hands the data
 * provider and the presenter to DataProviderMembersInjector, then sets the incentive actions,
 * history actions, repository and UI state through the static inject methods, which can also be
 * called one by one. Each injection calls get() on five of the providers, so whether instances are
 * shared between interactors depends on how those providers are scoped.
 */
package app.core;

import cab.snapp.driver.incentive.units.history.api.IncentiveHistoryActions;
import cab.snapp.driver.incentive.units.incentive.publics.IncentiveActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncentiveMembersInjector implements MembersInjector<IncentiveInteractor> {
    public final Provider<IncentiveInteractor.IncentiveView> presenterProvider;
    public final Provider<DefaultInjectable> dataProvider;
    public final Provider<SharedEventFlow<IncentiveActions>> incentiveActionsProvider;
    public final Provider<SharedEventFlow<IncentiveHistoryActions>> incentiveHistoryActionsProvider;
    public final Provider<IncentiveRepository> incentiveRepositoryProvider;
    public final Provider<StateStore<IncentiveUiState, IncentiveScreenEvent>> uiStateProvider;

    /**
     * The constructor takes the data provider first and the presenter provider second, the reverse
     * of the field declarations; create passes its arguments in this same constructor order.
     */
    public IncentiveMembersInjector(Provider<DefaultInjectable> dataProvider, Provider<IncentiveInteractor.IncentiveView> presenterProvider, Provider<SharedEventFlow<IncentiveActions>> incentiveActionsProvider, Provider<SharedEventFlow<IncentiveHistoryActions>> incentiveHistoryActionsProvider, Provider<IncentiveRepository> incentiveRepositoryProvider, Provider<StateStore<IncentiveUiState, IncentiveScreenEvent>> uiStateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.incentiveActionsProvider = incentiveActionsProvider;
        this.incentiveHistoryActionsProvider = incentiveHistoryActionsProvider;
        this.incentiveRepositoryProvider = incentiveRepositoryProvider;
        this.uiStateProvider = uiStateProvider;
    }

    /**
     * Static factory that builds a new injector on every call, with no caching.
     */
    public static MembersInjector<IncentiveInteractor> create(Provider<DefaultInjectable> dataProvider, Provider<IncentiveInteractor.IncentiveView> presenterProvider, Provider<SharedEventFlow<IncentiveActions>> incentiveActions, Provider<SharedEventFlow<IncentiveHistoryActions>> incentiveHistoryActions, Provider<IncentiveRepository> incentiveRepository, Provider<StateStore<IncentiveUiState, IncentiveScreenEvent>> uiState) {
        return new IncentiveMembersInjector(dataProvider, presenterProvider, incentiveActions, incentiveHistoryActions, incentiveRepository, uiState);
    }

    @Override
    public void injectMembers(IncentiveInteractor instance) {
        // The data provider's value is resolved here, while the presenter Provider itself is
        // passed on unresolved.
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // These four assignments write fields directly on the instance, so those fields must be
        // accessible from this package.
        injectIncentiveActions(instance, incentiveActionsProvider.get());
        injectIncentiveHistoryActions(instance, incentiveHistoryActionsProvider.get());
        injectIncentiveRepository(instance, incentiveRepositoryProvider.get());
        injectUiState(instance, uiStateProvider.get());
    }

    /**
     * Assigns the value with no null check, so a null argument is stored as it is.
     */
    public static void injectIncentiveActions(IncentiveInteractor instance, SharedEventFlow<IncentiveActions> incentiveActions) {
        instance.incentiveActions = incentiveActions;
    }

    public static void injectIncentiveHistoryActions(IncentiveInteractor instance, SharedEventFlow<IncentiveHistoryActions> incentiveHistoryActions) {
        instance.incentiveHistoryActions = incentiveHistoryActions;
    }

    public static void injectIncentiveRepository(IncentiveInteractor instance, IncentiveRepository incentiveRepository) {
        instance.incentiveRepository = incentiveRepository;
    }

    public static void injectUiState(IncentiveInteractor instance, StateStore<IncentiveUiState, IncentiveScreenEvent> uiState) {
        instance.uiState = uiState;
    }
}
