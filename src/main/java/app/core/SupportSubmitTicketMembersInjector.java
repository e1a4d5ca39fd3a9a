/*
 * Dagger members injector for SupportSubmitTicketInteractor that holds six providers.
 * injectMembers sets the data provider and presenter through DataProviderMembersInjector. It then
 * sets the actions flow, the selected-subcategory flow, the ticket repository and the state store
 * through this class's static setters. Each setter assigns exactly one field of the instance.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportSubmitTicketMembersInjector implements MembersInjector<SupportSubmitTicketInteractor> {
    public final Provider<DefaultImpl> dataProvider;
    public final Provider<SupportSubmitTicketInteractor.SupportSubmitTicketView> presenterProvider;
    public final Provider<SharedEventFlow<SupportSubmitTicketActions>> supportSubmitTicketActionsProvider;
    public final Provider<SharedEventFlow<SupportSubcategory>> selectedSubcategoryProvider;
    public final Provider<TicketRepository> ticketRepositoryProvider;
    public final Provider<StateStore<SupportSubmitTicketUiState, EditVehicleInfoViewEvent>> stateProvider;

    /**
     * Stores the providers as given; none of them is read until injectMembers.
     */
    public SupportSubmitTicketMembersInjector(Provider<DefaultImpl> dataProvider, Provider<SupportSubmitTicketInteractor.SupportSubmitTicketView> presenterProvider, Provider<SharedEventFlow<SupportSubmitTicketActions>> supportSubmitTicketActionsProvider, Provider<SharedEventFlow<SupportSubcategory>> selectedSubcategoryProvider, Provider<TicketRepository> ticketRepositoryProvider, Provider<StateStore<SupportSubmitTicketUiState, EditVehicleInfoViewEvent>> stateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.supportSubmitTicketActionsProvider = supportSubmitTicketActionsProvider;
        this.selectedSubcategoryProvider = selectedSubcategoryProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Static factory that only calls the constructor, so building the injector never resolves a
     * dependency.
     */
    public static MembersInjector<SupportSubmitTicketInteractor> create(Provider<DefaultImpl> dataProvider, Provider<SupportSubmitTicketInteractor.SupportSubmitTicketView> presenterProvider, Provider<SharedEventFlow<SupportSubmitTicketActions>> supportSubmitTicketActionsProvider, Provider<SharedEventFlow<SupportSubcategory>> selectedSubcategoryProvider, Provider<TicketRepository> ticketRepositoryProvider, Provider<StateStore<SupportSubmitTicketUiState, EditVehicleInfoViewEvent>> stateProvider) 
 {
        return new SupportSubmitTicketMembersInjector(dataProvider, presenterProvider, supportSubmitTicketActionsProvider, selectedSubcategoryProvider, ticketRepositoryProvider, stateProvider);
	}

    @Override
    public void injectMembers(SupportSubmitTicketInteractor instance) {
        // The data provider is resolved here. The presenter is passed as the Provider itself, so
        // its get happens later in whatever code reads it, not during injection.
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // Each remaining provider is asked for a fresh value on every injectMembers call; nothing
        // is cached in this class.
        injectSupportSubmitTicketActions(instance, supportSubmitTicketActionsProvider.get());
        injectSelectedSubcategory(instance, selectedSubcategoryProvider.get());
        injectTicketRepository(instance, ticketRepositoryProvider.get());
        injectState(instance, stateProvider.get());
    }

    /**
     * Callable on its own to set just this field with a value already in hand, without resolving
     * any provider.
     */
    public static void injectSupportSubmitTicketActions(SupportSubmitTicketInteractor instance, SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions) {
        instance.supportSubmitTicketActions = supportSubmitTicketActions;
    }

    public static void injectSelectedSubcategory(SupportSubmitTicketInteractor instance, SharedEventFlow<SupportSubcategory> selectedSubcategory) {
        instance.selectedSubcategory = selectedSubcategory;
    }

    public static void injectTicketRepository(SupportSubmitTicketInteractor instance, TicketRepository ticketRepository) {
        instance.ticketRepository = ticketRepository;
    }

    /**
     * The store's types must match the field exactly, SupportSubmitTicketUiState with
     * EditVehicleInfoViewEvent, because assignment is direct.
     */
    public static void injectState(SupportSubmitTicketInteractor instance, StateStore<SupportSubmitTicketUiState, EditVehicleInfoViewEvent> state) {
        instance.state = state;
    }
}
