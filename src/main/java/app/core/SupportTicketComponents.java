/*
 * Dagger component wiring for the support subcategory detail screen. factory() gives a FactoryImpl
 * whose create null-checks the interactor, the initial UI state and the parent component, then
 * builds a ComponentImpl. The ComponentImpl constructor builds its providers once, wrapping most
 * in DoubleCheck so each caches its first instance. The parent component supplies the network
 * service builder, ticket API service, ticket repository, subcategory actions and selected
 * subcategory on each request. The two Inject methods push these objects into an interactor or a
 * data provider, and the accessor methods expose them to child code.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem;
import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions;
import cab.snapp.driver.support.units.supportSubCategoryDetail.network.BalyNetworkSupportSubcategoryDetailApiService;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;
import cab.snapp.driver.support.units.supportTransactionHistoryList.api.SupportTransactionHistoryListActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public final class SupportTicketComponents {
    private SupportTicketComponents() {
    }

    /**
     * Returns a new FactoryImpl on each call; FactoryImpl has no fields, so the instances are
     * interchangeable.
     */
    public static SubcategoryDetailComponent.Factory factory() {
        return new FactoryImpl();
    }

    public static final class FactoryImpl implements SubcategoryDetailComponent.Factory {
        private FactoryImpl() {
        }

        @Override
        public SubcategoryDetailComponent create(
                SupportSubcategoryDetailInteractor presenter,
                SupportSubcategoryDetailUiState uiState,
                SupportSubcategoryDetailComponent parentComponent
        ) {
            // checkNotNull throws a NullPointerException for a null argument, so a ComponentImpl
            // is never built with a missing interactor, state or parent.
            return new ComponentImpl(
                    Preconditions.checkNotNull(presenter),
                    Preconditions.checkNotNull(uiState),
                    Preconditions.checkNotNull(parentComponent)
            );
        }
    }

    /**
     * One object graph per create call; all caching happens per ComponentImpl, so building a
     * second component builds new DoubleCheck providers.
     */
    public static final class ComponentImpl implements SubcategoryDetailComponent {
        /**
         * Source of every object this graph does not build itself; each accessor that delegates to
         * it asks it again on every call and null-checks the answer.
         */
        public final SupportSubcategoryDetailComponent parentComponent;

        public final dagger.internal.Provider<SharedEventFlow<SupportTransactionHistoryListActions>> transactionHistoryActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportRideHistoryListActions>> rideHistoryActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportTicketItem>> selectedTicketFlowProvider;

        public final dagger.internal.Provider<BalyNetworkSupportSubcategoryDetailApiService> subcategoryDetailApiServiceProvider;
        // Qualified because the component interface declares its own nested Factory type.
        public final dagger.internal.Factory<SupportSubcategoryDetailInteractor> contextProvider;

        public final dagger.internal.Provider<SubcategoryDetailRouter> routerProvider;

        /**
         * Not wrapped in DoubleCheck, and the interactor receives the factory itself rather than
         * an instance it produced.
         */
        public final DetailPresenterFactory presenterProvider;

        /**
         * One cached ComposableRegistry, shared by the router and the presenter factory.
         */
        public final dagger.internal.Provider<ComposableRegistry> ticketDataProvider;

        public final dagger.internal.Provider<StateStore<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent>> stateProvider;

        public final dagger.internal.Provider<SharedEventFlow<SupportSubmitTicketActions>> submitTicketActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportTicketingChatActions>> ticketingChatActionsProvider;


        public ComponentImpl(
                SupportSubcategoryDetailInteractor presenter,
                SupportSubcategoryDetailUiState uiState,
                SupportSubcategoryDetailComponent component
        ) {
            parentComponent = component;
            // The network service builder comes from the parent through
            // NetworkServiceBuilderProvider; DoubleCheck then keeps the first API service built
            // from it.
            subcategoryDetailApiServiceProvider = DoubleCheck.provider(
                    SubcategoryApiServiceFactory.create(new NetworkServiceBuilderProvider(component)));
            ticketDataProvider = DoubleCheck.provider(SubcategoryDetailHoldersFactory.create());
            // Provider that always returns the interactor passed to create; the router, presenter
            // and state providers all read it.
            contextProvider = InstanceFactory.create(presenter);
            // The router needs this component itself, the interactor and the shared registry. It
            // must be assigned before presenterProvider, because the window preferences factory
            // reads routerProvider, which would otherwise still be null.
            routerProvider = DoubleCheck.provider(SubcategoryDetailRouterFactory.create(InstanceFactory.<SubcategoryDetailComponent>create(this), contextProvider,
                    ticketDataProvider));
            presenterProvider = DetailPresenterFactory.create(ticketDataProvider, contextProvider, SubcategoryDetailWindowPreferencesFactory.create(routerProvider));
            submitTicketActionsProvider = DoubleCheck.provider(SubmitTicketActionsFactory.create());
            transactionHistoryActionsProvider = DoubleCheck.provider(TransactionActionsFactory.create());
            rideHistoryActionsProvider = DoubleCheck.provider(RideActionsFactory.create());
            ticketingChatActionsProvider = DoubleCheck.provider(TicketingChatActionsFactory.create());
            // The state store starts from the uiState passed to create; DoubleCheck makes every
            // injection share that one store.
            stateProvider = DoubleCheck.provider(DriverStateProducerFactory.create(InstanceFactory.create(uiState), contextProvider));
            selectedTicketFlowProvider = DoubleCheck.provider(SelectedTicketFlowFactory.create());
        }

        @Override
        public void Inject(SupportSubcategoryDetailInteractor value) {
            // Builds a new data provider on every call instead of reusing one, so two interactors
            // injected by this component never share a data provider.
            SupportSubcategoryDetailDataProvider newInstance = SubcategoryDetailDataProviderFactory.newInstance();
            SupportDataProviderMembersInjector.injectSubcategoryDetailApiService(newInstance, subcategoryDetailApiServiceProvider.get());
            // checkNotNullFromComponent throws if the parent returns null, so a missing binding
            // fails during injection rather than on first use.
            SupportDataProviderMembersInjector.injectTicketApiService(newInstance,
                    Preconditions.checkNotNullFromComponent(parentComponent.ticketApiService()));
            DataProviderMembersInjector.injectDataProvider(value, newInstance);
            // Hands over the presenter factory itself, so the interactor decides when to ask it
            // for a presenter.
            DataProviderMembersInjector.injectPresenterProvider(value, presenterProvider);
            SupportFragmentMembersInjector.injectSupportSubcategoryActions(value,
                    Preconditions.checkNotNullFromComponent(parentComponent.supportSubcategoryDetailActions()));
            SupportFragmentMembersInjector.injectSupportSubmitTicketActions(value, submitTicketActionsProvider.get());
            SupportFragmentMembersInjector.injectSupportTransactionHistoryListActions(value, transactionHistoryActionsProvider.get());
            SupportFragmentMembersInjector.injectSupportRideHistoryListActions(value, rideHistoryActionsProvider.get());
            SupportFragmentMembersInjector.injectSelectedSubcategory(value,
                    Preconditions.checkNotNullFromComponent(parentComponent.selectedSubcategory()));
            SupportFragmentMembersInjector.injectSupportTicketingChatActions(value, ticketingChatActionsProvider.get());
            SupportFragmentMembersInjector.injectTicketRepository(value,
                    Preconditions.checkNotNullFromComponent(parentComponent.ticketRepository()));
            // The cached state store, so every interactor injected by this component gets the same
            // instance.
            SupportFragmentMembersInjector.injectState(value, stateProvider.get());

        }

        /**
         * Sets the same two services as the data provider built in
         * Inject(SupportSubcategoryDetailInteractor).
         */
        @Override
        public void Inject(SupportSubcategoryDetailDataProvider value) {
            // The API service is the cached instance from this component; the ticket API service
            // is fetched from the parent on each call.
            SupportDataProviderMembersInjector.injectSubcategoryDetailApiService(value, subcategoryDetailApiServiceProvider.get());
            SupportDataProviderMembersInjector.injectTicketApiService(value, Preconditions.checkNotNullFromComponent(parentComponent.ticketApiService()));
        }

        @Override
        public SubcategoryDetailRouter router() {
            // Returns the one router cached for this component, the same router the presenter
            // factory was built with.
            return routerProvider.get();
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            // Passed straight through from the parent on every call and not cached here.
            return Preconditions.checkNotNullFromComponent(parentComponent.networkServiceBuilder());
        }

        @Override
        public SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions() {
            return submitTicketActionsProvider.get();
        }

        @Override
        public TicketRepository ticketRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.ticketRepository());
        }

        @Override
        public SharedEventFlow<SupportTransactionHistoryListActions> transactionActions() {
            return transactionHistoryActionsProvider.get();
        }

        /**
         * Returns the same cached flow as supportSubmitTicketActions(), so both names give
         * subscribers one stream.
         */
        @Override
        public SharedEventFlow<SupportSubmitTicketActions> submitActions() {
            return submitTicketActionsProvider.get();
        }

        @Override
        public SharedEventFlow<SupportRideHistoryListActions> rideActions() {
            return rideHistoryActionsProvider.get();
        }

        @Override
        public SharedEventFlow<SupportTicketItem> selectedTicketFlow() {
            return selectedTicketFlowProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubcategory> selectedSubcategory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.selectedSubcategory());
        }

        @Override
        public SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions() {
            return ticketingChatActionsProvider.get();
        }

        /**
         * Adapts the parent's networkServiceBuilder() into a Provider for the API service factory;
         * each get queries the parent again and null-checks the result.
         */
        public static final class NetworkServiceBuilderProvider implements dagger.internal.Provider<ServiceBuilder> {
            public final SupportSubcategoryDetailComponent component;

            public NetworkServiceBuilderProvider(SupportSubcategoryDetailComponent parent) {
                component = parent;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(component.networkServiceBuilder());
            }
        }
    }
}
