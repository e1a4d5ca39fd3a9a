package app.core;

import cab.snapp.driver.shift.units.main.network.BalyNetworkShiftMainApiService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of the shift main unit (shift lists: available, reserved, finished), written as
 * Dagger would generate it from ShiftUnitModule. ShiftMainBuilder creates one per build from a new
 * presenter, its initial UI state and the shift core component as parent.
 */
public final class ComposeRouterFactory {

    private ComposeRouterFactory() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        public ShiftMainComponentImpl create(ShiftMainPresenter presenter, ShiftMainUiState uiState, ShiftDependencies parent) {
            Preconditions.checkNotNull(presenter);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(parent);
            return new ShiftMainComponentImpl(presenter, uiState, parent);
        }
    }

    public static final class ShiftMainComponentImpl implements ComponentBase<ShiftMainPresenter, ShiftMainDataProvider> {
        public final ShiftDependencies parent;
        public final ComposableRegistry composableRegistry;
        public final StateStore<ShiftMainUiState, ShiftMainUiEvent> uiState;
        public final Provider<ShiftMainPresenter.ShiftMainScreen> presenterContract;
        public final ComponentInteractorHolder router;

        ShiftMainComponentImpl(ShiftMainPresenter presenter, ShiftMainUiState initialState, ShiftDependencies parent) {
            this.parent = parent;
            // One registry is shared by the view and the router, as the scoped module binding.
            this.composableRegistry = new ComposableRegistryImpl();
            // The store runs its work in the presenter's scope, resolved at each launch.
            this.uiState = ShiftMainStateProducerFactory.stateProducer(initialState, presenter);
            this.presenterContract = () -> ShiftPresenterContractFactory.presenterContract(composableRegistry, presenter);
            this.router = ShiftMainRouterFactory.router(this, presenter, composableRegistry);
        }

        public ComponentInteractorHolder router() {
            return router;
        }

        @Override
        public void Inject(ShiftMainPresenter presenter) {
            BalyNetworkShiftMainApiService api = ShiftMainApiServiceFactory.shiftMainApiServiceProvider(
                    Preconditions.checkNotNullFromComponent(parent.networkServiceBuilder()));
            DataProviderMembersInjector.injectDataProvider(presenter, new ShiftMainDataProvider(api));
            DataProviderMembersInjector.injectPresenterProvider(presenter, presenterContract);
            ShiftMainMembersInjector.injectUiState(presenter, uiState);
            ShiftMainMembersInjector.injectShiftMainActions(presenter,
                    Preconditions.checkNotNullFromComponent(parent.shiftMainActions()));
        }
    }
}
