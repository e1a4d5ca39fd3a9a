/*
 * Builds the dependency graph for the support ride-history screen. The factory checks the
 * interactor, UI state and outer SupportDependencies, then creates a ComponentImpl. Its
 * constructor wires providers in dependency order and wraps most of them in DoubleCheck. Accessors
 * either read those providers or delegate to the outer dependencies, and the two Inject methods
 * push the results into the data provider and the interactor.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions;
import cab.snapp.driver.support.units.supportRideHistory.network.BalyNetworkSupportRideHistoryApiService;
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;

import com.google.gson.Gson;

public final class RideHistoryComponents {
    private RideHistoryComponents() {
    }

    public static DriverComponent.Factory factory() {
        return new ComponentFactory();
    }

    /**
     * This factory is the only public way to build a component; the three arguments are checked
     * here because ComponentImpl stores them without checking.
     */
    public static final class ComponentFactory implements DriverComponent.Factory {
        @Override
        public DriverComponent create(
                RideHistoryInteractor interactor,
                SupportRideHistoryUiState state,
                SupportDependencies dependencies
        ) {
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(dependencies);
            return new ComponentImpl(interactor, state, dependencies);
        }

        private ComponentFactory() {
        }
    }

    public static final class ComponentImpl implements DriverComponent {
        /**
         * Outer dependencies; each accessor not backed by a local provider reads from here on
         * every call.
         */
        public final SupportDependencies dependencies;

        @Override
        public SharedEventFlow<SupportRideDetailsActions> rideDetailsActions() {
            return rideDetailsActionsProvider.get();
        }

        @Override
        public Router3 router() {
            return routerProvider.get();
        }

        @Override
        public SharedEventFlow<RideHistoryInfo> rideHistoryInfo() {
            return rideHistoryInfoProvider.get();
        }

        /**
         * The value is not stored: each call goes back to dependencies and checks the returned
         * value again.
         */
        @Override
        public ConfigManagerApi configManagerApi() {
            return Preconditions.checkNotNullFromComponent(dependencies.configManagerApi());
        }

        @Override
        public BalyNetworkSupportSubcategoryApiService supportSubcategoryApi() {
            return Preconditions.checkNotNullFromComponent(dependencies.supportSubcategoryApi());
        }

        @Override
        public TicketRepository ticketRepository() {
            return Preconditions.checkNotNullFromComponent(dependencies.ticketRepository());
        }

        @Override
        public BalyNetworkTicketApiService ticketApiService() {
            return Preconditions.checkNotNullFromComponent(dependencies.ticketApiService());
        }

        @Override
        public Gson gson() {
            return Preconditions.checkNotNullFromComponent(dependencies.gson());
        }

        public final DaggerProvider<BalyNetworkSupportRideHistoryApiService> supportRideHistoryApiServiceProvider;

        public final DaggerProvider<ComposableRegistry> ticketStoreProvider;

        /**
         * Built from the interactor instance, so the router, presenter and state store all receive
         * the interactor as their view.
         */
        public final Factory viewProvider;
        public final DaggerProvider<Router3> routerProvider;

        /**
         * Unlike its neighbours this is not wrapped in DoubleCheck, and the interactor is given
         * the provider itself rather than an instance.
         */
        public final PresenterFactory2 presenterProvider;
        public final DaggerProvider<SharedEventFlow<SupportRideDetailsActions>> rideDetailsActionsProvider;
        public final DaggerProvider<SharedEventFlow<RideHistoryInfo>> rideHistoryInfoProvider;

        public final DaggerProvider<StateStore<SupportRideHistoryUiState, RideHistoryAction>> stateProvider;

        public ComponentImpl(
                RideHistoryInteractor interactor,
                SupportRideHistoryUiState state,
                SupportDependencies dependencies) {
            this.dependencies = dependencies;

            // Fields are final and read by simple name, so Java enforces this order: ticket store
            // and view come before the router, and the router before the presenter.
            supportRideHistoryApiServiceProvider = DoubleCheck.provider(SupportRideHistoryApiServiceFactory.create(new NetworkServiceBuilderProvider(dependencies)));
            ticketStoreProvider = DoubleCheck.provider(AltComposableHoldersProvider.create());

            viewProvider = InstanceFactory2.create(interactor);

            // The router factory is given this component itself, wrapped as an instance, while the
            // constructor is still running.
            routerProvider = DoubleCheck.provider(SupportRouterFactory.create(InstanceFactory2.create(this), viewProvider, ticketStoreProvider));

            presenterProvider = PresenterFactory2.create(ticketStoreProvider, viewProvider, RouterReferenceFactory.create(routerProvider));

            rideDetailsActionsProvider = DoubleCheck.provider(RideDetailsActionsFactory.create());
            rideHistoryInfoProvider = DoubleCheck.provider(RideHistoryInfoFactory.create());
            stateProvider = DoubleCheck.provider(RideHistoryStateFactory.create(InstanceFactory2.create(state), viewProvider));
        }

        @Override
        public void Inject(SupportRideHistoryDataProvider sr) {
            // Sets only the API service on an instance created elsewhere.
            SupportRideHistoryDataProviderMembersInjector.injectSupportRideHistoryApiService(sr, supportRideHistoryApiServiceProvider.get());

        }

        @Override
        public void Inject(RideHistoryInteractor instance) {
            // Each call builds a new data provider, which the interactor then holds; it gets its
            // API service the same way as in the overload above.
            SupportRideHistoryDataProvider sr = SupportRideHistoryDataProviderFactory.newInstance();
            SupportRideHistoryDataProviderMembersInjector.injectSupportRideHistoryApiService(sr, supportRideHistoryApiServiceProvider.get());
            DataProviderMembersInjector.injectDataProvider(instance, sr);

            DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
            // Ride-history actions and the ticket repository come from the outer dependencies;
            // ride-details actions, ride-history info and state come from this component's own
            // providers.
            RideHistoryMembersInjector.injectRideHistoryActions(instance, Preconditions.checkNotNullFromComponent(dependencies.rideHistoryActions()));
            RideHistoryMembersInjector.injectRideDetailsActions(instance, rideDetailsActionsProvider.get());
            RideHistoryMembersInjector.injectRideHistoryInfo(instance, rideHistoryInfoProvider.get());
            RideHistoryMembersInjector.injectTicketRepository(instance, Preconditions.checkNotNullFromComponent(dependencies.ticketRepository()));
            RideHistoryMembersInjector.injectState(instance, stateProvider.get());
        }

        /**
         * Adapts dependencies.networkServiceBuilder() to a provider so it can be passed to the
         * API-service factory; it reads the builder anew on every get().
         */
        public static final class NetworkServiceBuilderProvider implements DaggerProvider<ServiceBuilder> {
            public final SupportDependencies dependencies;

            public NetworkServiceBuilderProvider(SupportDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(dependencies.networkServiceBuilder());
            }
        }
    }
}
