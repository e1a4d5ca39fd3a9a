/*
 * Builds the object graph for the desired-destination button unit using Dagger's runtime helpers.
 * The nested Factory null-checks its inputs and creates DesiredDestinationButtonComponentImpl.
 * That constructor wires providers for the API service, composable registry, presenter, UI state
 * store and router. Inject then hands the interactor a data provider, the presenter, the dashboard
 * actions, the state store and the event flow. Providers wrapped in DoubleCheck build their value
 * on first get() and reuse it for the life of the component. The network service builder is read
 * from AppNetworkComponent only when the API service is first needed.
 */
package app.core;

import cab.snapp.driver.desireddestination.units.button.network.BalyNetworkDesiredDestinationButtonApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

public final class DesiredDestinationButtonComponent {

    private DesiredDestinationButtonComponent() {}

    /**
     * Each call returns a new Factory; it holds no state, so any instance builds an equivalent
     * component.
     */
    public static DesiredDestinationComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements DesiredDestinationComponent.Factory {
        private Factory() {}

        @Override
        public DesiredDestinationComponent create(final DesiredDestinationButtonInteractor interactor,
                                                  final DesiredDestinationButtonUiState uiState,
                                                  final DesiredDestinationButtonDependencies dependencies,
                                                  final ReportDependencies networkDependencies,
                                                  final AppNetworkComponent appComponent) {
            // The checks run before anything is built, so a null argument fails here with a clear
            // error instead of later inside a provider.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(networkDependencies);
            Preconditions.checkNotNull(appComponent);
            return new DesiredDestinationButtonComponentImpl(dependencies, appComponent, interactor, uiState);
        }
    }

    public static final class DesiredDestinationButtonComponentImpl implements DesiredDestinationComponent {

        public final DesiredDestinationButtonDependencies dependencies;
        public final dagger.internal.Provider<BalyNetworkDesiredDestinationButtonApiService> apiServiceProvider;
        public final dagger.internal.Provider<ComposableRegistry> helperProvider;
        public final dagger.internal.Factory view;
        public final PresenterProviderFactory presenter;
        public final dagger.internal.Provider<StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState>> uiStateProvider;
        public final dagger.internal.Provider<DesiredDestinationButtonRouter> routerProvider;

        /**
         * Field order matters: each provider may only use providers assigned above it, so the
         * router comes last after the registry and view.
         */
        public DesiredDestinationButtonComponentImpl(final DesiredDestinationButtonDependencies dependencies, final AppNetworkComponent appComponent, final DesiredDestinationButtonInteractor interactor, final DesiredDestinationButtonUiState uiState) {
            this.dependencies = dependencies;
            // Wrapping the component in a provider delays the call to networkServiceBuilder()
            // until the API service is first requested.
            final NetworkServiceProvider networkServiceBuilderProvider = new NetworkServiceProvider(appComponent);
            // The API service is built once per component and shared by every later Inject call.
            this.apiServiceProvider = DoubleCheck.provider(DesiredDestinationButtonApiFactory.create(networkServiceBuilderProvider));
            this.helperProvider = DoubleCheck.provider(ComposableHoldersFactory7.create());
            // The interactor itself serves as the view instance; the presenter and router both
            // receive this same factory.
            this.view = InstanceFactory.create(interactor);
            this.presenter = PresenterProviderFactory.create(this.helperProvider, this.view);
            // The lambda calls DesiredDestinationModule.stateProducer on every get(), so it is
            // wrapped in DoubleCheck next to make the store a single shared instance.
            final dagger.internal.Provider<StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState>> stateProducer = () -> DesiredDestinationModule.stateProducer(uiState, interactor);
            this.uiStateProvider = DoubleCheck.provider(stateProducer);
            // The router gets this component wrapped as a factory, so it can reach the component
            // that owns it.
            this.routerProvider = DoubleCheck.provider(DesiredDestinationButtonRouterFactory.create(InstanceFactory.<DesiredDestinationComponent>create(this), this.view, this.helperProvider));
        }

        @Override
        public DesiredDestinationButtonRouter router() {
            return this.routerProvider.get();
        }

        @Override
        public void Inject(final DesiredDestinationButtonInteractor interactor) {
            // Each Inject call creates a new data provider, but all of them use the one memoized
            // API service.
            DataProviderMembersInjector.injectDataProvider(interactor, new DesiredDestinationButtonDataProvider(this.apiServiceProvider.get()));
            DataProviderMembersInjector.injectPresenterProvider(interactor, this.presenter);
            final DesiredDestinationButtonDependencies dependencies = this.dependencies;
            // checkNotNullFromComponent throws if the dependencies return null, so a missing
            // parent binding surfaces during injection.
            DashboardInjector.injectDashboardActions(interactor, Preconditions.checkNotNullFromComponent(dependencies.desiredDestinationButtonActions()));
            // The state store comes from the memoized provider, so repeated Inject calls give the
            // same store.
            DashboardInjector.injectUiState(interactor, this.uiStateProvider.get());
            DashboardInjector.injectDesiredDestinationEventFlow(interactor, Preconditions.checkNotNullFromComponent(dependencies.desiredDestinationEventFlow()));
        }

        @Override
        public void Inject(final DesiredDestinationButtonDataProvider dataProvider) {}

        /**
         * Adapts AppNetworkComponent to the provider interface so the API factory can pull the
         * service builder when needed.
         */
        public static final class NetworkServiceProvider implements dagger.internal.Provider<ServiceBuilder> {
            public final AppNetworkComponent component;

            public NetworkServiceProvider(final AppNetworkComponent component) {
                super();
                this.component = component;
            }

            @Override
            public ServiceBuilder get() {
                // The builder is fetched from the component on every get(); memoizing happens in
                // the DoubleCheck around the API service provider.
                return Preconditions.checkNotNullFromComponent(this.component.networkServiceBuilder());
            }
        }
    }
}
