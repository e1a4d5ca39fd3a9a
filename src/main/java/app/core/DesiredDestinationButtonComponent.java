package app.core;

import cab.snapp.driver.desireddestination.units.button.network.BalyNetworkDesiredDestinationButtonApiService;

/**
 * Holds only the static factory. The private constructor stops instances.
 */
public final class DesiredDestinationButtonComponent {

    private DesiredDestinationButtonComponent() {}

    public static DesiredDestinationComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements DesiredDestinationComponent.Factory {
        private Factory() {}

        @Override
        public DesiredDestinationComponent create(final DesiredDestinationButtonInteractor interactor,
                                                  final DesiredDestinationButtonUiState uiState,
                                                  final DesiredDestinationButtonDependencies dependencies,
                                                  final NetworkDependencies2 networkDependencies,
                                                  final AppComponent11 appComponent) {
            // Every input is checked up front, so a missing argument fails when the component is
            // created instead of on first use.
            ProvidesChecks.checkNotNull(interactor);
            ProvidesChecks.checkNotNull(uiState);
            ProvidesChecks.checkNotNull(dependencies);
            ProvidesChecks.checkNotNull(networkDependencies);
            ProvidesChecks.checkNotNull(appComponent);
            return new DesiredDestinationButtonComponentImpl(dependencies, appComponent, interactor, uiState);
        }
    }

    public static final class DesiredDestinationButtonComponentImpl implements DesiredDestinationComponent {

        public final DesiredDestinationButtonDependencies dependencies;
        public final ScopedProvider<BalyNetworkDesiredDestinationButtonApiService> apiServiceProvider;
        public final ScopedProvider<ComposableRegistry> helperProvider;
        public final app.core.Factory view;
        public final PresenterProviderFactory presenter;
        public final ScopedProvider<StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState>> uiStateProvider;
        public final ScopedProvider<InteractorComponent3> routerProvider;

        /**
         * Field order matters. view and helperProvider must be assigned before presenter,
         * uiStateProvider and routerProvider are built from them, or those factories would receive
         * null.
         */
        public DesiredDestinationButtonComponentImpl(final DesiredDestinationButtonDependencies dependencies, final AppComponent11 appComponent, final DesiredDestinationButtonInteractor interactor, final DesiredDestinationButtonUiState uiState) {
            this.dependencies = dependencies;
            // The service builder is requested from the app component through this adapter
            // whenever the api service factory asks for it.
            final NetworkServiceProvider networkServiceBuilderProvider = new NetworkServiceProvider(appComponent);
            this.apiServiceProvider = LazyWrappers.provider(DesiredDestinationButtonApiFactory.create(networkServiceBuilderProvider));
            this.helperProvider = LazyWrappers.provider(ComposableHoldersFactory7.create());
            this.view = InstanceFactory2.create(interactor);
            this.presenter = PresenterProviderFactory.create(this.helperProvider, this.view);
            this.uiStateProvider = LazyWrappers.provider(DesiredDestinationButtonUiStateFactory.create(InstanceFactory2.create(uiState), this.view));
            this.routerProvider = LazyWrappers.provider(RouterFactory13.create(InstanceFactory2.create(this), this.view, this.helperProvider));
        }

        @Override
        public InteractorComponent3 router() {
            return (InteractorComponent3)this.routerProvider.get();
        }

        @Override
        public void Inject(final DesiredDestinationButtonInteractor interactor) {
            // A new data provider is created on every Inject call. It is built around the api
            // service returned by apiServiceProvider.
            DataProviderMembersInjector.injectDataProvider((Interactor2)interactor, (DataProvider1)new DesiredDestinationButtonDataProvider((BalyNetworkDesiredDestinationButtonApiService)this.apiServiceProvider.get()));
            DataProviderMembersInjector.injectPresenterProvider((Interactor2)interactor, (PresenterRawContract)this.presenter);
            final DesiredDestinationButtonDependencies dependencies = this.dependencies;
            // Dashboard actions and the event flow come from the parent dependencies and are
            // checked as non-null before injection.
            DashboardInjector.injectDashboardActions(interactor, ProvidesChecks.checkNotNullFromComponent(dependencies.desiredDestinationButtonActions()));
            DashboardInjector.injectUiState(interactor, (StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState>)this.uiStateProvider.get());
            DashboardInjector.injectDesiredDestinationEventFlow(interactor, ProvidesChecks.checkNotNullFromComponent(dependencies.desiredDestinationEventFlow()));
        }

        /**
         * No member injection is needed here. The data provider receives its api service through
         * its constructor in Inject(interactor).
         */
        @Override
        public void Inject(final DesiredDestinationButtonDataProvider dataProvider) {}

        /**
         * Adapts the app component's network service builder to a provider. Each get() asks the
         * component again and rejects a null result.
         */
        public static final class NetworkServiceProvider implements ScopedProvider<ServiceBuilder> {
            public final AppComponent11 component;

            public NetworkServiceProvider(final AppComponent11 component) {
                super();
                this.component = component;
            }

            @Override
            public ServiceBuilder get() {
                return ProvidesChecks.checkNotNullFromComponent(this.component.networkServiceBuilder());
            }
        }
    }
}
