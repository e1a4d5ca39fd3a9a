package app.core;

import cab.snapp.driver.incentive.units.history.api.IncentiveHistoryActions;
import cab.snapp.driver.incentive.units.incentive.network.BalyNetworkIncentiveApiService;

/**
 * Wires the incentive unit's dependencies and injects its interactor.
 */
public final class IncentiveComponentFactory {
    private IncentiveComponentFactory() {}

    /**
     * Returns a new factory on each call; the int argument has no effect.
     */
    public static Presenter2.Factory factory() {
        return new FactoryImpl(0);
    }

    public static final class FactoryImpl implements Presenter2.Factory {
        /**
         * The argument is ignored and construction goes to the private constructor.
         */
        public FactoryImpl(int unused) {
            this();
        }

        @Override
        public Presenter2 create(IncentiveInteractor target, IncentiveUiState defaultState, IncentiveActionsProvider5 dependencies, NetworkDependencies2 sharedDependencies, AppComponent11 appComponent) {
            // All five arguments must be non-null, even sharedDependencies, which the component
            // never stores or uses.
            Preconditions.checkNotNull(target);
            Preconditions.checkNotNull(defaultState);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(sharedDependencies);
            Preconditions.checkNotNull(appComponent);
            return new ComponentImpl(dependencies, appComponent, target, defaultState);
        }

        private FactoryImpl() {}
    }

    public static final class ComponentImpl implements Presenter2 {
        public final IncentiveActionsProvider5 incentiveDependencies;
        public final ProviderFactory interactorInstance;
        public final Provider<IncentiveSharedDependency> sharedDependencyProvider;
        public final IncentivePresenterProvider presenterProvider;
        public final Provider<SharedEventFlow<IncentiveHistoryActions>> incentiveHistoryActionsProvider;
        public final Provider<BalyNetworkIncentiveApiService> apiServiceProvider;
        public final Provider<IncentiveRepository> incentiveRepositoryProvider;
        public final Provider<UiStateHolder<IncentiveUiState, IncentiveUiAction>> uiStateProvider;
        public final Provider<IncentiveRouter> routerProvider;

        public ComponentImpl(IncentiveActionsProvider5 incentiveDependencies, AppComponent11 appComponent, IncentiveInteractor target, IncentiveUiState defaultState) {
            this.incentiveDependencies = incentiveDependencies;
            // Wraps the given interactor so that the presenter, UI state and router all receive
            // this same instance.
            this.interactorInstance = InstanceFactory.create(target);
            // DoubleCheck memoizes: each wrapped provider creates its object at most once per
            // component, so getters and Inject share instances.
            this.sharedDependencyProvider = DoubleCheck.provider(IncentiveSharedDependencyFactory.create());
            // This provider is not wrapped in DoubleCheck, so this component does not scope the
            // presenter.
            this.presenterProvider = IncentivePresenterProvider.create(this.interactorInstance, this.sharedDependencyProvider);
            this.incentiveHistoryActionsProvider = DoubleCheck.provider(IncentiveHistoryActionsFactory.create());
            // The network service builder is read from appComponent only when the API service is
            // first created.
            this.apiServiceProvider = DoubleCheck.provider(IncentiveApiServiceFactory.create(new NetworkServiceBuilderProvider(appComponent)));
            // Depends on apiServiceProvider, which must be assigned before this line.
            this.incentiveRepositoryProvider = DoubleCheck.provider(IncentiveRepositoryFactory.create(this.apiServiceProvider));
            this.uiStateProvider = DoubleCheck.provider(IncentiveUiStateFactory.create(InstanceFactory.create(defaultState), this.interactorInstance));
            // Passes this component before its constructor has finished. The router is only
            // created on the first get, after construction.
            this.routerProvider = DoubleCheck.provider(IncentiveRouterFactory.create(InstanceFactory.create(this), this.interactorInstance, this.sharedDependencyProvider));
        }

        @Override
        public SharedEventFlow<IncentiveHistoryActions> getIncentiveHistoryActions() {
            return this.incentiveHistoryActionsProvider.get();
        }

        @Override
        public IncentiveRepository getIncentiveRepository() {
            return this.incentiveRepositoryProvider.get();
        }

        @Override
        public IncentiveRouter router() {
            return this.routerProvider.get();
        }

        /**
         * Nothing is injected into the data provider.
         */
        @Override
        public void Inject(IncentiveDataProvider dataProvider) {}

        @Override
        public void Inject(IncentiveInteractor interactor) {
            // Each injection creates a new data provider; it is not shared between interactors.
            BaseInteractorInjector.injectDataProvider(interactor, new IncentiveDataProvider());
            BaseInteractorInjector.injectPresenterProvider(interactor, this.presenterProvider);
            // Throws if the dependencies return null incentive actions.
            IncentiveInteractorInjector.injectIncentiveActions(interactor, Preconditions.checkNotNullFromComponent(this.incentiveDependencies.getIncentiveActions()));
            IncentiveInteractorInjector.injectIncentiveHistoryActions(interactor, this.incentiveHistoryActionsProvider.get());
            IncentiveInteractorInjector.injectIncentiveRepository(interactor, this.incentiveRepositoryProvider.get());
            IncentiveInteractorInjector.injectUiState(interactor, this.uiStateProvider.get());
        }

        public static final class NetworkServiceBuilderProvider implements Provider<NetworkServiceBuilder> {
            public final AppComponent11 appComponent;

            public NetworkServiceBuilderProvider(AppComponent11 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public NetworkServiceBuilder get() {
                // Queries appComponent on every get, and throws if it returns null.
                return Preconditions.checkNotNullFromComponent(this.appComponent.networkServiceBuilder());
            }
        }
    }
}
