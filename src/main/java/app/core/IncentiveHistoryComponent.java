/*
 * Builds the incentive history unit's object graph by hand. Impl turns the interactor, the initial
 * UI state and the parent IncentiveComponent into providers. router() hands out the unit's router,
 * and Inject passes the providers to IncentiveHistoryMembersInjector to fill the interactor's
 * fields. The composable registry, state store and router are memoised with DoubleCheck, so each
 * is built once per Impl, while the view contract is rebuilt on every get. The repository and the
 * history action flow are not held here; each get asks the parent.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Component of the incentive history unit, a child of the incentive unit: its repository and
 * action flow come from the parent's component, so both units share them.
 */
public interface IncentiveHistoryComponent extends ComponentBase<IncentiveHistoryPresenter, IncentiveHistoryDataProvider> {

    @Override
    void Inject(IncentiveHistoryPresenter interactor);

    IncentiveHistoryRouter router();

    static IncentiveHistoryComponent create(IncentiveHistoryPresenter interactor, IncentiveHistoryUiState initialState, IncentiveComponent parent) {
        return new Impl(interactor, initialState, parent);
    }

    final class Impl implements IncentiveHistoryComponent {
        private final Provider<ComposableRegistry> composableHoldersProvider;
        private final Provider<IncentiveHistoryPresenter.IncentiveHistoryView> presenterProvider;
        private final Provider<StateStore<IncentiveHistoryUiState, IncentiveHistoryUiEvent>> uiStateProvider;
        private final Provider<IncentiveHistoryRouter> routerProvider;
        private final Provider<IncentiveRepository> incentiveRepositoryProvider;
        private final Provider<SharedEventFlow<cab.snapp.driver.incentive.units.history.api.IncentiveHistoryActions>> incentiveHistoryActionsProvider;

        Impl(IncentiveHistoryPresenter interactor, IncentiveHistoryUiState initialState, IncentiveComponent parent) {
            Provider<IncentiveHistoryPresenter> interactorProvider = InstanceFactory.create(interactor);
            Provider<ComposableRegistry> composableHolders = ComposableRegistryImpl::new;
            this.composableHoldersProvider = DoubleCheck.provider(composableHolders);
            // Not scoped: the interactor asks for its view each time it builds one.
            this.presenterProvider = IncentiveHistoryPresenterContractFactory.create(interactorProvider, composableHoldersProvider);
            // The store reads the interactor lazily because it needs its presenter scope; with
            // DoubleCheck, the first get fixes one store for this component.
            Provider<StateStore<IncentiveHistoryUiState, IncentiveHistoryUiEvent>> uiState = () -> IncentiveHistoryModule.stateProducer(initialState, interactorProvider.get());
            this.uiStateProvider = DoubleCheck.provider(uiState);
            // The router gets this component, so it is created on first get, after construction.
            Provider<IncentiveHistoryRouter> router = () -> IncentiveHistoryModule.router(this, interactorProvider.get(), composableHoldersProvider.get());
            this.routerProvider = DoubleCheck.provider(router);
            // These method references call the parent on every get, so whether the two units see
            // one instance depends on the parent's own providers.
            this.incentiveRepositoryProvider = parent::getIncentiveRepository;
            this.incentiveHistoryActionsProvider = parent::getIncentiveHistoryActions;
        }

        @Override
        public IncentiveHistoryRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(IncentiveHistoryPresenter interactor) {
            // A new injector is made on each call, and IncentiveHistoryDataProvider::new yields a
            // fresh data provider on every get.
            IncentiveHistoryMembersInjector.create(IncentiveHistoryDataProvider::new, presenterProvider, incentiveRepositoryProvider,
                    incentiveHistoryActionsProvider, uiStateProvider).injectMembers(interactor);
        }
    }
}
