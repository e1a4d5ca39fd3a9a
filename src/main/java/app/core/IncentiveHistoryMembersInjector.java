/*
 * Fills the injectable fields of IncentiveHistoryPresenter from five providers. The data provider
 * and presenter provider fields belong to its base interactor type, so they are set through the
 * static methods of DataProviderMembersInjector. The repository, the shared action flow and the UI
 * state store are set by this class's own static injectors. Each injectMembers call resolves four
 * providers afresh and stores the view provider itself.
 */
package app.core;

import cab.snapp.driver.incentive.units.history.api.IncentiveHistoryActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncentiveHistoryMembersInjector implements MembersInjector<IncentiveHistoryPresenter> {
    public final Provider<IncentiveHistoryDataProvider> dataProvider;
    public final Provider<SharedEventFlow<IncentiveHistoryActions>> incentiveHistoryActionsProvider;
    public final Provider<IncentiveRepository> incentiveRepositoryProvider;
    public final Provider<IncentiveHistoryPresenter.IncentiveHistoryView> presenterProvider;
    public final Provider<StateStore<IncentiveHistoryUiState, IncentiveHistoryUiEvent>> uiStateProvider;

    /**
     * Constructor order differs from field declaration order; create forwards its arguments in the
     * constructor's order, so callers pass data provider, view provider, repository, actions, then
     * UI state.
     */
    public IncentiveHistoryMembersInjector(Provider<IncentiveHistoryDataProvider> dataProvider, Provider<IncentiveHistoryPresenter.IncentiveHistoryView> presenterProvider, Provider<IncentiveRepository> incentiveRepositoryProvider, Provider<SharedEventFlow<IncentiveHistoryActions>> incentiveHistoryActionsProvider, Provider<StateStore<IncentiveHistoryUiState, IncentiveHistoryUiEvent>> uiStateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.incentiveRepositoryProvider = incentiveRepositoryProvider;
        this.incentiveHistoryActionsProvider = incentiveHistoryActionsProvider;
        this.uiStateProvider = uiStateProvider;
    }

    public static MembersInjector<IncentiveHistoryPresenter> create(Provider<IncentiveHistoryDataProvider> dataProvider, Provider<IncentiveHistoryPresenter.IncentiveHistoryView> presenterProvider, Provider<IncentiveRepository> incentiveRepositoryProvider, Provider<SharedEventFlow<IncentiveHistoryActions>> incentiveHistoryActionsProvider, Provider<StateStore<IncentiveHistoryUiState, IncentiveHistoryUiEvent>> uiStateProvider) {
        return new IncentiveHistoryMembersInjector(dataProvider, presenterProvider, incentiveRepositoryProvider, incentiveHistoryActionsProvider, uiStateProvider);
    }

    public static void injectIncentiveHistoryActions(IncentiveHistoryPresenter incentiveHistoryPresenter, SharedEventFlow<IncentiveHistoryActions> sharedEventFlow) {
        incentiveHistoryPresenter.incentiveHistoryActions = sharedEventFlow;
    }

    public static void injectIncentiveRepository(IncentiveHistoryPresenter incentiveHistoryPresenter, IncentiveRepository incentiveRepository) {
        incentiveHistoryPresenter.incentiveRepository = incentiveRepository;
    }

    public static void injectUiState(IncentiveHistoryPresenter incentiveHistoryPresenter, StateStore<IncentiveHistoryUiState, IncentiveHistoryUiEvent> stateStore) {
        incentiveHistoryPresenter.uiState = stateStore;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(IncentiveHistoryPresenter incentiveHistoryPresenter) {
        // Base-type fields are filled first, then the presenter's own; the view provider is handed
        // over uninvoked, so the view is only obtained when the presenter later calls get on it.
        DataProviderMembersInjector.injectDataProvider(incentiveHistoryPresenter, this.dataProvider.get());
        DataProviderMembersInjector.injectPresenterProvider(incentiveHistoryPresenter, this.presenterProvider);
        injectIncentiveRepository(incentiveHistoryPresenter, this.incentiveRepositoryProvider.get());
        injectIncentiveHistoryActions(incentiveHistoryPresenter, this.incentiveHistoryActionsProvider.get());
        // The static injectors take already-resolved instances, so other injectors or tests can
        // set the same fields without going through providers.
        injectUiState(incentiveHistoryPresenter, this.uiStateProvider.get());
    }
}
