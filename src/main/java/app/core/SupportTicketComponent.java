package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;

/**
 * Holds only the static factory. The private constructor stops instances.
 */
public final class SupportTicketComponent {

    private SupportTicketComponent() {}

    public static SupportTicketChatComponent2.Factory factory() {
        return new SupportTicketComponent.Factory();
    }

    public static final class Factory implements SupportTicketChatComponent2.Factory {

        private Factory() {}


        @Override
        public SupportTicketChatComponent2 create(SupportActiveTicketInteractor interactor, SupportActiveTicketUiState uiState, TicketComponent2 parentComponent) {
            // All three inputs are checked before construction, so a missing parent or state fails
            // at creation time.
            ProvidesChecks.checkNotNull(interactor);
            ProvidesChecks.checkNotNull(uiState);
            ProvidesChecks.checkNotNull(parentComponent);
            return (SupportTicketChatComponent2) (new SupportTicketComponent.SupportTicketComponentImpl(interactor, uiState, parentComponent));
        }
    }

    /**
     * The chat actions, selected ticket and selected subcategory flows come from providers built
     * in this component. Close, submit and active-ticket actions, the network service builder, the
     * api service and the repository are all delegated to the parent component.
     */
    public static final class SupportTicketComponentImpl implements SupportTicketChatComponent2 {

        public final TicketComponent2 parentComponent;
        public final ScopedProvider<ComposableRegistry> registryProvider;
        public final app.core.Factory view;
        public final ScopedProvider<SupportTicketingRouter> routerProvider;
        public final PresenterContractFactory5 presenter;
        public final ScopedProvider<SharedEventFlow<SupportTicketingChatActions>> supportTicketingChatActionsProvider;
        public final ScopedProvider<SharedEventFlow<SupportTicketItem>> selectedTicketFlowProvider;
        public final ScopedProvider<StateStore<SupportActiveTicketUiState, TicketItemEvent>> uiStateProvider;
        public final ScopedProvider<SharedEventFlow<SupportSubcategory>> selectedSubcategoryProvider;

        /**
         * Field order matters. The registry and view must exist before the router, and the router
         * before the presenter that is built from it.
         */
        public SupportTicketComponentImpl(SupportActiveTicketInteractor interactor, SupportActiveTicketUiState uiState, TicketComponent2 parentComponent) {
            this.parentComponent = parentComponent;
            this.registryProvider = LazyWrappers.provider(ComposableHoldersFactory9.create());
            this.view = InstanceFactory2.create(interactor);
            this.routerProvider = LazyWrappers.provider(SupportTicketingRouterFactory.create(InstanceFactory2.create(this), this.view, this.registryProvider));
            // The presenter reaches the router only through WindowPreferencesApplierFactory, so
            // routerProvider must already be assigned.
            this.presenter = PresenterContractFactory5.create(this.registryProvider, this.view, WindowPreferencesApplierFactory.create(this.routerProvider));
            this.supportTicketingChatActionsProvider = LazyWrappers.provider(RideDetailsActionsFactory.create());
            this.selectedTicketFlowProvider = LazyWrappers.provider(SelectedTicketFlowFactory.create());
            this.uiStateProvider = LazyWrappers.provider(SupportActiveTicketUiStateFactory.create(InstanceFactory2.create(uiState), this.view));
            this.selectedSubcategoryProvider = LazyWrappers.provider(SelectedSubcategoryFactory.create());
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            // Delegated to the parent. A null result from the parent fails here rather than later.
            return (ServiceBuilder) ProvidesChecks.checkNotNullFromComponent(this.parentComponent.networkServiceBuilder());
        }

        @Override
        public SupportTicketingRouter router() {
            return (SupportTicketingRouter) this.routerProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubcategory> selectedSubcategory() {
            return (SharedEventFlow) this.selectedSubcategoryProvider.get();
        }

        @Override
        public SharedEventFlow<SupportTicketItem> selectedTicketFlow() {
            return (SharedEventFlow) this.selectedTicketFlowProvider.get();
        }

        @Override
        public SharedEventFlow<SupportClosedTicketActions> supportCloseActions() {
            return (SharedEventFlow) ProvidesChecks.checkNotNullFromComponent(this.parentComponent.supportCloseActions());
        }

        @Override
        public SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions() {
            // Maps to the parent's supportSubmitTicketAction(), whose name differs by one letter.
            return (SharedEventFlow) ProvidesChecks.checkNotNullFromComponent(this.parentComponent.supportSubmitTicketAction());
        }

        @Override
        public SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions() {
            return (SharedEventFlow) this.supportTicketingChatActionsProvider.get();
        }

        @Override
        public BalyNetworkTicketApiService ticketApiService() {
            return (BalyNetworkTicketApiService) ProvidesChecks.checkNotNullFromComponent(this.parentComponent.ticketApiService());
        }

        @Override
        public TicketRepository ticketRepository() {
            return (TicketRepository) ProvidesChecks.checkNotNullFromComponent(this.parentComponent.ticketRepository());
        }

        @Override
        public void Inject(SupportActiveTicketInteractor interactor) {
            // A fresh data provider is created on each call. Its api service is injected before it
            // is handed to the interactor.
            SupportActiveTicketDataProvider dataProvider = SupportActiveTicketDataProviderFactory.newInstance();
            SupportActiveTicketDataProviderMembersInjector.injectTicketApiService(dataProvider, (BalyNetworkTicketApiService) ProvidesChecks.checkNotNullFromComponent(this.parentComponent.ticketApiService()));
            DataProviderMembersInjector.injectDataProvider(interactor, (DataProvider1) dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, (PresenterRawContract) this.presenter);
            // Active-ticket and closed-ticket actions come from the parent. Chat actions, the
            // selected ticket and the state come from this component's own providers.
            SupportActiveTicketInteractorMembersInjector.injectSupportActiveTicketActions(interactor, (SharedEventFlow) ProvidesChecks.checkNotNullFromComponent(this.parentComponent.supportActiveActions()));
            SupportActiveTicketInteractorMembersInjector.injectSupportClosedTicketActions(interactor, (SharedEventFlow) ProvidesChecks.checkNotNullFromComponent(this.parentComponent.supportCloseActions()));
            SupportActiveTicketInteractorMembersInjector.injectSupportTicketingChatActions(interactor, (SharedEventFlow) this.supportTicketingChatActionsProvider.get());
            SupportActiveTicketInteractorMembersInjector.injectSelectedTicketFlow(interactor, (SharedEventFlow) this.selectedTicketFlowProvider.get());
            SupportActiveTicketInteractorMembersInjector.injectState(interactor, (StateStore) this.uiStateProvider.get());
        }

        @Override
        public void Inject(SupportActiveTicketDataProvider dataProvider) {
            // This is the same api service injection that Inject(interactor) performs, applied
            // here to a data provider supplied by the caller.
            SupportActiveTicketDataProviderMembersInjector.injectTicketApiService(dataProvider, (BalyNetworkTicketApiService) ProvidesChecks.checkNotNullFromComponent(this.parentComponent.ticketApiService()));
        }
    }
}
