package app.core;

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions;
import cab.snapp.driver.ride.units.postride.api.PostRideActions;
import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions;

/**
 * Holds the post-ride bindings; Factory.create checks all three inputs non-null before building
 * it.
 */
public final class PostRideComponents {

    public static final class PostRideComponentImpl implements AppComponent4 {
        public final ScopedProvider<PostRideRouter> routerProvider;
        public final ScopedProvider<ComposableRegistry> tuProvider;
        public final RideDependencies parent;
        public final cZ contextRef;
        public final PresenterFactory3 presenterProvider;
        public final ScopedProvider<SharedEventFlow<PostRideBottomSheetActions>> bottomSheetActionsProvider;
        public final ScopedProvider<StateStore<PostRideUiState, UiState3>> stateProvider;
        public final ScopedProvider<AppStartHandler> featureProvider;

        /**
         * Order matters: tuProvider and contextRef must exist before the providers built from
         * them, and routerProvider comes last because it receives this component itself.
         */
        public PostRideComponentImpl(PostRideArgs args, PostRideUiState uiState, RideDependencies parent) {
            super();
            this.parent = parent;
            tuProvider = sQ.provider(PostRideActionsFactory.create());
            contextRef = InstanceFactory2.create(args);
            presenterProvider = PresenterFactory3.create(tuProvider, contextRef);
            bottomSheetActionsProvider = sQ.provider(BottomSheetFactory.create());
            stateProvider = sQ.provider(StateFactory2.create(InstanceFactory2.create(uiState), contextRef));
            featureProvider = sQ.provider(FeatureFactory.create(new FeaturesProvider(parent)));
            routerProvider = sQ.provider(RouterFactory5.create(InstanceFactory2.create(this), contextRef, tuProvider));
        }

        @Override
        public PostRideRouter router() {
            return routerProvider.get();
        }

        @Override
        public SharedEventFlow<PostRideActions> postRideActions() {
            // Bindings from parent are fetched on every call and checked non-null each time; the
            // local ones come from their providers.
            return ProvidesChecks.checkNotNullFromComponent(parent.postRideActions());
        }

        @Override
        public SharedEventFlow<PostRideBottomSheetActions> postRideBottomSheetActions() {
            return bottomSheetActionsProvider.get();
        }

        @Override
        public H30<Pair2<String, Object>> postRideEvents() {
            return ProvidesChecks.checkNotNullFromComponent(parent.postRideEvents());
        }

        @Override
        public SharedEventFlow<PostRideRatingAction> postRideToRatingAction() {
            return ProvidesChecks.checkNotNullFromComponent(parent.postRideToRatingAction());
        }

        @Override
        public SharedEventFlow<PostRideFeedbackActions> rideFeedbackActions() {
            return ProvidesChecks.checkNotNullFromComponent(parent.rideFeedbackActions());
        }

        @Override
        public SharedEventFlow<SealedComponent> rideRatingActions() {
            return ProvidesChecks.checkNotNullFromComponent(parent.rideRatingActions());
        }

        @Override
        public SharedEventFlow<CashAdjustmentData> cashAdjustmentData() {
            return ProvidesChecks.checkNotNullFromComponent(parent.cashAdjustmentData());
        }

        @Override
        public SharedEventFlow<CashState> cashAdjustmentActions() {
            return ProvidesChecks.checkNotNullFromComponent(parent.cashAdjustmentActions());
        }

        @Override
        public AppStartHandler feature() {
            return featureProvider.get();
        }

        @Override
        public PostRideData data() {
            return ProvidesChecks.checkNotNullFromComponent(parent.data());
        }

        @Override
        public RideRatingData postRideData() {
            return ProvidesChecks.checkNotNullFromComponent(parent.postRideData());
        }

        @Override
        public ConfigManagerApi configManagerApi() {
            return ProvidesChecks.checkNotNullFromComponent(parent.configManagerApi());
        }

        /**
         * Reads parent.features() only when get() is called, and checks the result each time.
         */
        public static final class FeaturesProvider implements ScopedProvider<FeatureRegistry> {
            public final RideDependencies parent;

            public FeaturesProvider(RideDependencies parent) {
                super();
                this.parent = parent;
            }

            @Override
            public FeatureRegistry get() {
                return ProvidesChecks.checkNotNullFromComponent(parent.features());
            }
        }

        @Override
        public void Inject(PostRideArgs instance) {
            // A new DataProvider is built on every injection and wraps the parent's config
            // manager.
            DataProviderMembersInjector.injectDataProvider(instance, new DataProvider(ProvidesChecks.checkNotNullFromComponent(parent.configManagerApi())));
            DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
            PostRideInjector.injectPostRideActions(instance, ProvidesChecks.checkNotNullFromComponent(parent.postRideActions()));
            PostRideInjector.injectPostRideBottomSheetActions(instance, bottomSheetActionsProvider.get());
            PostRideInjector.injectInRideEvents(instance, ProvidesChecks.checkNotNullFromComponent(parent.inRideEvents()));
            PostRideInjector.injectPostRideEvents(instance, ProvidesChecks.checkNotNullFromComponent(parent.postRideEvents()));
            // This state is built from the uiState and args passed to the factory.
            PostRideInjector.injectState(instance, stateProvider.get());
        }

        /**
         * Nothing is injected into a DataProvider; its dependency arrives through its constructor.
         */
        @Override
        public void Inject(DataProvider instance) {

        }
    }

    private PostRideComponents() {
    }

    public static AppComponent4.AppComponentFactory factory() {
        return new Factory(0);
    }

    public static final class Factory implements AppComponent4.AppComponentFactory {
        /**
         * The int argument is ignored; it only gives access to the private constructor.
         */
        public Factory(int i) {
            this();
        }

        private Factory() {
        }

        @Override
        public AppComponent4 create(PostRideArgs args, PostRideUiState uiState, RideDependencies dependencies) {
            // Null inputs fail here rather than later inside a provider.
            ProvidesChecks.checkNotNull(args);
            ProvidesChecks.checkNotNull(uiState);
            ProvidesChecks.checkNotNull(dependencies);
            return new PostRideComponentImpl(args, uiState, dependencies);
        }
    }
}
