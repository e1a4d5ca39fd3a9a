/*
 * Dagger component for the top-up screen. The builder takes a presenter, an initial UI state and a
 * parent dependency, null-checking each one on set and checking in build that all three were set.
 * TopUpComponentImpl then wires providers: a cached API service built from the parent's
 * ServiceBuilder, a cached ComposableRegistry, the given presenter, a presenter contract factory,
 * a cached state store and a cached router. The Inject methods fill a presenter and its
 * TopUpDataProvider from these providers and from the parent.
 */
package app.core;

import cab.snapp.driver.financial.units.topup.network.BalyNetworkTopUpApiService;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpComponentFactory {

    private TopUpComponentFactory() {}

    /**
     * Returns a new builder on each call, so builders are not shared.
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
            // A null argument throws NullPointerException at once rather than at build.
            this.interactor = Preconditions.checkNotNull(TopUpInteractor);
            return this;
        }

        @Override
        public TopUpComponentBuilder initialUiState(TopUpUiState TopUpUiState) {
            this.initialUiState = Preconditions.checkNotNull(TopUpUiState);
            return this;
        }

        @Override
        public TopUpComponentBuilder parentComponent(TopUpDependency topUpDependency) {
            this.parentComponent = Preconditions.checkNotNull(topUpDependency);
            return this;
        }

        @Override
        public TopUpComponent build() {
            // Throws IllegalStateException naming the type if its setter was never called.
            Preconditions.checkBuilderRequirement(interactor, TopUpPresenter.class);
            Preconditions.checkBuilderRequirement(initialUiState, TopUpUiState.class);
            Preconditions.checkBuilderRequirement(parentComponent, TopUpDependency.class);
            // The constructor takes the parent first, unlike the setter order.
            return new TopUpComponentImpl(parentComponent, interactor, initialUiState);
        }
    }

    public static final class TopUpComponentImpl implements TopUpComponent {
        public final TopUpDependency parentComponent;
        public final dagger.internal.Provider<BalyNetworkTopUpApiService> topUpApiServiceProvider;
        /**
         * Field names are kept as they stand: topUpRepositoryProvider supplies the
         * ComposableRegistry.
         */
        public final dagger.internal.Provider<ComposableRegistry> topUpRepositoryProvider;
        public final Factory topUpInteractorProvider;
        public final TopUpPresenterContractFactory topUpPresenter;
        public final dagger.internal.Provider<StateStore<TopUpUiState, TabEvent>> stateProvider;
        public final dagger.internal.Provider<PaymentRouter> routerProvider;

        @Override
        public void Inject(TopUpPresenter interactor) {
            // A new data provider is made for each Inject call and fully injected before the
            // presenter receives it.
            TopUpDataProvider dataProvider = new TopUpDataProvider();
            injectTopUpView(dataProvider);
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, topUpPresenter);
            TopUpMembersInjector.injectTopUpActions(
                    interactor, Preconditions.checkNotNullFromComponent(parentComponent.topUpActions()));
            // Because the store is cached, every presenter injected by this component shares one
            // state instance.
            TopUpMembersInjector.injectState(interactor, stateProvider.get());
        }

        @Override
        public void Inject(TopUpDataProvider dataProvider) {
            injectTopUpView(dataProvider);
        }

        public final void injectTopUpView(TopUpDataProvider instance) {
            // The API service comes from the cached provider, while the two repositories are
            // fetched from the parent and null-checked on every call.
            TopUpInjector.injectTopUpApiService(
                    instance, topUpApiServiceProvider.get());
            TopUpInjector.injectPaymentRepository(
                    instance, Preconditions.checkNotNullFromComponent(parentComponent.paymentRepository()));
            TopUpInjector.injectCreditRepository(
                    instance, Preconditions.checkNotNullFromComponent(parentComponent.creditRepository()));
        }

        @Override
        public PaymentRouter router() {
            return routerProvider.get();
        }

        public TopUpComponentImpl(
                TopUpDependency TopUpDependencyParam,
                TopUpPresenter TopUpInteractorParam,
                TopUpUiState initialUiStateParam) {

            this.parentComponent = TopUpDependencyParam;
            // The ServiceBuilder is requested from the parent only when the API service is first
            // needed; after that, DoubleCheck keeps the service.
            this.topUpApiServiceProvider =
                    DoubleCheck.provider(
                            (dagger.internal.Provider<BalyNetworkTopUpApiService>) () -> TopUpProviders.topUpApi(
                                    new NetworkServiceBuilderProvider(TopUpDependencyParam).get()));
            this.topUpRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<ComposableRegistry>) TopUpProviders::composableHolders);
            this.topUpInteractorProvider = dagger.internal.InstanceFactory.create(TopUpInteractorParam);
            this.topUpPresenter =
                    TopUpPresenterContractFactory.create(
                            topUpRepositoryProvider, topUpInteractorProvider);
            // Captures the constructor arguments directly, so on first get the store is seeded
            // with the original state and presenter.
            this.stateProvider =
                    DoubleCheck.provider(
                            (dagger.internal.Provider<StateStore<TopUpUiState, TabEvent>>) () -> TopUpProviders.stateProducer(
                                    initialUiStateParam, TopUpInteractorParam));
            // The component hands itself over before the constructor ends; the router is built
            // lazily on the first router() call.
            this.routerProvider =
                    DoubleCheck.provider(
                            TopUpRouterFactory.create(
                                    dagger.internal.InstanceFactory.create((TopUpComponent) this),
                                    topUpInteractorProvider,
                                    topUpRepositoryProvider));
        }

        public static final class NetworkServiceBuilderProvider
                implements dagger.internal.Provider<ServiceBuilder> {

            public final TopUpDependency parentComponent;

            public NetworkServiceBuilderProvider(TopUpDependency parentComponent) {

                this.parentComponent = parentComponent;
            }

            @Override
            public ServiceBuilder get() {
                // Throws NullPointerException if the parent returns no ServiceBuilder.
                return Preconditions.checkNotNullFromComponent(parentComponent.networkServiceBuilder());
            }
        }
    }
}
