/*
 * Builds the dependency graph for the closed-ticket support screen. The factory null-checks the
 * presenter, UI state and parent dependency, then the component wires providers in its constructor
 * and hands them out through accessor methods and the two Inject methods. Providers wrapped in
 * DoubleCheck create their object on first use and reuse it for this component, so the registry,
 * router, selected-ticket flow and state store are shared by every caller. Values from the parent
 * are fetched anew and null-checked on each call.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;

import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

public final class SupportTicketChatComponent {

    private SupportTicketChatComponent() {
    }

    public static SupportClosedTicketComponent.Factory factory() {
        return new SupportTicketChatFactoryImpl();
    }

    public static final class SupportTicketChatFactoryImpl implements SupportClosedTicketComponent.Factory {

        private SupportTicketChatFactoryImpl() {
        }

        @Override
        public SupportClosedTicketComponent create(SupportClosedTicketPresenter supportClosedTicketPresenter,
                                                   SupportClosedTicketUiState supportClosedTicketUiState,
                                                   SupportTicketChatDependency supportTicketChatDependency) {
            // A null argument fails here, before any component is built.
            Preconditions.checkNotNull(supportClosedTicketPresenter);
            Preconditions.checkNotNull(supportClosedTicketUiState);
            Preconditions.checkNotNull(supportTicketChatDependency);
            return new SupportTicketChatComponentImpl(supportClosedTicketPresenter,
                    supportClosedTicketUiState,
                    supportTicketChatDependency);
        }
    }

    public static final class SupportTicketChatComponentImpl implements SupportClosedTicketComponent {

        public final SupportTicketChatDependency parent;

        public final dagger.internal.Factory<SupportClosedTicketPresenter> instance;

        public final SupportClosedTicketPresenterContractFactory presenter;

        public final dagger.internal.Provider<StateStore<SupportClosedTicketUiState, SupportClosedTicketAction>> uiStateProvider;

        public final dagger.internal.Provider<ComposableRegistry> holdersProvider;

        public final dagger.internal.Provider<SupportTicketingComponent> routerProvider;

        public final dagger.internal.Provider<SharedEventFlow<SupportTicketItem>> selectedTicketFlowProvider;

        public SupportTicketChatComponentImpl(SupportClosedTicketPresenter supportClosedTicketPresenter,
                                              SupportClosedTicketUiState supportClosedTicketUiState,
                                              SupportTicketChatDependency supportTicketChatDependency) {
            this.parent = supportTicketChatDependency;
            // The registry provider must exist before the router and presenter-contract factories
            // below, which capture it.
            this.holdersProvider = DoubleCheck.provider(ComposableRegistryFactory2.create());
            this.instance = InstanceFactory.create(supportClosedTicketPresenter);
            // The router receives this component itself, the presenter and the shared registry,
            // and is built at most once, on first get.
            this.routerProvider = DoubleCheck.provider(SupportClosedTicketRouterFactory.create(InstanceFactory.<SupportClosedTicketComponent>create(
                            this),
                    this.instance, holdersProvider));
            // Not wrapped in DoubleCheck, unlike its neighbours; its window preferences are
            // derived from the router provider, so it has to be set after it.
            this.presenter = SupportClosedTicketPresenterContractFactory.create(holdersProvider, instance, WindowPreferencesFactory.create(this.routerProvider));
            this.selectedTicketFlowProvider = DoubleCheck.provider(SelectedTicketFlowFactory.create());
            // The state store combines the given UI state with the presenter and is created once,
            // on first get.
            this.uiStateProvider = DoubleCheck.provider(SupportClosedTicketStateFactory.create(InstanceFactory.create(supportClosedTicketUiState),
                    this.instance));
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            // checkNotNullFromComponent throws if the parent returns null instead of passing null
            // on.
            return Preconditions.checkNotNullFromComponent(parent.networkServiceBuilder());
        }

        @Override
        public SupportTicketingComponent router() {
            return routerProvider.get();
        }

        @Override
        public SharedEventFlow<SupportTicketItem> selectedTicketFlow() {
            return selectedTicketFlowProvider.get();
        }

        @Override
        public SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions() {
            return Preconditions.checkNotNullFromComponent(parent.supportTicketingChatActions());
        }

        @Override
        public TicketRepository ticketRepository() {
            return Preconditions.checkNotNullFromComponent(parent.ticketRepository());
        }

        @Override
        public void Inject(SupportClosedTicketPresenter presenter) {
            // Each Inject call makes a new data provider and gives it the parent's ticket API
            // service before it reaches the presenter.
            SupportClosedTicketDataProvider provider = SupportClosedTicketDataProviderFactory.newInstance();
            TicketApiServiceInjector.injectTicketApiService(provider, Preconditions.checkNotNullFromComponent(parent.ticketApiService()));
            DataProviderMembersInjector.injectDataProvider(presenter, provider);
            // this.presenter names the contract factory field, since the parameter named presenter
            // hides it.
            DataProviderMembersInjector.injectPresenterProvider(presenter, this.presenter);
            SupportClosedTicketMembersInjector.injectSupportClosedTicketActions(presenter,
                    Preconditions.checkNotNullFromComponent(parent.supportCloseActions()));
            SupportClosedTicketMembersInjector.injectSupportTicketingChatAction(presenter,
                    Preconditions.checkNotNullFromComponent(parent.supportTicketingChatActions()));
            // Both the flow and the state come from memoized providers, so repeated injection
            // hands over the same instances.
            SupportClosedTicketMembersInjector.injectSelectedTicketFlow(presenter, selectedTicketFlowProvider.get());
            SupportClosedTicketMembersInjector.injectState(presenter, this.uiStateProvider.get());
        }

        @Override
        public void Inject(SupportClosedTicketDataProvider dataProvider) {
            // Only the ticket API service is set here, the same step the presenter injection
            // applies to its own new data provider.
            TicketApiServiceInjector.injectTicketApiService(dataProvider,
                    Preconditions.checkNotNullFromComponent(parent.ticketApiService()));
        }
    }
}
