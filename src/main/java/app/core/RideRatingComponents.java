package app.core;

import cab.snapp.driver.ride.rating.units.rating.network.BalyNetworkRatingApiService;

/**
 * Holds the generated graph for the ride-rating screen. Instances come only from factory(),
 * because the constructor is private.
 */
public final class RideRatingComponents {
    private RideRatingComponents() {
    }

    public static RouterComponent3.RouterComponentFactory factory() {
        return new Factory();
    }

    public static final class Factory implements RouterComponent3.RouterComponentFactory {
        @Override
        public RouterComponent3 create(RatingInteractor interactor, RatingUiState initialState, ParentDependency2 parent, AppComponent11 appComponent) {
            // All four inputs are checked before anything is built, so a null fails here and not
            // later inside a provider.
            ProvidesChecks.checkNotNull(interactor);
            ProvidesChecks.checkNotNull(initialState);
            ProvidesChecks.checkNotNull(parent);
            ProvidesChecks.checkNotNull(appComponent);
            return new RideRatingComponentImpl(interactor, initialState, parent, appComponent);
        }

        private Factory() {
        }
    }

    public static final class RideRatingComponentImpl implements RouterComponent3 {
        public final ParentDependency2 parent;
        public final ScopedProvider<BalyNetworkRatingApiService> ratingApiService;
        public final ScopedProvider<ComposableRegistry> composableHoldersProvider;
        public final DependencyFactory interactorFactory;
        public final PresenterContractProvider presenter;
        public final ScopedProvider<StateStore<RatingUiState, UpdateReason>> stateProvider;
        public final ScopedProvider<RouterApi> routerProvider;

        public RideRatingComponentImpl(RatingInteractor interactor, RatingUiState initialState, ParentDependency2 parent,
                                       AppComponent11 appComponent) {
            this.parent = parent;
            // NetworkServiceProvider is passed as a provider, so
            // appComponent.networkServiceBuilder() is reached through its get() and null-checked
            // there.
            this.ratingApiService = CachedProviders.provider(RatingApiServiceFactory.create(new NetworkServiceProvider(appComponent)));
            this.composableHoldersProvider = CachedProviders.provider(ComposableHoldersFactory.create());
            // One instance factory for the interactor, shared by the presenter, state and router providers.
            this.interactorFactory = InstanceFactory2.create(interactor);
            this.presenter = PresenterContractProvider.create(this.composableHoldersProvider, this.interactorFactory);
            this.stateProvider = CachedProviders.provider(PresenterFactory.create(InstanceFactory2.create(initialState), this.interactorFactory));
            // This provider captures the component itself through InstanceFactory2, so it is built
            // last, after every other field it could reach through this is set.
            this.routerProvider = CachedProviders.provider(RouterFactory.create(InstanceFactory2.create(this), this.interactorFactory,
                    this.composableHoldersProvider));
        }

        @Override
        public RouterApi router() {
            return this.routerProvider.get();
        }

        @Override
        public void Inject(RatingInteractor interactor) {
            // Each call builds a fresh data provider and fills it as Inject(RatingDataProvider)
            // does. It is filled before it goes into the interactor.
            RatingDataProvider dataProvider = RatingDataProviderFactory.newInstance();
            RideRatingInjector.injectRideRatingData(dataProvider,
                    ProvidesChecks.checkNotNullFromComponent(this.parent.postRideData()));
            RideRatingInjector.injectRatingApiService(dataProvider, this.ratingApiService.get());
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, this.presenter);
            RideRatingPresenterMembersInjector.injectRideRatingActions(interactor,
                    ProvidesChecks.checkNotNullFromComponent(this.parent.rideRatingActions()));
            // The state store is built from the initialState passed to the factory, together with
            // the same interactor factory.
            RideRatingPresenterMembersInjector.injectState(interactor, this.stateProvider.get());
        }

        @Override
        public void Inject(RatingDataProvider ratingDataProvider) {
            RideRatingInjector.injectRideRatingData(ratingDataProvider,
                    ProvidesChecks.checkNotNullFromComponent(this.parent.postRideData()));
            RideRatingInjector.injectRatingApiService(ratingDataProvider, this.ratingApiService.get());
        }

        public static final class NetworkServiceProvider implements ScopedProvider<ServiceBuilder> {
            public final AppComponent11 parent;

            public NetworkServiceProvider(AppComponent11 parent) {
                this.parent = parent;
            }

            @Override
            public ServiceBuilder get() {
                return ProvidesChecks.checkNotNullFromComponent(this.parent.networkServiceBuilder());
            }
        }
    }
}
