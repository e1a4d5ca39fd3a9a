/*
 * Builds a Dagger-style component for the incentive screen and uses it to fill an
 * IncentiveInteractor's fields. factory() hands out a FactoryImpl, whose create checks its five
 * arguments and builds a ComponentImpl. That constructor wires providers in dependency order, and
 * Inject(IncentiveInteractor) then pulls instances from them. Most providers are wrapped in
 * DoubleCheck, so within one component each yields a single cached instance.
 */
package app.core;

import cab.snapp.driver.incentive.units.history.api.IncentiveHistoryActions;
import cab.snapp.driver.incentive.units.incentive.network.BalyNetworkIncentiveApiService;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the incentive unit's dependencies and injects its interactor.
 */
public final class IncentiveComponentFactory {
    private IncentiveComponentFactory() {}

    public static IncentiveComponent.Factory factory() {
        return new FactoryImpl(0);
    }

    public static final class FactoryImpl implements IncentiveComponent.Factory {
        public FactoryImpl(int unused) {
            this();
        }

        @Override
        public IncentiveComponent create(IncentiveInteractor target, IncentiveUiState defaultState, IncentiveDependencies dependencies, ReportDependencies sharedDependencies, AppNetworkComponent appComponent) {
            // Each of the five arguments must be non-null; otherwise checkNotNull throws
            // NullPointerException.
            Preconditions.checkNotNull(target);
            Preconditions.checkNotNull(defaultState);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(sharedDependencies);
            Preconditions.checkNotNull(appComponent);
            return new ComponentImpl(dependencies, appComponent, target, defaultState);
        }

        private FactoryImpl() {}
    }

    public static final class ComponentImpl implements IncentiveComponent {
        public final IncentiveDependencies incentiveDependencies;
        public final Provider<IncentiveInteractor> interactorInstance;
        public final Provider<ComposableRegistry> composableHoldersProvider;
        public final IncentivePresenterContractFactory presenterProvider;
        public final Provider<SharedEventFlow<IncentiveHistoryActions>> incentiveHistoryActionsProvider;
        public final Provider<BalyNetworkIncentiveApiService> apiServiceProvider;
        public final Provider<IncentiveRepository> incentiveRepositoryProvider;
        public final Provider<StateStore<IncentiveUiState, IncentiveScreenEvent>> uiStateProvider;
        public final Provider<IncentiveRouter> routerProvider;

        public ComponentImpl(IncentiveDependencies incentiveDependencies, AppNetworkComponent appComponent, IncentiveInteractor target, IncentiveUiState defaultState) {
            this.incentiveDependencies = incentiveDependencies;
            // InstanceFactory wraps the given interactor so it can feed other providers, and its
            // get returns that same object every time.
            this.interactorInstance = InstanceFactory.create(target);
            Provider<ComposableRegistry> composableHolders = IncentiveModule::composableHolders;
            // DoubleCheck builds the holders on the first get and returns that instance
            // afterwards, so the presenter and the router share one registry.
            this.composableHoldersProvider = DoubleCheck.provider(composableHolders);
            // Unlike most providers here, the presenter provider is not wrapped in DoubleCheck.
            this.presenterProvider = IncentivePresenterContractFactory.create(this.interactorInstance, this.composableHoldersProvider);
            Provider<SharedEventFlow<IncentiveHistoryActions>> historyActions = IncentiveModule::getIncentiveHistoryActions;
            this.incentiveHistoryActionsProvider = DoubleCheck.provider(historyActions);
            NetworkServiceBuilderProvider serviceBuilder = new NetworkServiceBuilderProvider(appComponent);
            // The service builder is read from the app component only when the API service is
            // first requested; after that, the service is cached.
            Provider<BalyNetworkIncentiveApiService> apiService = () -> IncentiveModule.incentiveApi(serviceBuilder.get());
            this.apiServiceProvider = DoubleCheck.provider(apiService);
            // Fields are assigned in dependency order. The repository provider needs
            // apiServiceProvider already set, and the state and router providers need
            // interactorInstance.
            this.incentiveRepositoryProvider = DoubleCheck.provider(IncentiveRepositoryFactory.create(this.apiServiceProvider));
            this.uiStateProvider = DoubleCheck.provider(IncentiveStateProducerFactory.create(InstanceFactory.create(defaultState), this.interactorInstance));
            // The router receives a provider of this component itself.
            this.routerProvider = DoubleCheck.provider(IncentiveRouterFactory.create(InstanceFactory.create(this), this.interactorInstance, this.composableHoldersProvider));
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

        @Override
        public void Inject(DefaultInjectable dataProvider) {}

        @Override
        public void Inject(IncentiveInteractor interactor) {
            // A new DefaultInjectable is created on each call. History actions, repository and UI
            // state come from the cached providers, so the interactor shares them with
            // getIncentiveHistoryActions and getIncentiveRepository.
            DataProviderMembersInjector.injectDataProvider(interactor, new DefaultInjectable());
            DataProviderMembersInjector.injectPresenterProvider(interactor, this.presenterProvider);
            // Incentive actions are read from the dependencies on every Inject and are not cached;
            // a null result throws NullPointerException.
            IncentiveMembersInjector.injectIncentiveActions(interactor, Preconditions.checkNotNullFromComponent(this.incentiveDependencies.getIncentiveActions()));
            IncentiveMembersInjector.injectIncentiveHistoryActions(interactor, this.incentiveHistoryActionsProvider.get());
            IncentiveMembersInjector.injectIncentiveRepository(interactor, this.incentiveRepositoryProvider.get());
            IncentiveMembersInjector.injectUiState(interactor, this.uiStateProvider.get());
        }

        public static final class NetworkServiceBuilderProvider implements Provider<ServiceBuilder> {
            public final AppNetworkComponent appComponent;

            public NetworkServiceBuilderProvider(AppNetworkComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ServiceBuilder get() {
                // This runs on each get, so the app component is asked afresh every time; a null
                // builder throws NullPointerException.
                return Preconditions.checkNotNullFromComponent(this.appComponent.networkServiceBuilder());
            }
        }
    }
}
