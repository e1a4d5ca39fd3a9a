/*
 * Builds the dependency graph for a post-ride flow. factory() returns a Factory whose create
 * null-checks its three arguments and builds a PostRideComponentImpl. The component sets up its
 * providers once in its constructor. The registry, bottom-sheet actions, state store, feature
 * handler and router are each cached per component through DoubleCheck. Most other accessors
 * delegate to the parent RideDependencies and throw if it returns null. Inject fills a
 * PostRideInteractor with a fresh data provider, the presenter provider, shared flows and the
 * cached state store.
 */
package app.core;

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions;
import cab.snapp.driver.ride.units.postride.api.PostRideActions;
import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

public final class PostRideComponents {

    public static final class PostRideComponentImpl implements PostRideFlowComponent {
        public final Provider<PostRideRouter> routerProvider;
        /**
         * One registry per component, shared by the router and by every presenter contract.
         */
        public final Provider<ComposableRegistry> tuProvider;
        public final RideDependencies parent;
        /**
         * Returns the same interactor passed to create on every get.
         */
        public final Provider<PostRideInteractor> contextRef;
        public final Provider<PostRideInteractor.PostRideUnitBuilder> presenterProvider;
        public final Provider<SharedEventFlow<PostRideBottomSheetActions>> bottomSheetActionsProvider;
        public final Provider<StateStore<PostRideUiState, PostRideUiEvent>> stateProvider;
        public final Provider<AppStartHandler> featureProvider;

        public PostRideComponentImpl(PostRideInteractor args, PostRideUiState uiState, RideDependencies parent) {
            super();
            this.parent = parent;
            // Assigned before the providers whose lambdas read it, because Java requires a blank
            // final field to be assigned before any lambda that reads it.
            tuProvider = DoubleCheck.provider((Provider<ComposableRegistry>) PostRideModule::composableHolders);
            contextRef = InstanceFactory.create(args);
            // Not scoped: each get builds a new contract on the shared registry.
            presenterProvider = () -> PostRideModule.presenterContract(tuProvider.get(), contextRef.get());
            bottomSheetActionsProvider = DoubleCheck.provider((Provider<SharedEventFlow<PostRideBottomSheetActions>>) PostRideModule::postRideBottomSheetActions);
            // The store is built from the create arguments on first get and then reused, so Inject
            // and later calls see the same instance.
            stateProvider = DoubleCheck.provider((Provider<StateStore<PostRideUiState, PostRideUiEvent>>) () -> PostRideModule.stateProducer(uiState, args));
            // parent.features() is only queried when the feature provider first resolves.
            FeaturesProvider features = new FeaturesProvider(parent);
            featureProvider = DoubleCheck.provider((Provider<AppStartHandler>) () -> PostRideModule.provideCashAdjustmentFeature(features.get()));
            // The router receives this component, so it can reach the other accessors. It is built
            // lazily on the first router() call, when both fields it reads are already set.
            routerProvider = DoubleCheck.provider((Provider<PostRideRouter>) () -> PostRideModule.router(this, contextRef.get(), tuProvider.get()));
        }

        @Override
        public PostRideRouter router() {
            return routerProvider.get();
        }

        @Override
        public SharedEventFlow<PostRideActions> postRideActions() {
            // Each call queries the parent again, with no caching. A null from the parent throws
            // instead of being returned.
            return Preconditions.checkNotNullFromComponent(parent.postRideActions());
        }

        @Override
        public SharedEventFlow<PostRideBottomSheetActions> postRideBottomSheetActions() {
            return bottomSheetActionsProvider.get();
        }

        @Override
        public Flow<Pair<String, Object>> postRideEvents() {
            return Preconditions.checkNotNullFromComponent(parent.postRideEvents());
        }

        @Override
        public SharedEventFlow<PostRideToRatingAction> postRideToRatingAction() {
            return Preconditions.checkNotNullFromComponent(parent.postRideToRatingAction());
        }

        @Override
        public SharedEventFlow<PostRideFeedbackActions> rideFeedbackActions() {
            return Preconditions.checkNotNullFromComponent(parent.rideFeedbackActions());
        }

        @Override
        public SharedEventFlow<RideRatingActions> rideRatingActions() {
            return Preconditions.checkNotNullFromComponent(parent.rideRatingActions());
        }

        @Override
        public SharedEventFlow<CashAdjustmentData> cashAdjustmentData() {
            return Preconditions.checkNotNullFromComponent(parent.cashAdjustmentData());
        }

        @Override
        public SharedEventFlow<CashState> cashAdjustmentActions() {
            return Preconditions.checkNotNullFromComponent(parent.cashAdjustmentActions());
        }

        @Override
        public AppStartHandler feature() {
            return featureProvider.get();
        }

        @Override
        public PostRideData data() {
            return Preconditions.checkNotNullFromComponent(parent.data());
        }

        @Override
        public RideRatingData postRideData() {
            return Preconditions.checkNotNullFromComponent(parent.postRideData());
        }

        @Override
        public ConfigManagerApi configManagerApi() {
            return Preconditions.checkNotNullFromComponent(parent.configManagerApi());
        }

        public static final class FeaturesProvider implements Provider<FeatureRegistry> {
            public final RideDependencies parent;

            public FeaturesProvider(RideDependencies parent) {
                super();
                this.parent = parent;
            }

            @Override
            public FeatureRegistry get() {
                return Preconditions.checkNotNullFromComponent(parent.features());
            }
        }

        @Override
        public void Inject(PostRideInteractor instance) {
            // A new PostRideDataProvider is built on each Inject call from the parent's config
            // manager, and it is not cached.
            DataProviderMembersInjector.injectDataProvider(instance, new PostRideDataProvider(Preconditions.checkNotNullFromComponent(parent.configManagerApi())));
            // Passes the provider itself, so the interactor gets a new contract on every get.
            DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
            PostRideInjector.injectPostRideActions(instance, Preconditions.checkNotNullFromComponent(parent.postRideActions()));
            // This is the same cached instance returned by postRideBottomSheetActions().
            PostRideInjector.injectPostRideBottomSheetActions(instance, bottomSheetActionsProvider.get());
            PostRideInjector.injectInRideEvents(instance, Preconditions.checkNotNullFromComponent(parent.inRideEvents()));
            PostRideInjector.injectPostRideEvents(instance, Preconditions.checkNotNullFromComponent(parent.postRideEvents()));
            PostRideInjector.injectState(instance, stateProvider.get());
        }

        /**
         * PostRideDataProvider needs nothing injected, so this is empty.
         */
        @Override
        public void Inject(PostRideDataProvider instance) {

        }
    }

    private PostRideComponents() {
    }

    public static PostRideFlowComponent.AppComponentFactory factory() {
        // The int argument is ignored, because Factory(int) only delegates to the private
        // constructor.
        return new Factory(0);
    }

    public static final class Factory implements PostRideFlowComponent.AppComponentFactory {
        public Factory(int i) {
            this();
        }

        private Factory() {
        }

        @Override
        public PostRideFlowComponent create(PostRideInteractor args, PostRideUiState uiState, RideDependencies dependencies) {
            // A missing argument fails here, before any provider is created.
            Preconditions.checkNotNull(args);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(dependencies);
            return new PostRideComponentImpl(args, uiState, dependencies);
        }
    }
}
