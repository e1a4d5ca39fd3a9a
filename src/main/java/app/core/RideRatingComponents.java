/*
 * Dagger component for the ride rating screen. factory() returns a Factory whose create rejects
 * any null argument and builds a RideRatingComponentImpl. That constructor wires providers from
 * the interactor, the initial UI state, the parent dependencies and the app network component. The
 * Inject methods fill a RatingDataProvider with the parent's post-ride data and the API service.
 * The interactor overload also passes the presenter provider, rating actions and state store to
 * the interactor.
 */
package app.core;

import dagger.internal.DoubleCheck;
import cab.snapp.driver.ride.rating.units.rating.network.BalyNetworkRatingApiService;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RideRatingComponents {
    private RideRatingComponents() {
    }

    public static RideRatingComponent.RouterComponentFactory factory() {
        return new Factory();
    }

    public static final class Factory implements RideRatingComponent.RouterComponentFactory {
        @Override
        public RideRatingComponent create(RatingInteractor interactor, RatingUiState initialState, RideRatingDependencies parent, AppNetworkComponent appComponent) {
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(initialState);
            Preconditions.checkNotNull(parent);
            Preconditions.checkNotNull(appComponent);
            return new RideRatingComponentImpl(interactor, initialState, parent, appComponent);
        }

        private Factory() {
        }
    }

    public static final class RideRatingComponentImpl implements RideRatingComponent {
        public final RideRatingDependencies parent;
        public final Provider<BalyNetworkRatingApiService> ratingApiService;
        public final Provider<ComposableRegistry> composableHoldersProvider;
        public final Provider<RatingInteractor> interactorFactory;
        public final Provider<RatingInteractor.RatingView> presenter;
        public final Provider<StateStore<RatingUiState, UpdateReason>> stateProvider;
        public final Provider<RouterApi> routerProvider;

        public RideRatingComponentImpl(RatingInteractor interactor, RatingUiState initialState, RideRatingDependencies parent,
                                       AppNetworkComponent appComponent) {
            this.parent = parent;
            NetworkServiceProvider serviceBuilder = new NetworkServiceProvider(appComponent);
            // The service is built lazily from the parent's ServiceBuilder; DoubleCheck caches the
            // first result, so build runs at most once per component.
            this.ratingApiService = DoubleCheck.provider((Provider<BalyNetworkRatingApiService>) () -> serviceBuilder.get().build(BalyNetworkRatingApiService.class));
            this.composableHoldersProvider = DoubleCheck.provider((Provider<ComposableRegistry>) ComposableRegistryImpl::new);
            // One instance factory for the interactor, shared by the presenter, state and router providers.
            this.interactorFactory = InstanceFactory.create(interactor);
            // Not scoped: each get builds a new screen on the shared registry.
            this.presenter = PresenterContractProvider.create(this.composableHoldersProvider, this.interactorFactory);
            // The store starts from the constructor's initialState, and the presenter scope is
            // wrapped in a lambda rather than read here; DoubleCheck keeps one store per
            // component.
            this.stateProvider = DoubleCheck.provider((Provider<StateStore<RatingUiState, UpdateReason>>) () -> StateProducerKt.StateProducer(initialState, () -> interactor.getPresenterScope()));
            // This provider captures the component itself, so it is built last, after every
            // other field it could reach through this is set.
            this.routerProvider = DoubleCheck.provider((Provider<RouterApi>) () -> new RouterApi(this, this.interactorFactory.get(), this.composableHoldersProvider.get()));
        }

        @Override
        public RouterApi router() {
            // Returns the same RouterApi on every call, created on the first one.
            return this.routerProvider.get();
        }

        @Override
        public void Inject(RatingInteractor interactor) {
            // A new data provider is made on each call, so injecting the same interactor twice
            // gives it two different providers, while the API service and state store are shared.
            // The provider is filled before it is passed to the interactor. A null from the parent
            // makes checkNotNullFromComponent throw.
            RatingDataProvider dataProvider = new RatingDataProvider();
            RideRatingInjector.injectRideRatingData(dataProvider,
                    Preconditions.checkNotNullFromComponent(this.parent.postRideData()));
            RideRatingInjector.injectRatingApiService(dataProvider, this.ratingApiService.get());
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, this.presenter);
            RideRatingPresenterMembersInjector.injectRideRatingActions(interactor,
                    Preconditions.checkNotNullFromComponent(this.parent.rideRatingActions()));
            // The first get here builds the state store; later injections receive the same one.
            RideRatingPresenterMembersInjector.injectState(interactor, this.stateProvider.get());
        }

        @Override
        public void Inject(RatingDataProvider ratingDataProvider) {
            // Repeats the data-provider half of the interactor overload for a provider created
            // elsewhere.
            RideRatingInjector.injectRideRatingData(ratingDataProvider,
                    Preconditions.checkNotNullFromComponent(this.parent.postRideData()));
            RideRatingInjector.injectRatingApiService(ratingDataProvider, this.ratingApiService.get());
        }

        /**
         * Not cached: each get asks the parent for its ServiceBuilder and throws if it is null.
         * Its only caller here is the ratingApiService lambda, which DoubleCheck runs once.
         */
        public static final class NetworkServiceProvider implements Provider<ServiceBuilder> {
            public final AppNetworkComponent parent;

            public NetworkServiceProvider(AppNetworkComponent parent) {
                this.parent = parent;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(this.parent.networkServiceBuilder());
            }
        }
    }
}
