/*
 * Creates the map-lite unit's object graph and injects its screen and data provider. The factory
 * null-checks its three inputs, and the component keeps one RouterModule and builds the registry,
 * state store, router and view lazily, each only once. Building the view pulls in both the
 * registry and the state store, because the view wraps the registry in an animated container and
 * takes the store's presenter handler. Inject(screen) makes a new data provider and fills four
 * values from the parent into it. It then passes that provider, the view, the parent's map module
 * and the state to the screen's members injector.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the map-lite unit's component (ParentedRouterBuilder calls factory().create(...).router()),
 * wired the way Dagger wires the other units: the router, state store and view are scoped to the
 * component; the data provider gets its fields from the parent dependency.
 */
public final class DaggerMapLiteComponent {
    private DaggerMapLiteComponent() {
    }

    public static MapLiteComponent.Factory factory() {
        return new Factory();
    }

    static final class Factory implements MapLiteComponent.Factory {
        @Override
        public MapLiteComponent create(MapLiteScreen interactor, MapLiteUIState initialState, ParentDependency parentDependency) {
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(initialState);
            Preconditions.checkNotNull(parentDependency);
            return new MapLiteComponentImpl(interactor, initialState, parentDependency);
        }
    }

    static final class MapLiteComponentImpl implements MapLiteComponent {
        private final ParentDependency parent;
        /**
         * One module per component instance; the registry, state and router providers all call
         * into it.
         */
        private final RouterModule module = new RouterModule();
        private final MapLiteScreen interactor;
        private final Provider<ComposableRegistry> composableRegistry;
        private final Provider<StateStore<MapLiteUIState, LocationEvent>> state;
        private final Provider<MapLiteRouter> router;
        private final Provider<MapLiteScreen.MapView> view;

        MapLiteComponentImpl(MapLiteScreen interactor, MapLiteUIState initialState, ParentDependency parent) {
            this.parent = parent;
            this.interactor = interactor;
            this.composableRegistry = DoubleCheck.provider(ComposableHoldersFactory2.create(module));
            this.state = DoubleCheck.provider(() -> StateProducerFactory.stateProducer(module, initialState, interactor));
            this.router = DoubleCheck.provider(() -> module.router(this, interactor, composableRegistry.get()));
            // Getting the view first also creates the state store, because the view needs the
            // store's presenter handler.
            this.view = DoubleCheck.provider(() -> new MapLiteView(
                    new AnimatedComposableContainer(composableRegistry.get()), state.get().getPresenterHandler()));
        }

        @Override
        public MapLiteRouter router() {
            return router.get();
        }

        @Override
        public void Inject(MapLiteScreen screen) {
            MapDataProvider dataProvider = ProfileInjectorFactory.newInstance();
            Inject(dataProvider);
            // The data-provider lambda returns the same instance on every get. The parent's map
            // module is fetched and null-checked only when the injector asks for it.
            MapFragmentMembersInjector.create(() -> dataProvider, view, () -> Preconditions.checkNotNullFromComponent(parent.mapModule()), state)
                    .injectMembers(screen);
        }

        @Override
        public void Inject(MapDataProvider dataProvider) {
            // Each parent value is null-checked. A null from the parent throws and leaves the data
            // provider partly filled.
            OfferMapMembersInjector.injectLocationUtil(dataProvider, Preconditions.checkNotNullFromComponent(parent.locationUtil()));
            OfferMapMembersInjector.injectOfferRepository(dataProvider, Preconditions.checkNotNullFromComponent(parent.offerRepository()));
            OfferMapMembersInjector.injectMapRepository(dataProvider, Preconditions.checkNotNullFromComponent(parent.mapRepository()));
            OfferMapMembersInjector.injectSharedPreferencesManager(dataProvider, Preconditions.checkNotNullFromComponent(parent.sharedPreferencesManager()));
        }
    }
}
