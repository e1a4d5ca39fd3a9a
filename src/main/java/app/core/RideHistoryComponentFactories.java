/*
 * Hand-built Dagger component for the ride history unit. The factory null-checks its inputs and
 * constructs a RideHistoryComponent, whose constructor wires the providers. Most providers are
 * wrapped in DoubleCheck, so each yields one instance per component, shared between interactor
 * injection and the exposed getters. Inject(interactor) creates a fresh data provider and fills in
 * its API services, then hands it to the interactor together with the presenter factory, the
 * relays and the state store. Values taken from parent components are fetched on each call and
 * null-checked.
 */
package app.core;

import com.jakewharton.rxrelay2.PublishRelay;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.ridehistory.units.rideDetails.api.RideDetailsActions;
import cab.snapp.driver.ridehistory.units.rideHistory.network.BalyNetworkRideHistoryApiService;
import cab.snapp.driver.ridehistory.units.rideHistory.network.BalyNetworkRideHistoryBikerApiService;

import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class RideHistoryComponentFactories {

    private RideHistoryComponentFactories() {
    }

    /**
     * Each call returns a new stateless factory.
     */
    public static RideHistoryUnitComponent.Factory factory() {
        return new RideHistoryFactory();
    }

    public static final class RideHistoryFactory implements RideHistoryUnitComponent.Factory {
        @Override
        public RideHistoryUnitComponent create(
                RideHistoryInteractor interactor,
                RideHistoryUiState uiState,
                RideHistoryParentDependency ticketDependencies,
                ReportDependencies networkDependencies, AppNetworkComponent appDependencies,
                ConfigManagerComponent dependencies) {
            // Throws NullPointerException on any null argument before any component is built.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(ticketDependencies);
            Preconditions.checkNotNull(networkDependencies);
            Preconditions.checkNotNull(appDependencies);
            Preconditions.checkNotNull(dependencies);
            return new RideHistoryComponent(ticketDependencies, appDependencies, dependencies, interactor, uiState);
        }

        private RideHistoryFactory() {
        }
    }

    public static final class RideHistoryComponent implements RideHistoryUnitComponent {
        public final ConfigManagerComponent dependencies;
        public final RideHistoryParentDependency ticketDependencies;
        public final AppNetworkComponent appDependencies;

        /**
         * Not memoised: each get asks the app network component again.
         */
        public final NetworkServiceBuilderProvider networkServiceBuilderProvider;
        public final Provider<BalyNetworkRideHistoryApiService> rideHistoryApiServiceProvider;
        public final Provider<BalyNetworkRideHistoryBikerApiService>
                rideHistoryBikerApiServiceProvider;

        public final Provider<ComposableRegistry> composableRegistryProvider;
        public final dagger.internal.Factory<RideHistoryInteractor> viewFactory;
        public final RideHistoryPresenterFactory presenterFactory;

        public final Provider<PublishRelay<RideDetailsActions>> rideDetailsActionsProvider;
        public final Provider<BehaviorRelay<RideHistoryInfo>> rideHistoryInfoProvider;

        public final Provider<StateStore<RideHistoryUiState, RideHistoryUiEvent>> stateProvider;
        public final Provider<RideRouter> routerProvider;

        public RideHistoryComponent(RideHistoryParentDependency ticketDependencies, AppNetworkComponent appDependencies,
                ConfigManagerComponent dependencies, RideHistoryInteractor interactor, RideHistoryUiState uiState) {
            this.dependencies = dependencies;
            this.ticketDependencies = ticketDependencies;
            this.appDependencies = appDependencies;

            this.networkServiceBuilderProvider = new NetworkServiceBuilderProvider(appDependencies);
            // DoubleCheck memoises, so each API service is built once per component from the same
            // service builder source.
            this.rideHistoryApiServiceProvider = DoubleCheck.provider(RideHistoryApiServiceFactory.create(networkServiceBuilderProvider));
            this.rideHistoryBikerApiServiceProvider =
                    DoubleCheck.provider(RideHistoryBikerApiServiceFactory.create(networkServiceBuilderProvider));
            this.composableRegistryProvider = DoubleCheck.provider(RideHistoryComposableRegistryFactory.create());
            // Wraps the interactor instance, so every consumer of viewFactory receives that same
            // object.
            this.viewFactory = InstanceFactory.create(interactor);
            // Kept as a factory rather than a built presenter; it is handed to the interactor as
            // its presenter provider.
            this.presenterFactory = RideHistoryPresenterFactory.create(composableRegistryProvider, viewFactory);

            // One relay of each kind per component, so the interactor and callers of
            // rideDetailsActions or rideHistoryInfo share the same streams.
            this.rideDetailsActionsProvider = DoubleCheck.provider(RideHistoryDetailsActionsFactory.create());
            this.rideHistoryInfoProvider = DoubleCheck.provider(RideHistoryInfoRelayFactory.create());

            this.stateProvider = DoubleCheck.provider(RideHistoryStateFactory.create(InstanceFactory.create(uiState), viewFactory));
            // The router receives the component itself through InstanceFactory, and DoubleCheck
            // makes router() return the same router each time.
            this.routerProvider = DoubleCheck.provider(RideHistoryRouterFactory.create(InstanceFactory.create(this), viewFactory, composableRegistryProvider));
        }

        @Override
        public ConfigManagerApi configManagerApi() {
            // checkNotNullFromComponent throws if the dependency returns null instead of letting
            // the null spread.
            return Preconditions.checkNotNullFromComponent(dependencies.getConfigManagerApi());
        }

        @Override
        public Gson gson() {
            return Preconditions.checkNotNullFromComponent(appDependencies.getGson());
        }

        @Override
        public RideRouter router() {
            return routerProvider.get();
        }

        @Override
        public TicketRepository ticketRepository() {
            return Preconditions.checkNotNullFromComponent(ticketDependencies.ticketRepository());
        }

        @Override
        public PublishRelay<RideDetailsActions> rideDetailsActions() {
            return rideDetailsActionsProvider.get();
        }

        @Override
        public BehaviorRelay<RideHistoryInfo> rideHistoryInfo() {
            return rideHistoryInfoProvider.get();
        }

        @Override
        public void Inject(RideHistoryInteractor interactor) {
            // Every Inject call builds a new data provider from the config manager API and then
            // gives it the two memoised API services.
            RideHistoryUnitDataProvider dataProvider = RideHistoryDataProviderFactory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.getConfigManagerApi()));
            RideHistoryDataProviderInjector.injectRideHistoryApiService(dataProvider, rideHistoryApiServiceProvider.get());
            RideHistoryDataProviderInjector.injectRideHistoryBikerApiService(dataProvider, rideHistoryBikerApiServiceProvider.get());

            // The data provider and presenter factory are set on the interactor before the unit's
            // own members.
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenterFactory);

            RideHistoryMembersInjector.injectRideHistoryActions(interactor, Preconditions.checkNotNullFromComponent(ticketDependencies.rideHistoryActions()));
            RideHistoryMembersInjector.injectRideDetailsActions(interactor, rideDetailsActionsProvider.get());
            RideHistoryMembersInjector.injectRideHistoryInfo(interactor, rideHistoryInfoProvider.get());
            // stateProvider is memoised, so repeated injections share one state store built from
            // the initial uiState.
            RideHistoryMembersInjector.injectState(interactor, stateProvider.get());
        }

        @Override
        public void Inject(RideHistoryUnitDataProvider dataProvider) {
            // Fills a data provider created elsewhere with the same service instances that
            // Inject(interactor) uses.
            RideHistoryDataProviderInjector.injectRideHistoryApiService(dataProvider, rideHistoryApiServiceProvider.get());
            RideHistoryDataProviderInjector.injectRideHistoryBikerApiService(dataProvider, rideHistoryBikerApiServiceProvider.get());
        }

        public static final class NetworkServiceBuilderProvider implements Provider<ServiceBuilder> {
            public final AppNetworkComponent appComponent;

            public NetworkServiceBuilderProvider(AppNetworkComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(appComponent.networkServiceBuilder());
            }
        }
    }
}
