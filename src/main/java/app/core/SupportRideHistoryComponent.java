/*
 * Builds the dependencies of the support ride-history list unit and injects them. The Factory
 * rejects null inputs, and the component wires its providers once in its constructor.
 * Inject(RideHistoryListInteractor) assembles a data provider with the API service, then sets the
 * interactor's data provider, presenter, parent action streams and state. Values behind
 * DoubleCheck, such as the API service, registry, router and state store, are built once per
 * component, and accessors that read parent do so on every call.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportRideHistoryList.network.BalyNetworkSupportRideHistoryListApiService;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class SupportRideHistoryComponent {

    private SupportRideHistoryComponent() {
    }

    public static RouterParent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements RouterParent.Factory {

        private Factory() {
        }

        @Override
        public RouterParent create(
                RideHistoryListInteractor interactor,
                SupportRideHistoryListUiState state,
                SupportRideHistoryListDependencies parent
        ) {
            // Nulls are rejected before construction, so the component does not check its inputs
            // again.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(parent);
            return new SupportRideHistoryComponentImpl(
                    interactor,
                    state,
                    parent
            );
        }
    }

    public static final class SupportRideHistoryComponentImpl implements RouterParent {

        public final SupportRideHistoryListDependencies parent;
        public final dagger.internal.Factory dependencies;
        public final dagger.internal.Provider<ComposableRegistry> repositoryProvider;
        public final SupportRideHistoryPresenter presenter;
        public final dagger.internal.Provider<StateStore<SupportRideHistoryListUiState, RideHistoryListEvent>> stateProvider;
        public final dagger.internal.Provider<RideHistoryListRouter> routerProvider;
        public final dagger.internal.Provider<BalyNetworkSupportRideHistoryListApiService> apiServiceProvider;

        public SupportRideHistoryComponentImpl(
                RideHistoryListInteractor fragment,
                SupportRideHistoryListUiState state,
                SupportRideHistoryListDependencies parent
        ) {
            this.parent = parent;

            // parent.networkServiceBuilder() is reached through NetworkServiceBuilderProvider, and
            // DoubleCheck keeps one API service for this component, shared by both Inject methods.
            this.apiServiceProvider = DoubleCheck.provider(SupportRideHistoryApiServiceFactory.create(new NetworkServiceBuilderProvider(parent)));
            this.repositoryProvider = DoubleCheck.provider(HoldersModuleOneFactory.create());
            this.dependencies = InstanceFactory.create(fragment);
            // The router must be assigned before the presenter, since the presenter is built from
            // routerProvider through RideHistoryListRouterHolder; the component passes itself to
            // the router factory.
            this.routerProvider = DoubleCheck.provider(
                    RideHistoryListRouterFactory.create(
                            InstanceFactory.create(this),
                            dependencies,
                            repositoryProvider
                    )
            );
            // Built once here, so every Inject on this component gives the same presenter.
            this.presenter = SupportRideHistoryPresenter.create(
                    repositoryProvider,
                    dependencies,
                    RideHistoryListRouterHolder.create(
                            routerProvider
                    )
            );
            // The state store is built from the state passed to the factory and from the
            // interactor, and DoubleCheck gives one store per component.
            this.stateProvider = DoubleCheck.provider(
                    SupportRideHistoryStateFactory.create(
                            InstanceFactory.create(state),
                            dependencies
                    )
            );
        }

        @Override
        public RideHistoryListRouter router() {
            return routerProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubcategory> selectedSubcategory() {
            return Preconditions.checkNotNullFromComponent(parent.selectedSubcategory());
        }

        @Override
        public SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions() {
            return Preconditions.checkNotNullFromComponent(parent.submitActions());
        }

        @Override
        public TicketRepository ticketRepository() {
            return Preconditions.checkNotNullFromComponent(parent.ticketRepository());
        }

        /**
         * Each call makes a new data provider, but its API service, the presenter and the state
         * store are shared across calls.
         */
        @Override
        public void Inject(RideHistoryListInteractor fragment) {
            RideHistoryDataProvider dataProvider = SupportRideHistoryListFactory.newInstance();
            SupportRideHistoryListInjector.injectSupportRideHistoryListApiService(dataProvider, apiServiceProvider.get());
            DataProviderMembersInjector.injectDataProvider(fragment, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(fragment, presenter);
            // The three parent streams are read and null-checked on every call, so a null from
            // parent makes the injection fail.
            RideHistoryListInteractorMembersInjector.injectSupportRideHistoryActions(fragment, Preconditions.checkNotNullFromComponent(parent.rideActions()));
            RideHistoryListInteractorMembersInjector.injectSelectedSubcategory(fragment, Preconditions.checkNotNullFromComponent(parent.selectedSubcategory()));
            RideHistoryListInteractorMembersInjector.injectSupportSubmitTicketActions(fragment, Preconditions.checkNotNullFromComponent(parent.submitActions()));
            RideHistoryListInteractorMembersInjector.injectState(fragment, stateProvider.get());
        }

        /**
         * Applies the same API-service injection used for the data provider built in
         * Inject(RideHistoryListInteractor).
         */
        @Override
        public void Inject(RideHistoryDataProvider dataProvider) {
            SupportRideHistoryListInjector.injectSupportRideHistoryListApiService(dataProvider, apiServiceProvider.get());
        }

        /**
         * Adapts parent.networkServiceBuilder() to a provider; each get() asks parent again and
         * fails on a null result.
         */
        public static final class NetworkServiceBuilderProvider implements dagger.internal.Provider<ServiceBuilder> {
            public final SupportRideHistoryListDependencies parent;

            public NetworkServiceBuilderProvider(SupportRideHistoryListDependencies parent) {
                this.parent = parent;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(parent.networkServiceBuilder());
            }
        }
    }
}
