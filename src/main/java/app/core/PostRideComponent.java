/*
 * Builds the dependency graph for the post-ride feedback screen. factory() returns a Factory whose
 * create null-checks its three inputs and builds a PostRideComponentImpl. The constructor wires
 * providers: DoubleCheck makes the relay, registry, state store and router single instances per
 * component, while the presenter provider builds a new view on each get. The Inject methods then
 * fill the fields of a PostRideRatingInteractor or a PostRideViewModel from these providers and
 * from PostRideDependencies.
 */
package app.core;

import com.jakewharton.rxrelay2.BehaviorRelay;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PostRideComponent {
    private PostRideComponent() {
    }

    public static PostRideComponentApi.Factory factory() {
        // The int argument only selects the public constructor; it is ignored.
        return new Factory(0);
    }

    public static final class Factory implements PostRideComponentApi.Factory {
        private Factory() {
        }

        public Factory(int i) {
            this();
        }

        @Override
        public PostRideComponentApi create(PostRideRatingInteractor rideFeedbackInteractor, PostRideFeedbackUiState rideRatingUiState, PostRideDependencies deps) {
            // A null input fails here, at creation time, instead of when a provider is first used.
            Preconditions.checkNotNull(rideFeedbackInteractor);
            Preconditions.checkNotNull(rideRatingUiState);
            Preconditions.checkNotNull(deps);

            return new PostRideComponentImpl(rideFeedbackInteractor, rideRatingUiState, deps);
        }
    }

    public static final class PostRideComponentImpl implements PostRideComponentApi {
        public final PostRideDependencies dependencies;
        public final Provider<BehaviorRelay<Integer>> integerStreamProvider;
        public final Provider<ComposableRegistry> registryProvider;
        public final Provider<PostRideRatingInteractor> contextProvider;
        public final Provider<PostRideRatingInteractor.Listener> presenter;
        public final Provider<StateStore<PostRideFeedbackUiState, PostRideRatingEvent>> stateProvider;
        public final Provider<ComposeComponent> routerProvider;

        public PostRideComponentImpl(PostRideRatingInteractor rideFeedbackInteractor, PostRideFeedbackUiState rideRatingUiState, PostRideDependencies deps) {
            this.dependencies = deps;
            // DoubleCheck creates the relay and the registry lazily, once per component, so every
            // consumer shares them.
            this.integerStreamProvider = DoubleCheck.provider((Provider<BehaviorRelay<Integer>>) BehaviorRelay::create);
            this.registryProvider = DoubleCheck.provider((Provider<ComposableRegistry>) ComposableRegistryImpl::new);
            // InstanceFactory always hands back the interactor passed to create.
            this.contextProvider = InstanceFactory.create(rideFeedbackInteractor);
            // Not scoped: every get builds a new view on the shared registry.
            this.presenter = () -> new PostRideFeedbackView(new AnimatedComposableContainer(this.registryProvider.get()), this.contextProvider.get().state.getPresenterHandler());
            // The store is built once, from the given UI state. Its scope is read from the
            // interactor through a supplier, so the scope is fetched only when the store asks for
            // it.
            this.stateProvider = DoubleCheck.provider((Provider<StateStore<PostRideFeedbackUiState, PostRideRatingEvent>>) () -> StateProducerKt.StateProducer(rideRatingUiState, () -> rideFeedbackInteractor.getPresenterScope()));
            // The router is built once and receives this component, the interactor and the shared
            // registry.
            this.routerProvider = DoubleCheck.provider((Provider<ComposeComponent>) () -> new ComposeComponent(this, this.contextProvider.get(), this.registryProvider.get()));
        }

        @Override
        public ComposeComponent router() {
            return this.routerProvider.get();
        }

        @Override
        public void Inject(PostRideRatingInteractor postRideFeedbackInteractor) {
            // Each call builds a new PostRideViewModel from the config manager and the shared
            // relay. Its data is injected before it is handed to the interactor.
            PostRideViewModel viewModel = new PostRideViewModel(
                    Preconditions.checkNotNullFromComponent(this.dependencies.configManagerApi()),
                    this.integerStreamProvider.get()
            );
            PostRideDataMembersInjector.injectPostRideData(
                    viewModel,
                    Preconditions.checkNotNullFromComponent(this.dependencies.data())
            );

            DataProviderMembersInjector.injectDataProvider(postRideFeedbackInteractor, viewModel);
            // The provider itself is passed, not an instance, so the interactor can create views
            // on demand.
            DataProviderMembersInjector.injectPresenterProvider(postRideFeedbackInteractor, this.presenter);
            PostRideViewMembersInjector.injectRideFeedbackActions(
                    postRideFeedbackInteractor,
                    Preconditions.checkNotNullFromComponent(this.dependencies.rideFeedbackActions())
            );
            PostRideViewMembersInjector.injectPostRideBottomSheetActions(
                    postRideFeedbackInteractor,
                    Preconditions.checkNotNullFromComponent(this.dependencies.postRideBottomSheetActions())
            );
            PostRideViewMembersInjector.injectPostRideToRatingAction(
                    postRideFeedbackInteractor,
                    Preconditions.checkNotNullFromComponent(this.dependencies.postRideToRatingAction())
            );
            // The same store instance is given to the interactor on every Inject call.
            PostRideViewMembersInjector.injectState(postRideFeedbackInteractor, this.stateProvider.get());
            PostRideViewMembersInjector.injectPostRideActions(
                    postRideFeedbackInteractor,
                    Preconditions.checkNotNullFromComponent(this.dependencies.postRideActions())
            );
        }

        @Override
        public void Inject(PostRideViewModel model) {
            // This overload fills only the data member; the other fields keep whatever the
            // constructor set.
            PostRideDataMembersInjector.injectPostRideData(
                    model,
                    Preconditions.checkNotNullFromComponent(this.dependencies.data())
            );
        }
    }
}
