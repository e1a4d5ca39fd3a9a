/*
 * Builds the object graph for the active support ticket unit using Dagger's runtime helpers. The
 * nested Factory null-checks its inputs and creates SupportTicketComponentImpl. That constructor
 * wires the composable registry, router, presenter, three event flows and the UI state store. The
 * accessors either return flows held by this component or forward to the parent dependency. Flows
 * held here are memoized, so the interactor and any child unit reading them through the accessors
 * get the same instance and can exchange events. Inject builds a fresh data provider with the
 * parent's ticket API service before giving it to the interactor.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

public final class SupportTicketComponent {

    private SupportTicketComponent() {}

    /**
     * Each call returns a new stateless Factory.
     */
    public static SupportActiveTicketComponent.Factory factory() {
        return new SupportTicketComponent.Factory();
    }

    public static final class Factory implements SupportActiveTicketComponent.Factory {

        private Factory() {}


        @Override
        public SupportActiveTicketComponent create(SupportActiveTicketInteractor interactor, SupportActiveTicketUiState uiState, SupportActiveTicketParentDependency parentComponent) {
            // Arguments are checked before construction, so a null fails here rather than inside a
            // provider.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(parentComponent);
            return (SupportActiveTicketComponent) (new SupportTicketComponent.SupportTicketComponentImpl(interactor, uiState, parentComponent));
        }
    }

    public static final class SupportTicketComponentImpl implements SupportActiveTicketComponent {

        public final SupportActiveTicketParentDependency parentComponent;
        public final dagger.internal.Provider<ComposableRegistry> registryProvider;
        public final dagger.internal.Factory view;
        public final dagger.internal.Provider<SupportTicketingRouter> routerProvider;
        public final SupportActiveTicketPresenterContractFactory presenter;
        public final dagger.internal.Provider<SharedEventFlow<SupportTicketingChatActions>> supportTicketingChatActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportTicketItem>> selectedTicketFlowProvider;
        public final dagger.internal.Provider<StateStore<SupportActiveTicketUiState, TicketItemEvent>> uiStateProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportSubcategory>> selectedSubcategoryProvider;

        public SupportTicketComponentImpl(SupportActiveTicketInteractor interactor, SupportActiveTicketUiState uiState, SupportActiveTicketParentDependency parentComponent) {
            this.parentComponent = parentComponent;
            // Memoized, so the router and presenter share one registry.
            this.registryProvider = DoubleCheck.provider(ComposableHoldersFactory9.create());
            // The interactor is used as the view instance for the router, presenter and state
            // store.
            this.view = InstanceFactory.create(interactor);
            // The router receives this component wrapped as a factory. It must be assigned before
            // the presenter, which reads routerProvider.
            this.routerProvider = DoubleCheck.provider(SupportTicketingRouterFactory.create(InstanceFactory.create(this), this.view, this.registryProvider));
            // The presenter gets the window preferences applier built from the router provider, so
            // it depends on the router being wired first.
            this.presenter = SupportActiveTicketPresenterContractFactory.create(this.registryProvider, this.view, WindowPreferencesApplierFactory.create(this.routerProvider));
            // Each flow provider here is memoized per component, so every accessor call and every
            // Inject call sees one shared flow.
            this.supportTicketingChatActionsProvider = DoubleCheck.provider(SupportTicketingChatActionsFactory.create());
            this.selectedTicketFlowProvider = DoubleCheck.provider(SelectedTicketFlowFactory.create());
            // The state store is built from the given initial uiState and the view, and kept as
            // one instance.
            this.uiStateProvider = DoubleCheck.provider(SupportActiveTicketUiStateFactory.create(InstanceFactory.create(uiState), this.view));
            this.selectedSubcategoryProvider = DoubleCheck.provider(SelectedSubcategoryFactory.create());
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            // Forwards to the parent; checkNotNullFromComponent throws if the parent returns null.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.networkServiceBuilder());
        }

        @Override
        public SupportTicketingRouter router() {
            return this.routerProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubcategory> selectedSubcategory() {
            // Returns the component's own subcategory flow, not the parent's.
            return (SharedEventFlow) this.selectedSubcategoryProvider.get();
        }

        @Override
        public SharedEventFlow<SupportTicketItem> selectedTicketFlow() {
            return (SharedEventFlow) this.selectedTicketFlowProvider.get();
        }

        @Override
        public SharedEventFlow<SupportClosedTicketActions> supportCloseActions() {
            // Close actions come from the parent, unlike the chat actions, which live in this
            // component.
            return (SharedEventFlow) Preconditions.checkNotNullFromComponent(this.parentComponent.supportCloseActions());
        }

        @Override
        public SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions() {
            // Reads the parent's supportSubmitTicketAction accessor, whose name is singular.
            return (SharedEventFlow) Preconditions.checkNotNullFromComponent(this.parentComponent.supportSubmitTicketAction());
        }

        @Override
        public SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions() {
            // Same memoized instance that Inject hands to the interactor, so events sent here
            // reach it.
            return (SharedEventFlow) this.supportTicketingChatActionsProvider.get();
        }

        @Override
        public BalyNetworkTicketApiService ticketApiService() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.ticketApiService());
        }

        @Override
        public TicketRepository ticketRepository() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.ticketRepository());
        }

        @Override
        public void Inject(SupportActiveTicketInteractor interactor) {
            // A new data provider is created on each Inject and given the parent's ticket API
            // service before the interactor receives it.
            SupportActiveTicketDataProvider dataProvider = SupportActiveTicketDataProviderFactory.newInstance();
            SupportActiveTicketDataProviderMembersInjector.injectTicketApiService(dataProvider, Preconditions.checkNotNullFromComponent(this.parentComponent.ticketApiService()));
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, this.presenter);
            // Active and closed ticket actions come from the parent, while chat actions and the
            // selected ticket flow come from this component's memoized providers.
            SupportActiveTicketInteractorMembersInjector.injectSupportActiveTicketActions(interactor, (SharedEventFlow) Preconditions.checkNotNullFromComponent(this.parentComponent.supportActiveActions()));
            SupportActiveTicketInteractorMembersInjector.injectSupportClosedTicketActions(interactor, (SharedEventFlow) Preconditions.checkNotNullFromComponent(this.parentComponent.supportCloseActions()));
            SupportActiveTicketInteractorMembersInjector.injectSupportTicketingChatActions(interactor, (SharedEventFlow) this.supportTicketingChatActionsProvider.get());
            SupportActiveTicketInteractorMembersInjector.injectSelectedTicketFlow(interactor, (SharedEventFlow) this.selectedTicketFlowProvider.get());
            // The interactor receives the same memoized state store on every Inject.
            SupportActiveTicketInteractorMembersInjector.injectState(interactor, (StateStore) this.uiStateProvider.get());
        }

        @Override
        public void Inject(SupportActiveTicketDataProvider dataProvider) {
            // Gives a data provider created elsewhere the same parent ticket API service that the
            // interactor's data provider receives.
            SupportActiveTicketDataProviderMembersInjector.injectTicketApiService(dataProvider, Preconditions.checkNotNullFromComponent(this.parentComponent.ticketApiService()));
        }
    }
}
