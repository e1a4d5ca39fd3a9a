package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem;
import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions;
import cab.snapp.driver.support.units.supportSubCategoryDetail.network.BalyNetworkSupportSubcategoryDetailApiService;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;
import cab.snapp.driver.support.units.supportTransactionHistoryList.api.SupportTransactionHistoryListActions;

/**
 * Holds the generated factory for the support ticketing component. The private constructor keeps
 * it from being instantiated.
 */
public final class SupportTicketComponents {
    private SupportTicketComponents() {
    }

    /**
     * Returns a new, stateless FactoryImpl on every call.
     */
    public static SupportTicketingComponent2.Factory factory() {
        return new FactoryImpl();
    }

    public static final class FactoryImpl implements SupportTicketingComponent2.Factory {
        private FactoryImpl() {
        }

        @Override
        public SupportTicketingComponent2 create(
                SupportSubcategoryDetailPresenter presenter,
                SupportSubcategoryDetailUiState uiState,
                SupportSubcategoryDetailComponent parentComponent
        ) {
            // All three arguments are checked for null here, so ComponentImpl can assume they are
            // present.
            return new ComponentImpl(
                    ProvidesChecks.checkNotNull(presenter),
                    ProvidesChecks.checkNotNull(uiState),
                    ProvidesChecks.checkNotNull(parentComponent)
            );
        }
    }

    /**
     * Each provider is built once in the constructor and reused by both Inject methods and every
     * accessor, so all of them share whatever instance that provider hands out.
     */
    public static final class ComponentImpl implements SupportTicketingComponent2 {
        public final SupportSubcategoryDetailComponent parentComponent;

        public final ScopedProvider<SharedEventFlow<SupportTransactionHistoryListActions>> transactionHistoryActionsProvider;
        public final ScopedProvider<SharedEventFlow<SupportRideHistoryListActions>> rideHistoryActionsProvider;
        public final ScopedProvider<SharedEventFlow<SupportTicketItem>> selectedTicketFlowProvider;

        public final ScopedProvider<BalyNetworkSupportSubcategoryDetailApiService> subcategoryDetailApiServiceProvider;
        // Qualified because the component interface declares its own nested Factory type.
        public final app.core.Factory contextProvider;

        public final ScopedProvider<SupportRouter4> routerProvider;

        public final DetailPresenterFactory presenterProvider;

        public final ScopedProvider<ComposableRegistry> ticketDataProvider;

        public final ScopedProvider<StateStore<SupportSubcategoryDetailUiState, UiState2>> stateProvider;

        public final ScopedProvider<SharedEventFlow<SupportSubmitTicketActions>> submitTicketActionsProvider;
        public final ScopedProvider<SharedEventFlow<SupportTicketingChatActions>> ticketingChatActionsProvider;


        public ComponentImpl(
                SupportSubcategoryDetailPresenter presenter,
                SupportSubcategoryDetailUiState uiState,
                SupportSubcategoryDetailComponent component
        ) {
            parentComponent = component;
            // The API service gets the parent's network service builder through a provider that
            // reads the parent on every get(), rather than holding a copy.
            subcategoryDetailApiServiceProvider = LazyWrappers.provider(
                    SubcategoryApiServiceFactory.create(new NetworkServiceBuilderProvider(component)));
            // ticketDataProvider and contextProvider must be assigned before routerProvider,
            // because the router factory reads both. routerProvider in turn must be assigned
            // before presenterProvider.
            ticketDataProvider = LazyWrappers.provider(ComposableRegistryFactory.create());
            contextProvider = InstanceFactory.create(presenter);
            // The router factory receives this component itself as one of its dependencies.
            routerProvider = LazyWrappers.provider(RouterFactory.create(InstanceFactory.create(this), contextProvider,
                    ticketDataProvider));
            presenterProvider = DetailPresenterFactory.create(ticketDataProvider, contextProvider, RouterProviderFactory.create(routerProvider));
            submitTicketActionsProvider = LazyWrappers.provider(SubmitTicketActionsFactory.create());
            transactionHistoryActionsProvider = LazyWrappers.provider(TransactionActionsFactory.create());
            rideHistoryActionsProvider = LazyWrappers.provider(RideActionsFactory.create());
            ticketingChatActionsProvider = LazyWrappers.provider(TicketingChatActionsFactory.create());
            stateProvider = LazyWrappers.provider(StateFactory.create(InstanceFactory.create(uiState), contextProvider));
            selectedTicketFlowProvider = LazyWrappers.provider(SelectedTicketFlowFactory.create());
        }

