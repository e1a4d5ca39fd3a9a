package app.core;

import cab.snapp.driver.desireddestination.units.main.network.BalyNetworkDesiredDestinationMainApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Only exposes the factory; the private constructor prevents instances.
 */
public final class DesiredDestinationMainComponent {

    private DesiredDestinationMainComponent() {
    }

    public static DesiredDestinationFactoryImpl factory() {
        return new DesiredDestinationMainComponent.DesiredDestinationFactoryImpl();
    }

    public static final class DesiredDestinationFactoryImpl {

        private DesiredDestinationFactoryImpl() {
        }

        /**
         * Creates a new instance of DesiredDestinationComponent
         *
         * @param interactor          the main interactor of this component
         * @param uiState             the uiState of this component
         * @param parent              this component parent dependency
         * @param apiServiceProviders the apiServices holder dependency this component
         * @param component           the app dependency that builds the network services
         * @return the component of the desired-destination main unit
         */
        public DesiredDestinationComponentImpl create(
                DesiredDestinationMainInteractor interactor,
                DesiredDestinationMainUiState uiState,
                DesiredDestinationMainParentDependency parent,
                ReportDependencies apiServiceProviders,
                AppNetworkComponent component
        ) {
            // Each argument must be non-null, so a missing one fails here with a
            // NullPointerException instead of later inside a provider.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(parent);
            Preconditions.checkNotNull(apiServiceProviders);
            Preconditions.checkNotNull(component);
            return new DesiredDestinationComponentImpl(parent, component, interactor, uiState);
        }
    }

    public static final class DesiredDestinationComponentImpl implements ComponentBase<DesiredDestinationMainInteractor, DesiredDestinationMainDataProvider> {

        public final DesiredDestinationMainParentDependency parent;
        public final AppNetworkComponent component;

        public final ComposableRegistry composableHolders;
        public final Provider<DesiredDestinationMainInteractor.MainViewContract> provider;
        public final StateStore<DesiredDestinationMainUiState, FavoritePlaceEvent> uiState;
        public final DesiredDestinationMainRouter router;

        /**
         * The registry and the UI state store are made once per component and shared by the view
         * and the router; the view itself is built when the interactor asks for it.
         */
        public DesiredDestinationComponentImpl(DesiredDestinationMainParentDependency parentDependency, AppNetworkComponent component, DesiredDestinationMainInteractor interactor, DesiredDestinationMainUiState uiState) {
            this.parent = parentDependency;
            this.component = component;
            this.composableHolders = new ComposableRegistryImpl();
            // The store runs its work in the interactor's presenter scope, resolved at each launch.
            this.uiState = DesiredDestinationMainStateProducerFactory.stateProducer(uiState, interactor);
            this.provider = () -> DesiredDestinationMainPresenterContractFactory.presenterContract(composableHolders, interactor);
            // The router receives this component itself, so it can reach the rest of the graph.
            this.router = new DesiredDestinationMainRouter(this, interactor, composableHolders);
        }

        public DesiredDestinationMainRouter router() {
            return this.router;
        }

        @Override
        public void Inject(DesiredDestinationMainInteractor interactor) {
            // A new data provider is made on each Inject call, wrapping an API service built from
            // the app component's network service builder.
            BalyNetworkDesiredDestinationMainApiService apiService = DesiredDestinationApiFactory.desiredDestinationMainApi(
                    Preconditions.checkNotNullFromComponent(this.component.networkServiceBuilder()));
            DataProviderMembersInjector.injectDataProvider(interactor, new DesiredDestinationMainDataProvider(apiService));
            DataProviderMembersInjector.injectPresenterProvider(interactor, this.provider);
            // Values from the parent go through checkNotNullFromComponent, so a parent returning
            // null fails here at injection time.
            DesiredDestinationMainMembersInjector.injectDashboardActions(interactor, Preconditions.checkNotNullFromComponent(this.parent.desiredDestinationMainActions()));
            DesiredDestinationMainMembersInjector.injectMapModule(interactor, Preconditions.checkNotNullFromComponent(this.parent.mapModule()));
            DesiredDestinationMainMembersInjector.injectUiState(interactor, this.uiState);
        }

        /**
         * Nothing to inject, because the data provider above receives its API service through its
         * constructor.
         */
        @Override
        public void Inject(DesiredDestinationMainDataProvider dataProvider) {

        }
    }
}
