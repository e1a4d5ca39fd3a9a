package app.core;

import cab.snapp.driver.desireddestination.units.main.network.BalyNetworkDesiredDestinationMainApiService;

import dagger.internal.Preconditions;

/**
 * Only exposes the factory; the private constructor prevents instances.
 */
public final class DesiredDestinationMainComponent {

    private DesiredDestinationMainComponent() {
    }

    public static RouterComponent.Factory factory() {
        return new DesiredDestinationMainComponent.DesiredDestinationFactoryImpl();
    }

    public static final class DesiredDestinationFactoryImpl implements RouterComponent.Factory {

        private DesiredDestinationFactoryImpl() {
        }

        /**
         * Creates a new instance of DesiredDestinationComponent
         *
         * @param interactor          the main interactor of this component
         * @param uiState             the uiState of this component
         * @param parent              this component parent dependency
         * @param apiServiceProviders the apiServices holder dependency this component
         * @param component           the app dependency according to {@link AppComponent}
         * @return instance of RouterComponent interface
         */
        @Override
        public RouterComponent create(
                DesiredDestinationMainInteractor interactor,
                DesiredDestinationMainUiState uiState,
                ParentDependency3 parent,
                NetworkDependencies2 apiServiceProviders,
                AppComponent component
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

    public static final class DesiredDestinationComponentImpl implements RouterComponent {

        public final Instance<DesiredDestinationMainInteractor> instance;

        public final ParentDependency3 parent;

        public final ScopedProvider<ComposableRegistry> holdersProvider;
        public final PresenterContractFactory23 provider;
        public final ScopedProvider<StateStore<DesiredDestinationMainUiState, FavoritePlaceEvent>> uiStateProvider;

        public final ScopedProvider<BalyNetworkDesiredDestinationMainApiService> apiServiceProvider;
        public final ScopedProvider<Router> routerProvider;

        /**
         * Fields are assigned in dependency order: holdersProvider and instance come before the
         * factories built from them.
         */
        public DesiredDestinationComponentImpl(ParentDependency3 parentDependency, AppComponent component, DesiredDestinationMainInteractor interactor, DesiredDestinationMainUiState uiState) {
            this.parent = parentDependency;
            // The API service is built from the app component's network service builder, reached
            // through NetworkServiceBuilderProvider.
            this.apiServiceProvider = ScopedProviders.provider(
                    DesiredDestinationApiFactory.create(new DesiredDestinationComponentImpl.NetworkServiceBuilderProvider(component))
            );
            this.holdersProvider = ScopedProviders.provider(ComposableRegistryFactory.create());
            this.instance = InstanceFactory2.create(interactor);
            this.provider = PresenterContractFactory23.create(this.holdersProvider, this.instance);
            this.uiStateProvider = ScopedProviders.provider(StateProducerFactory16.create(InstanceFactory2.create(uiState), this.instance));
            // The router receives this component itself, so it can reach the rest of the graph.
            this.routerProvider = ScopedProviders.provider(RouterFactory30.create(InstanceFactory2.<RouterComponent>create(this), this.instance, this.holdersProvider));
        }

        @Override
        public Router router() {
            return this.routerProvider.get();
        }

        @Override
        public void Inject(DesiredDestinationMainInteractor interactor) {
            // A new data provider is made on each Inject call, wrapping the service that
            // apiServiceProvider returns.
            DataProviderMembersInjector.injectDataProvider(interactor, new DesiredDestinationMainDataProvider(this.apiServiceProvider.get()));
            DataProviderMembersInjector.injectPresenterProvider(interactor, this.provider);
            // Values from the parent go through checkNotNullFromComponent, so a parent returning
            // null fails here at injection time.
            DashboardMembersInjector4.injectDashboardActions(interactor, Preconditions.checkNotNullFromComponent(this.parent.desiredDestinationMainActions()));
            DashboardMembersInjector4.injectMapModule(interactor, Preconditions.checkNotNullFromComponent(this.parent.mapModule()));
            DashboardMembersInjector4.injectUiState(interactor, this.uiStateProvider.get());
        }

        /**
         * Nothing to inject, because the data provider above receives its API service through its
         * constructor.
         */
        @Override
        public void Inject(DesiredDestinationMainDataProvider dataProvider) {

        }

        /**
         * Delays reading networkServiceBuilder until get is called, and null-checks every result.
         */
        public static final class NetworkServiceBuilderProvider implements ScopedProvider<ServiceBuilder> {

            public final AppComponent component;

            public NetworkServiceBuilderProvider(AppComponent component) {
                this.component = component;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(this.component.networkServiceBuilder());
            }
        }
    }
}
