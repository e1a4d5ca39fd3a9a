package app.core;

import cab.snapp.driver.financial.units.topup.network.BalyNetworkTopUpApiService;

public final class TopUpComponentFactory {

    private TopUpComponentFactory() {}

    /**
     * Each call returns a new builder. interactor, initialUiState and parentComponent must all be
     * set before build().
     */
    public static TopUpComponent.Builder builder() {
        return new TopUpComponentBuilder();
    }

    public static final class TopUpComponentBuilder implements TopUpComponent.Builder {

        public TopUpPresenter interactor;

        public TopUpUiState initialUiState;

        public TopUpDependency parentComponent;

        private TopUpComponentBuilder() {}

        @Override
        public TopUpComponentBuilder interactor(TopUpPresenter TopUpInteractor) {
            // Each setter rejects null at once. Calling a setter again overwrites the earlier
            // value.
            this.interactor = ProvidesChecks.checkNotNull(TopUpInteractor);
            return this;
        }

        @Override
        public TopUpComponentBuilder initialUiState(TopUpUiState TopUpUiState) {
            this.initialUiState = ProvidesChecks.checkNotNull(TopUpUiState);
            return this;
        }

        @Override
        public TopUpComponentBuilder parentComponent(TopUpDependency topUpDependency) {
            this.parentComponent = ProvidesChecks.checkNotNull(topUpDependency);
            return this;
        }

        @Override
        public TopUpComponent build() {
            // Fails and names the type of any requirement that was never set.
            ProvidesChecks.checkBuilderRequirement(interactor, TopUpPresenter.class);
            ProvidesChecks.checkBuilderRequirement(initialUiState, TopUpUiState.class);
            ProvidesChecks.checkBuilderRequirement(parentComponent, TopUpDependency.class);
            return new TopUpComponentImpl(parentComponent, interactor, initialUiState);
        }
    }

    public static final class TopUpComponentImpl implements TopUpComponent {
        public final TopUpDependency parentComponent;
        public final ScopedProvider<BalyNetworkTopUpApiService> topUpApiServiceProvider;
        public final ScopedProvider<ComposableRegistry> topUpRepositoryProvider;
        public final Factory topUpInteractorProvider;
        public final PresenterContractFactory16 topUpPresenter;
        public final ScopedProvider<StateStore<TopUpUiState, TabEvent>> stateProvider;
        public final ScopedProvider<TopUpRouter> routerProvider;

        @Override
        public void Inject(TopUpPresenter interactor) {
            // A new data provider is made on every Inject and is fully injected before it is
            // handed to the interactor.
            TopUpDataProvider dataProvider = TopUpDataProviderFactory.newInstance();
            injectTopUpView(dataProvider);
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, topUpPresenter);
            TopUpMembersInjector.injectTopUpActions(
                    interactor, ProvidesChecks.checkNotNullFromComponent(parentComponent.topUpActions()));
            // The state is scoped, so every Inject on this component receives the same store.
            TopUpMembersInjector.injectState(interactor, stateProvider.get());
        }

        @Override
        public void Inject(TopUpDataProvider dataProvider) {
            injectTopUpView(dataProvider);
        }

        /**
         * The api service is scoped to this component. The two repositories are fetched from the
         * parent on every call and must be non-null.
         */
        public final void injectTopUpView(TopUpDataProvider instance) {
            TopUpInjector.injectTopUpApiService(
                    instance, topUpApiServiceProvider.get());
            TopUpInjector.injectPaymentRepository(
                    instance, ProvidesChecks.checkNotNullFromComponent(parentComponent.paymentRepository()));
            TopUpInjector.injectCreditRepository(
                    instance, ProvidesChecks.checkNotNullFromComponent(parentComponent.creditRepository()));
        }

        @Override
        public TopUpRouter router() {
            return routerProvider.get();
        }

        public TopUpComponentImpl(
                TopUpDependency TopUpDependencyParam,
                TopUpPresenter TopUpInteractorParam,
                TopUpUiState initialUiStateParam) {

            this.parentComponent = TopUpDependencyParam;
            // The service builder is read from the parent only when the scoped api service is
            // first built.
            this.topUpApiServiceProvider =
                    DoubleCheck.provider(
                            TopUpApiServiceFactory.create(
                                    new NetworkServiceBuilderProvider(TopUpDependencyParam)));
            this.topUpRepositoryProvider = DoubleCheck.provider(TopUpComposableRegistryFactory.create());
            this.topUpInteractorProvider = InstanceFactory.create(TopUpInteractorParam);
            // Not wrapped in DoubleCheck, unlike the providers around it.
            this.topUpPresenter =
                    PresenterContractFactory16.create(
                            topUpRepositoryProvider, topUpInteractorProvider);
            this.stateProvider =
                    DoubleCheck.provider(
                            TopUpStateFactory.create(
                                    InstanceFactory.create(initialUiStateParam), topUpInteractorProvider));
            // Uses this component together with the interactor and registry providers, so those
            // fields must be assigned above this line.
            this.routerProvider =
                    DoubleCheck.provider(
                            TopUpRouterFactory.create(
                                    InstanceFactory.create(this),
                                    topUpInteractorProvider,
                                    topUpRepositoryProvider));
        }

        /**
         * Adapts the parent's networkServiceBuilder to a provider. Each get() asks the parent
         * again and rejects null.
         */
        public static final class NetworkServiceBuilderProvider
                implements ScopedProvider<ServiceBuilder> {

            public final TopUpDependency parentComponent;

            public NetworkServiceBuilderProvider(TopUpDependency parentComponent) {

                this.parentComponent = parentComponent;
            }

            @Override
            public ServiceBuilder get() {
                return ProvidesChecks.checkNotNullFromComponent(parentComponent.networkServiceBuilder());
            }
        }
    }
}
