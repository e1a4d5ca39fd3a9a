/*
 * Builds the dependency graph for the shift core feature from its interactor, initial UI state,
 * parent dependencies and the app network component. The constructor sets up lazy, memoized
 * providers for the network service, registry, UI state store, action flows and router; Inject on
 * the interactor then fills its members from these and from the parent. Because the action flows
 * are memoized, the flow returned by shiftMainActions() is the same instance the interactor
 * receives.
 */
package app.core;

import cab.snapp.driver.shift.units.core.api.ShiftCoreAction;
import cab.snapp.driver.shift.units.core.network.BalyNetworkShiftCoreApiService;
import cab.snapp.driver.shift.units.main.api.ShiftMainAction;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class ShiftUnitComponent {

    private ShiftUnitComponent() {
    }

    public static FeatureComponent.FeatureComponentFactory factory() {
        return new ShiftUnitComponentFactory();
    }

    public static final class ShiftUnitComponentFactory implements FeatureComponent.FeatureComponentFactory {
        private ShiftUnitComponentFactory() {
        }

        @Override
        public FeatureComponent create(
                final ShiftCoreInteractor messageContext,
                final ShiftCoreUiState root,
                final ShiftCoreDependencies appComponent,
                final AppNetworkComponent builder
        ) {
            // All four inputs must be non-null; a null one throws before the component exists.
            Preconditions.checkNotNull(messageContext);
            Preconditions.checkNotNull(root);
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(builder);
            return new ShiftUnitComponentImpl(messageContext, root, appComponent, builder);
        }
    }

    public static final class ShiftUnitComponentImpl implements FeatureComponent {

        public final ShiftCoreDependencies parent;
        public final AppNetworkComponent appParent;
        public final dagger.internal.Provider<BalyNetworkShiftCoreApiService> networkServiceProvider;
        public final dagger.internal.Provider<ComposableRegistry> composableRegistryProvider;
        public final Factory dependencyFactory;
        public final FeaturePresenterContractFactory presenter;
        public final dagger.internal.Provider<StateStore<ShiftCoreUiState, ShiftCoreUiEvent>> uiStateProvider;
        public final dagger.internal.Provider<SharedEventFlow<ShiftMainAction>> shiftMainActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<ShiftCoreAction>> shiftCoreActionsProvider;
        public final dagger.internal.Provider<ShiftComponent> routerProvider;

        public ShiftUnitComponentImpl(
                final ShiftCoreInteractor messageContext,
                final ShiftCoreUiState root,
                final ShiftCoreDependencies parent,
                final AppNetworkComponent appRoot
        ) {
            this.parent = parent;
            this.appParent = appRoot;
            // The service builder is fetched from the app network component through the nested
            // provider, and DoubleCheck keeps the resulting API service for this component's
            // lifetime.
            this.networkServiceProvider
                    = DoubleCheck.provider(ShiftCoreApiServiceFactory.create(new ShiftNetworkServiceProvider(appRoot)));
            // One registry per component, shared by the presenter factory and the router.
            this.composableRegistryProvider = DoubleCheck.provider(ComposableHoldersProvider8.create());
            // Holds the interactor so factories that depend on it receive the instance passed in.
            this.dependencyFactory = InstanceFactory.create(messageContext);
            this.presenter = FeaturePresenterContractFactory.create(composableRegistryProvider, dependencyFactory);
            // Builds the UI state store from the initial state and the interactor; memoized, so
            // repeated injections get the same store.
            this.uiStateProvider = DoubleCheck.provider(ShiftCoreUiStateFactory.create(
                    InstanceFactory.create(root),
                    dependencyFactory
            ));
            this.shiftMainActionsProvider = DoubleCheck.provider(ShiftMainActionsFactory.create());
            this.shiftCoreActionsProvider = DoubleCheck.provider(ShiftCoreActionsProviderFactory.create());
            // The router is given this component; DoubleCheck delays building it until the first
            // router() call, after construction completes.
            this.routerProvider = DoubleCheck.provider(ShiftCoreRouterFactory.create(
                    InstanceFactory.create(this),
                    dependencyFactory,
                    composableRegistryProvider));
        }

        @Override
        public ShiftComponent router() {
            return routerProvider.get();
        }


        @Override
        public SharedEventFlow<ShiftMainAction> shiftMainActions() {
            return shiftMainActionsProvider.get();
        }


        @Override
        public ServiceBuilder networkServiceBuilder() {
            // Read from the app component on every call, not cached; throws if it returns null.
            return Preconditions.checkNotNullFromComponent(appParent.networkServiceBuilder());
        }


        @Override
        public void Inject(final ShiftCoreInteractor interactor) {
            // A new data provider is built per injection from the parent's repositories, location
            // utility and events flow plus the memoized network service; any null parent value
            // throws here.
            DataProviderMembersInjector.injectDataProvider(
                    interactor,
                    new ShiftCoreDataProvider(
                            Preconditions.checkNotNullFromComponent(parent.shiftRepository()),
                            Preconditions.checkNotNullFromComponent(parent.statusRepository()),
                            Preconditions.checkNotNullFromComponent(parent.stateRepository()),
                            networkServiceProvider.get(),
                            Preconditions.checkNotNullFromComponent(parent.locationUtil()),
                            Preconditions.checkNotNullFromComponent(parent.eventsFlow()))
            );
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenter);
            // These three come from memoized providers, so injecting the same interactor twice, or
            // another interactor into this component, reuses the same store and flows.
            ShiftMembersInjector.injectUiState(interactor, uiStateProvider.get());
            ShiftMembersInjector.injectShiftMainActions(interactor, shiftMainActionsProvider.get());
            ShiftMembersInjector.injectShiftCoreAction(interactor, shiftCoreActionsProvider.get());
            // Both dashboard event flows are taken from the parent on each injection and must be
            // non-null.
            ShiftMembersInjector.injectDashboardToShiftCoreEvent(
                    interactor,
                    Preconditions.checkNotNullFromComponent(parent.dashboardToShiftCoreEventFlow()));
            ShiftMembersInjector.injectShiftCoreToDashboardEvent(
                    interactor,
                    Preconditions.checkNotNullFromComponent(parent.shiftCoreToDashboardEventFlow()));
            ShiftMembersInjector.injectGson(
                    interactor,
                    Preconditions.checkNotNullFromComponent(appParent.getGson()));
        }


        @Override
        public void Inject(final ShiftCoreDataProvider provider) {
        }

        /**
         * Adapts the app network component to a Provider so it can feed the API service factory;
         * each get reads the builder anew and throws on null.
         */
        public static final class ShiftNetworkServiceProvider implements dagger.internal.Provider<ServiceBuilder> {

            public final AppNetworkComponent owner;

            public ShiftNetworkServiceProvider(final AppNetworkComponent owner) {
                this.owner = owner;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(owner.networkServiceBuilder());
            }
        }
    }
}
