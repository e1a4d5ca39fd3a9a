/*
 * Dagger component for the offer unit. The Builder collects a parent component, the
 * OfferInteractor and an initial OfferUiState, and build rejects any missing value before creating
 * OfferComponentImpl. The implementation wires its providers in the constructor. The two API
 * services, the composable registry, the UI state store and the router are wrapped in DoubleCheck,
 * so each is created once per component, while the presenter factory is unscoped. The Inject
 * methods then fill the interactor and its data provider from these providers and from the parent
 * component, whose accessors are checked for null.
 */
package app.core;

import cab.snapp.driver.ride.units.offer.network.BalyNetworkBikerOfferApiService;
import cab.snapp.driver.ride.units.offer.network.BalyNetworkOfferApiService;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class OfferComponent {
    /**
     * Returns a new builder; each build creates an independent component with its own scoped
     * instances.
     */
    public static OfferUnitComponent.Builder builder() {
        return new Builder();
    }

    private OfferComponent() {
    }

    public static final class OfferComponentImpl implements OfferUnitComponent {
        public final NetworkServiceProvider networkServiceBuilderProvider;
        public final dagger.internal.Provider<BalyNetworkOfferApiService> offerApiServiceProvider;
        public final dagger.internal.Provider<BalyNetworkBikerOfferApiService> bikerOfferApiServiceProvider;
        public final dagger.internal.Provider<ComposableRegistry> composableRegistryProvider;
        public final Factory interactorInstanceProvider;
        public final dagger.internal.Provider<OfferRouter> offerRouterProvider;
        public final dagger.internal.Provider<StateStore<OfferUiState, OfferEvent>> offerUiStateProvider;
        public final OfferPresenterFactory presenterProvider;
        public final OfferParentComponent parentComponent;

        /**
         * Providers are built in dependency order. The network service provider feeds both API
         * services, and the registry and interactor instance must exist before the presenter,
         * state and router providers that take them.
         */
        public OfferComponentImpl(OfferParentComponent parentComponent, OfferInteractor interactor,
                OfferUiState uiState) {
            this.parentComponent = parentComponent;
            // Looks up the parent's network service builder on each get and fails if it is null.
            this.networkServiceBuilderProvider = new NetworkServiceProvider(parentComponent);
            // DoubleCheck caches the first service it creates, so both Inject paths share one
            // instance per component.
            this.offerApiServiceProvider = DoubleCheck.provider(
                    BalyOfferApiServiceFactory.create(networkServiceBuilderProvider));
            this.bikerOfferApiServiceProvider = DoubleCheck.provider(
                    BikerOfferApiServiceFactory.create(networkServiceBuilderProvider));
            this.composableRegistryProvider = DoubleCheck.provider(OfferComposableHoldersFactory.create());
            // Wraps the given interactor as a provider that always returns that same instance.
            this.interactorInstanceProvider = InstanceFactory.create(interactor);
            // Not wrapped in DoubleCheck, so every get goes through the factory.
            this.presenterProvider = OfferPresenterFactory.create(composableRegistryProvider, interactorInstanceProvider);
            // Seeds the state store with the builder's initial UI state; DoubleCheck keeps a
            // single store, so everything that resolves it shares the same state.
            this.offerUiStateProvider = DoubleCheck.provider(OfferStateFactory.create(InstanceFactory.create(uiState),
                    interactorInstanceProvider));
            // InstanceFactory.create(this) hands the router a reference to this component before
            // the constructor finishes. The router provider is lazy, so the router is only built
            // when router() or a dependent get runs.
            this.offerRouterProvider = DoubleCheck.provider(OfferRouterFactory.create(
                    InstanceFactory.create(this), interactorInstanceProvider,
                    composableRegistryProvider,
                    new OpenAppApiProvider(parentComponent)));
        }

        @Override
        public void Inject(OfferInteractor offerInteractor) {
            // A new data provider is created for each injection and fully filled before it is
            // handed to the interactor, so the interactor never receives a half-initialised one.
            OfferDataProvider offerDataProvider = OfferDataProviderFactory.newInstance();
            injectOfferDataProvider(offerDataProvider);
            DataProviderMembersInjector.injectDataProvider(offerInteractor, offerDataProvider);
            // Passes the presenter factory itself so the interactor obtains the presenter later.
            DataProviderMembersInjector.injectPresenterProvider(offerInteractor, this.presenterProvider);
            // Each parent accessor is checked with checkNotNullFromComponent, so a null from the
            // parent throws NullPointerException here rather than later inside the interactor.
            OfferInjector.injectOfferActions(offerInteractor, Preconditions.checkNotNullFromComponent(
                    this.parentComponent.offerActions()));
            OfferInjector.injectLocationUtil(offerInteractor, Preconditions.checkNotNullFromComponent(
                    this.parentComponent.locationUtil()));
            OfferInjector.injectOfferPenaltyStateFlow(offerInteractor, Preconditions.checkNotNullFromComponent(
                    this.parentComponent.getAcceptancePenaltyFlow()));
            OfferInjector.injectMapModule(offerInteractor, Preconditions.checkNotNullFromComponent(
                    this.parentComponent.mapModule()));
            OfferInjector.injectContext(offerInteractor, Preconditions.checkNotNullFromComponent(
                    this.parentComponent.context()));
            OfferInjector.injectMapId(offerInteractor, this.parentComponent.getDashboardMapResId());
            // The state comes from the scoped provider, so repeated injections receive the same
            // store.
            OfferInjector.injectState(offerInteractor, this.offerUiStateProvider.get());
        }

        @Override
        public OfferRouter router() {
            // Builds the router on the first call and returns the cached router afterwards.
            return this.offerRouterProvider.get();
        }

        /**
         * Gives a data provider created elsewhere the same API services and repositories as the
         * one created during interactor injection.
         */
        @Override
        public void Inject(OfferDataProvider offerDataProvider) {
            injectOfferDataProvider(offerDataProvider);
        }

        /**
         * Adapts the parent component's accessor into a provider, checking for null on each get.
         */
        public static final class NetworkServiceProvider implements dagger.internal.Provider<ServiceBuilder> {
            public final OfferParentComponent parentComponent;

            public NetworkServiceProvider(OfferParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.networkServiceBuilder());
            }
        }

        /**
         * Shared by both Inject methods. The scoped API services come from this component, and the
         * repositories, UID helper and preferences come from the parent.
         */
        public final void injectOfferDataProvider(OfferDataProvider instance) {
            OfferMembersInjector.injectOfferApiService(instance, this.offerApiServiceProvider.get());
            OfferMembersInjector.injectBikerOfferApiService(instance, this.bikerOfferApiServiceProvider.get());
            OfferMembersInjector.injectOfferRepository(instance, Preconditions.checkNotNullFromComponent(
                    this.parentComponent.offerRepository()));
            OfferMembersInjector.injectRideRepository(instance, Preconditions.checkNotNullFromComponent(
                    this.parentComponent.rideRepository()));
            OfferMembersInjector.injectUidHelper(instance, Preconditions.checkNotNullFromComponent(
                    this.parentComponent.uidHelper()));
            OfferMembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(
                    this.parentComponent.sharedPrefManager()));
            OfferMembersInjector.injectStatusRepository(instance, Preconditions.checkNotNullFromComponent(
                    this.parentComponent.statusRepository()));
            OfferMembersInjector.injectStateRepository(instance, Preconditions.checkNotNullFromComponent(
                    this.parentComponent.stateRepository()));
        }

        /**
         * Supplies the router factory with the parent's OpenAppApi, checked for null on each get.
         */
        public static final class OpenAppApiProvider implements dagger.internal.Provider<OpenAppApi> {
            public final OfferParentComponent parentComponent;

            public OpenAppApiProvider(OfferParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public OpenAppApi get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.getOpenAppApi());
            }
        }
    }

    /**
     * The setters reject null immediately, and build also catches any setter that was never
     * called.
     */
    public static final class Builder implements OfferUnitComponent.Builder {
        public OfferInteractor interactor;
        public OfferParentComponent parentComponent;
        public OfferUiState uiState;

        private Builder() {
        }

        @Override
        public Builder parentComponent(OfferParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder interactor(OfferInteractor offerInteractor) {
            this.interactor = Preconditions.checkNotNull(offerInteractor);
            return this;
        }

        @Override
        public OfferUnitComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so
            // build fails before any provider is created.
            Preconditions.checkBuilderRequirement(this.interactor, OfferInteractor.class);
            Preconditions.checkBuilderRequirement(this.uiState, OfferUiState.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, OfferParentComponent.class);
            return new OfferComponentImpl(this.parentComponent, this.interactor, this.uiState);
        }

        @Override
        public Builder uiState(OfferUiState offerUiState) {
            this.uiState = Preconditions.checkNotNull(offerUiState);
            return this;
        }
    }
}