        @Override
        public void Inject(SupportSubcategoryDetailPresenter value) {
            // A new data provider is built on each call, and both of its services are set before
            // it is handed to the presenter.
            SupportSubcategoryDetailDataProvider newInstance = DataProviderFactory.newInstance();
            SupportDataProviderMembersInjector.injectSubcategoryDetailApiService(newInstance, subcategoryDetailApiServiceProvider.get());
            // Values taken from the parent are null-checked on every call, not once when the
            // component is built.
            SupportDataProviderMembersInjector.injectTicketApiService(newInstance,
                    ProvidesChecks.checkNotNullFromComponent(parentComponent.ticketApiService()));
            DataProviderMembersInjector.injectDataProvider(value, newInstance);
            DataProviderMembersInjector.injectPresenterProvider(value, presenterProvider);
            SupportFragmentMembersInjector.injectSupportSubcategoryActions(value,
                    ProvidesChecks.checkNotNullFromComponent(parentComponent.supportSubcategoryDetailActions()));
            SupportFragmentMembersInjector.injectSupportSubmitTicketActions(value, submitTicketActionsProvider.get());
            SupportFragmentMembersInjector.injectSupportTransactionHistoryListActions(value, transactionHistoryActionsProvider.get());
            SupportFragmentMembersInjector.injectSupportRideHistoryListActions(value, rideHistoryActionsProvider.get());
            SupportFragmentMembersInjector.injectSelectedSubcategory(value,
                    ProvidesChecks.checkNotNullFromComponent(parentComponent.selectedSubcategory()));
            SupportFragmentMembersInjector.injectSupportTicketingChatActions(value, ticketingChatActionsProvider.get());
            SupportFragmentMembersInjector.injectTicketRepository(value,
                    ProvidesChecks.checkNotNullFromComponent(parentComponent.ticketRepository()));
            SupportFragmentMembersInjector.injectState(value, stateProvider.get());

        }

        /**
         * Sets the same two services as the data provider built in
         * Inject(SupportSubcategoryDetailPresenter).
         */
        @Override
        public void Inject(SupportSubcategoryDetailDataProvider value) {
            SupportDataProviderMembersInjector.injectSubcategoryDetailApiService(value, subcategoryDetailApiServiceProvider.get());
            SupportDataProviderMembersInjector.injectTicketApiService(value, ProvidesChecks.checkNotNullFromComponent(parentComponent.ticketApiService()));
        }

        @Override
        public SupportRouter4 router() {
            return routerProvider.get();
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            // Forwards to the parent and fails if the parent returns null.
            return ProvidesChecks.checkNotNullFromComponent(parentComponent.networkServiceBuilder());
        }

        @Override
        public SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions() {
            return submitTicketActionsProvider.get();
        }

        @Override
        public TicketRepository ticketRepository() {
            return ProvidesChecks.checkNotNullFromComponent(parentComponent.ticketRepository());
        }

        @Override
        public SharedEventFlow<SupportTransactionHistoryListActions> transactionActions() {
            return transactionHistoryActionsProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubmitTicketActions> submitActions() {
            // Reads the same provider as supportSubmitTicketActions(), so both methods hand out
            // the same flow source.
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
            return ProvidesChecks.checkNotNullFromComponent(parentComponent.selectedSubcategory());
        }

        @Override
        public SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions() {
            return ticketingChatActionsProvider.get();
        }

        /**
         * Adapts the parent's networkServiceBuilder() to a provider. Each get() asks the parent
         * again, and nothing is cached.
         */
        public static final class NetworkServiceBuilderProvider implements ScopedProvider<ServiceBuilder> {
            public final SupportSubcategoryDetailComponent component;

            public NetworkServiceBuilderProvider(SupportSubcategoryDetailComponent parent) {
                component = parent;
            }

            @Override
            public ServiceBuilder get() {
                return ProvidesChecks.checkNotNullFromComponent(component.networkServiceBuilder());
            }
        }
    }
}
