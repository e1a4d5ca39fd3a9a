/*
 * Fills six injectable dependencies of a SupportTicketingChatPresenter that already exists:
 * injectMembers resolves the providers it holds and writes each result into the presenter, two
 * through DataProviderMembersInjector and four through its own static setters. Because this runs
 * after construction, these fields are unset inside the presenter's constructor and are set only
 * once injectMembers has run. Calling it again overwrites every field with newly resolved values.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the injectable fields of SupportTicketingChatPresenter after
 * construction. The fields are assigned directly, so they must stay accessible from this class.
 */
public final class SupportTicketingChatPresenterMembersInjector implements MembersInjector<SupportTicketingChatPresenter> {
    /**
     * Held as providers rather than values, so nothing is resolved until injectMembers runs.
     */
    public final Provider<SupportTicketingChatDataProvider> dataProvider;
    public final Provider<SharedEventFlow<SupportTicketItem>> selectedTicketFlowProvider;
    public final Provider<StateStore<SupportTicketingChatUiState, SupportTicketingChatEvent>> stateProvider;
    public final Provider<SharedEventFlow<SupportTicketingChatActions>> supportTicketingChatActionsProvider;
    public final Provider<TicketRepository> ticketRepositoryProvider;
    /**
     * Its type is the presenter's View2 contract, not the presenter itself.
     */
    public final Provider<SupportTicketingChatPresenter.View2> presenterProvider;

    /**
     * This parameter order, repeated by create, differs from the field declaration order. Callers
     * must pass providers in this order.
     */
    public SupportTicketingChatPresenterMembersInjector(Provider<SupportTicketingChatDataProvider> dataProvider, Provider<SupportTicketingChatPresenter.View2> presenterProvider,
                                             Provider<SharedEventFlow<SupportTicketingChatActions>> supportTicketingChatActionsProvider,
                                             Provider<SharedEventFlow<SupportTicketItem>> selectedTicketFlowProvider, Provider<TicketRepository> ticketRepositoryProvider,
                                             Provider<StateStore<SupportTicketingChatUiState, SupportTicketingChatEvent>> stateProvider) {
        // Each argument is stored in the field of the same name, so only its position at the call
        // site decides which provider feeds which field.
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.supportTicketingChatActionsProvider = supportTicketingChatActionsProvider;
        this.selectedTicketFlowProvider = selectedTicketFlowProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Returns the MembersInjector interface type, so callers depend only on injectMembers.
     */
    public static MembersInjector<SupportTicketingChatPresenter> create(Provider<SupportTicketingChatDataProvider> dataProvider, Provider<SupportTicketingChatPresenter.View2> presenterProvider,
                                                                        Provider<SharedEventFlow<SupportTicketingChatActions>> supportTicketingChatActionsProvider,
                                                                        Provider<SharedEventFlow<SupportTicketItem>> selectedTicketFlowProvider, Provider<TicketRepository> ticketRepositoryProvider,
                                                                        Provider<StateStore<SupportTicketingChatUiState, SupportTicketingChatEvent>> stateProvider) {
        return new SupportTicketingChatPresenterMembersInjector(dataProvider, presenterProvider, supportTicketingChatActionsProvider, selectedTicketFlowProvider, ticketRepositoryProvider, stateProvider);
    }

    @Override
    public void injectMembers(SupportTicketingChatPresenter instance) {
        // Each call invokes get() on every provider except presenterProvider. That one is handed
        // over as a Provider, so the presenter can resolve it later.
        DataProviderMembersInjector.injectDataProvider(instance, this.dataProvider.get());
        DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterProvider);
        // These setters resolve their providers in this order, so a provider that throws stops
        // injection with the earlier fields already set.
        injectSupportTicketingChatActions(instance, this.supportTicketingChatActionsProvider.get());
        injectSelectedTicketFlow(instance, this.selectedTicketFlowProvider.get());
        injectTicketRepository(instance, this.ticketRepositoryProvider.get());
        injectState(instance, this.stateProvider.get());
    }

    /**
     * These static setters let a generated component set a single field without building an
     * injector.
     */
    public static void injectSupportTicketingChatActions(SupportTicketingChatPresenter instance, SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions) {
        // The assignment replaces whatever flow the field held before, and a null argument is
        // stored as null.
        instance.supportTicketingChatActions = supportTicketingChatActions;
    }

    public static void injectSelectedTicketFlow(SupportTicketingChatPresenter instance, SharedEventFlow<SupportTicketItem> selectedTicketFlow) {
        // Stores the selected-ticket flow as given; injectMembers passes a value freshly resolved
        // on each call.
        instance.selectedTicketFlow = selectedTicketFlow;
    }

    public static void injectTicketRepository(SupportTicketingChatPresenter instance, TicketRepository ticketRepository) {
        instance.ticketRepository = ticketRepository;
    }

    public static void injectState(SupportTicketingChatPresenter instance, StateStore<SupportTicketingChatUiState, SupportTicketingChatEvent> state) {
        // The same direct write as the other setters, so the presenter's state field must be
        // assignable from this package.
        instance.state = state;
    }
}
