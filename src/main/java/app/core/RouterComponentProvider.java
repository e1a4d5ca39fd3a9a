/*
 * Builds the component through a factory whose create checks all four arguments for null and
 * returns a ComponentImpl. The constructor wires the providers in dependency order: the registry
 * and the presenter instance come before the view, state and router that use them. Injecting a
 * presenter first fills a new data provider from the parent and the cached API service. Then it
 * sets the presenter's data provider, view provider, state store and action stream.
 */
package app.core;

import cab.snapp.driver.ride.units.inrideoffer.network.BalyNetworkInRideOfferApiService;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Builds the in-ride offer unit's component (InRideOfferBuilder). The API service, the composable
 * registry, the state store and the router are made once per component; the presenter and its
 * initial state are the ones passed to create.
 */
public final class RouterComponentProvider {
    /**
     * Private: the class is reached only through factory().
     */
    private RouterComponentProvider() {
    }

    /**
     * Each call returns a new ComponentFactory, which holds no state.
     */
    public static InRideOfferComponent.Factory factory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements InRideOfferComponent.Factory {
        @Override
        public InRideOfferComponent create(InRideOfferPresenter presenter, InRideOfferUiState initialUiState,
                InRideOfferParentDependency parentDependency, ReportDependencies networkDependencies) {
            // networkDependencies is only checked: the unit reads everything from its parent.
            Preconditions.checkNotNull(presenter);
            // Any null argument throws here, before any provider is built.
            Preconditions.checkNotNull(initialUiState);
            Preconditions.checkNotNull(parentDependency);
            Preconditions.checkNotNull(networkDependencies);
            // Only the parent is kept as a field; the presenter and initial state are captured by
            // the providers built in the constructor.
            return new ComponentImpl(presenter, initialUiState, parentDependency);
        }
    }

    private static final class ComponentImpl implements InRideOfferComponent {
        private final InRideOfferParentDependency parent;
        private final dagger.internal.Provider<BalyNetworkInRideOfferApiService> apiServiceProvider;
        private final dagger.internal.Provider<ComposableRegistry> composableHoldersProvider;
        private final dagger.internal.Factory<InRideOfferPresenter> presenterInstance;
        private final InRideOfferPresenterContractFactory viewProvider;
        private final dagger.internal.Provider<StateStore<InRideOfferUiState, InRideOfferEvent>> stateProvider;
        private final dagger.internal.Provider<InRideOfferRouter> routerProvider;

        ComponentImpl(InRideOfferPresenter presenter, InRideOfferUiState initialUiState, InRideOfferParentDependency parent) {
            this.parent = parent;
            // DoubleCheck keeps the first result, so the parent's networkServiceBuilder is read
            // once, when the service is first needed. A null from the parent or from the module
            // throws at that point.
            this.apiServiceProvider = DoubleCheck.provider((dagger.internal.Provider<BalyNetworkInRideOfferApiService>) () ->
                    Preconditions.checkNotNullFromProvides(InRideOfferModule.inRideOfferApi(
                            Preconditions.checkNotNullFromComponent(parent.networkServiceBuilder()))));
            // One cached registry is shared by the view provider and the router.
            this.composableHoldersProvider = DoubleCheck.provider(ComposableHoldersProvider9.create());
            // InstanceFactory wraps the given presenter, so its provider returns that same object
            // on each get().
            this.presenterInstance = InstanceFactory.create(presenter);
            // Not cached: the presenter asks its provider for the view when it attaches.
            this.viewProvider = InRideOfferPresenterContractFactory.create(composableHoldersProvider, presenterInstance);
            // The store is made lazily on first use, from the initial state and presenter given to
            // create, and then reused.
            this.stateProvider = DoubleCheck.provider((dagger.internal.Provider<StateStore<InRideOfferUiState, InRideOfferEvent>>) () ->
                    Preconditions.checkNotNullFromProvides(InRideOfferModule.stateProducer(initialUiState, presenter)));
            // The router is given this component itself, together with the same presenter and
            // registry providers.
            this.routerProvider = DoubleCheck.provider(InRideOfferRouterFactory.create(InstanceFactory.create(this), presenterInstance, composableHoldersProvider));
        }

        @Override
        public InRideOfferRouter router() {
            // Repeated calls return the same router, because routerProvider is double-checked.
            return routerProvider.get();
        }

        /** A new data provider is made and filled for each injected presenter. */
        @Override
        public void Inject(InRideOfferPresenter presenter) {
            InRideOfferDataProvider dataProvider = new InRideOfferDataProvider();
            // The data provider is filled before it is handed over, so the presenter receives it
            // complete.
            Inject(dataProvider);
            DataProviderMembersInjector.injectDataProvider(presenter, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(presenter, viewProvider);
            // The store is cached, so every presenter injected by this component shares one
            // StateStore.
            presenter.state = stateProvider.get();
            // The action stream is read from the parent on each injection, and a null throws.
            presenter.inRideOfferActions = Preconditions.checkNotNullFromComponent(parent.inRideOfferActions());
        }

        @Override
        public void Inject(InRideOfferDataProvider dataProvider) {
            // Of these five fields only the API service is cached here. The other four are read
            // from the parent on each call, and checkNotNullFromComponent throws if one is null.
            dataProvider.inRideOfferApiService = apiServiceProvider.get();
            dataProvider.offerRepository = Preconditions.checkNotNullFromComponent(parent.offerRepository());
            dataProvider.rideRepository = Preconditions.checkNotNullFromComponent(parent.rideRepository());
            dataProvider.sharedPreferences = Preconditions.checkNotNullFromComponent(parent.sharedPrefManager());
            dataProvider.uidHelper = Preconditions.checkNotNullFromComponent(parent.uidHelper());
        }
    }
}
