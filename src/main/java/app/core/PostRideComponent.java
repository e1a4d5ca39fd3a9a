package app.core;

public final class PostRideComponent {
    private PostRideComponent() {
    }

    /**
     * Each call returns a new, stateless factory.
     */
    public static PostRideComponentApi.Factory factory() {
        return new Factory(0);
    }

    public static final class Factory implements PostRideComponentApi.Factory {
        private Factory() {
        }

        /**
         * The int is ignored; it only delegates to the private constructor.
         */
        public Factory(int i) {
            this();
        }

        @Override
        public PostRideComponentApi create(PostRideRatingInteractor rideFeedbackInteractor, PostRideFeedbackUiState rideRatingUiState, PostRideDependencies deps) {
            // All three arguments are rejected when null, before any component is built.
            ProvidesChecks.checkNotNull(rideFeedbackInteractor);
            ProvidesChecks.checkNotNull(rideRatingUiState);
            ProvidesChecks.checkNotNull(deps);

            return new PostRideComponentImpl(rideFeedbackInteractor, rideRatingUiState, deps);
        }
    }

    public static final class PostRideComponentImpl implements PostRideComponentApi {
        public final PostRideDependencies dependencies;
        public final ScopedProvider<BehaviorRelay<Integer>> integerStreamProvider;
        public final ScopedProvider<ComposableRegistry> registryProvider;
        public final app.core.Factory contextProvider;
        public final PostRidePresenter presenter;
        public final ScopedProvider<StateStore<PostRideFeedbackUiState, ScreenEvent2>> stateProvider;
        public final ScopedProvider<ComposeComponent> routerProvider;

        public PostRideComponentImpl(PostRideRatingInteractor rideFeedbackInteractor, PostRideFeedbackUiState rideRatingUiState, PostRideDependencies deps) {
            this.dependencies = deps;
            // Field order matters: registryProvider and contextProvider must be assigned before
            // presenter, stateProvider and routerProvider read them. Otherwise those readers would
            // get null.
            this.integerStreamProvider = DoubleCheck.provider(IntegerStreamFactory.create());
            this.registryProvider = DoubleCheck.provider(ComposableRegistryFactory.create());
            this.contextProvider = InstanceFactory.create(rideFeedbackInteractor);
            // One presenter per component, so every interactor passed to Inject gets the same
            // instance.
            this.presenter = PostRidePresenter.create(this.registryProvider, this.contextProvider);
            this.stateProvider = DoubleCheck.provider(StateStoreFactory.create(InstanceFactory.create(rideRatingUiState), this.contextProvider));
            // The router gets this component itself as one of its inputs.
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(InstanceFactory.create(this), this.contextProvider, this.registryProvider));
        }

        @Override
        public ComposeComponent router() {
            return this.routerProvider.get();
        }

        @Override
        public void Inject(PostRideRatingInteractor postRideFeedbackInteractor) {
            // A new view model is built on every call and has its data injected before the
            // interactor receives it.
            PostRideViewModel viewModel = PostRideViewModelFactory.newInstance(
                    ProvidesChecks.checkNotNullFromComponent(this.dependencies.configManagerApi()),
                    this.integerStreamProvider.get()
            );
            PostRideDataMembersInjector.injectPostRideData(
                    viewModel,
                    ProvidesChecks.checkNotNullFromComponent(this.dependencies.data())
            );

            DataProviderMembersInjector.injectDataProvider(postRideFeedbackInteractor, viewModel);
            DataProviderMembersInjector.injectPresenterProvider(postRideFeedbackInteractor, this.presenter);
            PostRideViewMembersInjector.injectRideFeedbackActions(
                    postRideFeedbackInteractor,
                    ProvidesChecks.checkNotNullFromComponent(this.dependencies.rideFeedbackActions())
            );
            PostRideViewMembersInjector.injectPostRideBottomSheetActions(
                    postRideFeedbackInteractor,
                    ProvidesChecks.checkNotNullFromComponent(this.dependencies.postRideBottomSheetActions())
            );
            PostRideViewMembersInjector.injectPostRideToRatingAction(
                    postRideFeedbackInteractor,
                    ProvidesChecks.checkNotNullFromComponent(this.dependencies.postRideToRatingAction())
            );
            PostRideViewMembersInjector.injectState(postRideFeedbackInteractor, this.stateProvider.get());
            PostRideViewMembersInjector.injectPostRideActions(
                    postRideFeedbackInteractor,
                    ProvidesChecks.checkNotNullFromComponent(this.dependencies.postRideActions())
            );
        }

        /**
         * Only sets the data field; the rest of the view model is left as is.
         */
        @Override
        public void Inject(PostRideViewModel model) {
            PostRideDataMembersInjector.injectPostRideData(
                    model,
                    ProvidesChecks.checkNotNullFromComponent(this.dependencies.data())
            );
        }
    }
}
