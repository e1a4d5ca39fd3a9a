/*
 * Dagger members injector that fills the fields of a SupportSubcategoryDetailInteractor. It holds
 * one provider per dependency. injectMembers pulls a value from each provider and assigns it
 * through a static helper for each field, while the data provider and the presenter go through
 * DataProviderMembersInjector. The presenter is handed over as its Provider, not as an instance.
 * The static helpers can also be called on their own with values that are already resolved.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions;
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;
import cab.snapp.driver.support.units.supportTransactionHistoryList.api.SupportTransactionHistoryListActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragmentMembersInjector implements MembersInjector<SupportSubcategoryDetailInteractor> {
    /**
     * Resolved once per injectMembers call and passed to DataProviderMembersInjector.
     */
    public final Provider<SupportSubcategoryDetailDataProvider> dataProvider;
    /**
     * get() is never called on this provider here; the provider itself goes to
     * DataProviderMembersInjector.injectPresenterProvider.
     */
    public final Provider<SupportSubcategoryDetailInteractor.SupportSubcategoryDetailView> presenterProvider;
    public final Provider<SharedEventFlow<SupportSubcategory>> selectedSubcategory;
    /**
     * Store typed by the detail screen's UI state and event types; it is the last value injected.
     */
    public final Provider<StateStore<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent>> state;
    /**
     * These five SharedEventFlow providers, one per action type, are each injected into the
     * interactor field of the same name.
     */
    public final Provider<SharedEventFlow<SupportSubcategoryDetailActions>> supportSubcategoryActions;
    public final Provider<SharedEventFlow<SupportSubmitTicketActions>> supportSubmitTicketActions;
    public final Provider<SharedEventFlow<SupportRideHistoryListActions>> supportRideHistoryListActions;
    public final Provider<SharedEventFlow<SupportTransactionHistoryListActions>> supportTransactionHistoryListActions;
    public final Provider<SharedEventFlow<SupportTicketingChatActions>> supportTicketingChatActions;
    /**
     * Resolved on every injectMembers call and assigned through injectTicketRepository.
     */
    public final Provider<TicketRepository> ticketRepository;

    /**
     * The parameter order differs from the field order: the transaction history provider comes
     * before the ride history one, and selectedSubcategory sits between the ride history and chat
     * providers. Callers must follow this signature, not the field list.
     */
    public SupportFragmentMembersInjector(
        Provider<SupportSubcategoryDetailDataProvider> dataProviderProvider,
        Provider<SupportSubcategoryDetailInteractor.SupportSubcategoryDetailView> presenterProviderProvider,
        Provider<SharedEventFlow<SupportSubcategoryDetailActions>> supportSubcategoryActionsProvider,
        Provider<SharedEventFlow<SupportSubmitTicketActions>> supportSubmitTicketActionsProvider,
        Provider<SharedEventFlow<SupportTransactionHistoryListActions>> supportTransactionHistoryListActionsProvider,
        Provider<SharedEventFlow<SupportRideHistoryListActions>> supportRideHistoryListActionsProvider,
        Provider<SharedEventFlow<SupportSubcategory>> selectedSubcategoryProvider,
        Provider<SharedEventFlow<SupportTicketingChatActions>> supportTicketingChatActionsProvider,
        Provider<TicketRepository> ticketRepositoryProvider,
        Provider<StateStore<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent>> stateProvider
    ) {
        dataProvider = dataProviderProvider;
        presenterProvider = presenterProviderProvider;
        supportSubcategoryActions = supportSubcategoryActionsProvider;
        supportSubmitTicketActions = supportSubmitTicketActionsProvider;
        supportTransactionHistoryListActions = supportTransactionHistoryListActionsProvider;
        supportRideHistoryListActions = supportRideHistoryListActionsProvider;
        selectedSubcategory = selectedSubcategoryProvider;
        supportTicketingChatActions = supportTicketingChatActionsProvider;
        ticketRepository = ticketRepositoryProvider;
        state = stateProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor, returned as the
     * MembersInjector interface so callers depend only on injectMembers.
     */
    public static MembersInjector<SupportSubcategoryDetailInteractor> create(
        Provider<SupportSubcategoryDetailDataProvider> dataProviderProvider,
        Provider<SupportSubcategoryDetailInteractor.SupportSubcategoryDetailView> presenterProviderProvider,
        Provider<SharedEventFlow<SupportSubcategoryDetailActions>> supportSubcategoryActionsProvider,
        Provider<SharedEventFlow<SupportSubmitTicketActions>> supportSubmitTicketActionsProvider,
        Provider<SharedEventFlow<SupportTransactionHistoryListActions>> supportTransactionHistoryListActionsProvider,
        Provider<SharedEventFlow<SupportRideHistoryListActions>> supportRideHistoryListActionsProvider,
        Provider<SharedEventFlow<SupportSubcategory>> selectedSubcategoryProvider,
        Provider<SharedEventFlow<SupportTicketingChatActions>> supportTicketingChatActionsProvider,
        Provider<TicketRepository> ticketRepositoryProvider,
        Provider<StateStore<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent>> stateProvider
    ) {
        // Arguments are passed on in the constructor's order; every parameter has a distinct
        // generic type, so swapping two of them fails to compile.
        return new SupportFragmentMembersInjector(dataProviderProvider, presenterProviderProvider,
            supportSubcategoryActionsProvider, supportSubmitTicketActionsProvider,
            supportTransactionHistoryListActionsProvider, supportRideHistoryListActionsProvider,
            selectedSubcategoryProvider, supportTicketingChatActionsProvider, ticketRepositoryProvider,
            stateProvider);
    }

    /**
     * Each static inject method assigns one field directly, with no null check, so it can be used
     * with an already resolved value outside injectMembers.
     */
    public static void injectSelectedSubcategory(SupportSubcategoryDetailInteractor instance,
        SharedEventFlow<SupportSubcategory> selectedSubcategory) {
        instance.selectedSubcategory = selectedSubcategory;
    }

    /**
     * Replaces whatever store the instance held, so calling it twice keeps only the second value.
     */
    public static void injectState(SupportSubcategoryDetailInteractor instance,
        StateStore<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> state) {
        instance.state = state;
    }

    public static void injectSupportRideHistoryListActions(SupportSubcategoryDetailInteractor instance,
        SharedEventFlow<SupportRideHistoryListActions> supportRideHistoryListActions) {
        instance.supportRideHistoryListActions = supportRideHistoryListActions;
    }

    public static void injectSupportSubcategoryActions(SupportSubcategoryDetailInteractor instance,
        SharedEventFlow<SupportSubcategoryDetailActions> supportSubcategoryActions) {
        instance.supportSubcategoryActions = supportSubcategoryActions;
    }

    public static void injectSupportSubmitTicketActions(SupportSubcategoryDetailInteractor instance,
        SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions) {
        instance.supportSubmitTicketActions = supportSubmitTicketActions;
    }

    public static void injectSupportTicketingChatActions(SupportSubcategoryDetailInteractor instance,
        SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions) {
        instance.supportTicketingChatActions = supportTicketingChatActions;
    }

    public static void injectSupportTransactionHistoryListActions(SupportSubcategoryDetailInteractor instance,
        SharedEventFlow<SupportTransactionHistoryListActions> supportTransactionHistoryListActions
    ) {
        instance.supportTransactionHistoryListActions = supportTransactionHistoryListActions;
    }

    public static void injectTicketRepository(SupportSubcategoryDetailInteractor instance,
        TicketRepository ticketRepository) {
        instance.ticketRepository = ticketRepository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SupportSubcategoryDetailInteractor instance) {
        // The base-class fields are filled first through DataProviderMembersInjector, then this
        // class's own fields.
        DataProviderMembersInjector.injectDataProvider(instance, this.dataProvider.get());
        DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterProvider);
        // A provider that returns null leaves the field null, since neither this method nor the
        // helpers check values.
        injectSupportSubcategoryActions(instance, this.supportSubcategoryActions.get());
        injectSupportSubmitTicketActions(instance, this.supportSubmitTicketActions.get());
        injectSupportTransactionHistoryListActions(instance, this.supportTransactionHistoryListActions.get());
        injectSupportRideHistoryListActions(instance, this.supportRideHistoryListActions.get());
        injectSelectedSubcategory(instance, this.selectedSubcategory.get());
        injectSupportTicketingChatActions(instance, this.supportTicketingChatActions.get());
        injectTicketRepository(instance, this.ticketRepository.get());
        // State is assigned last; an exception from any earlier get() leaves this field and the
        // others after the failing one unassigned.
        injectState(instance, this.state.get());
    }
}
