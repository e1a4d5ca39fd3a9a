/*
 * Fills an already constructed RideHistoryListInteractor in two steps. create() stores six
 * providers, and injectMembers later resolves five of them and writes the results into the
 * interactor. The data provider and presenter go through DataProviderMembersInjector, and the four
 * remaining fields go through this class's static setters. The presenter provider is stored as it
 * is, so no view is resolved during injection. The static setters can also be used alone, for
 * example to set a single field.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the injected fields of an already constructed
 * RideHistoryListInteractor from the held providers.
 */
public final class RideHistoryListInteractorMembersInjector implements MembersInjector<RideHistoryListInteractor> {
    public final Provider<RideHistoryDataProvider> dataProvider;
    public final Provider<SharedEventFlow<SupportRideHistoryListActions>> rideHistoryActionsProvider;
    public final Provider<StateStore<SupportRideHistoryListUiState, RideHistoryListEvent>> stateProvider;
    public final Provider<SharedEventFlow<SupportSubcategory>> subcategoryProvider;
    public final Provider<SharedEventFlow<SupportSubmitTicketActions>> submitTicketActionsProvider;
    /**
     * Unlike the other five providers, this one is handed to the interactor itself, not a value
     * taken from it.
     */
    public final Provider<RideHistoryListInteractor.RideHistoryListView> presenterProvider;

    /**
     * The parameter order differs from the field order: the presenter comes second and the state
     * comes last. Callers of create() must pass the providers in this order.
     */
    public RideHistoryListInteractorMembersInjector(Provider<RideHistoryDataProvider> dataProvider, Provider<RideHistoryListInteractor.RideHistoryListView> presenterProvider, Provider<SharedEventFlow<SupportRideHistoryListActions>> rideHistoryActionsProvider, Provider<SharedEventFlow<SupportSubcategory>> subcategoryProvider, Provider<SharedEventFlow<SupportSubmitTicketActions>> submitTicketActionsProvider, Provider<StateStore<SupportRideHistoryListUiState, RideHistoryListEvent>> stateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.rideHistoryActionsProvider = rideHistoryActionsProvider;
        this.subcategoryProvider = subcategoryProvider;
        this.submitTicketActionsProvider = submitTicketActionsProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Each call returns a new injector holding the providers themselves, not values taken from
     * them.
     */
    public static MembersInjector<RideHistoryListInteractor> create(Provider<RideHistoryDataProvider> dataProvider, Provider<RideHistoryListInteractor.RideHistoryListView> presenterProvider, Provider<SharedEventFlow<SupportRideHistoryListActions>> rideHistoryActionsProvider, Provider<SharedEventFlow<SupportSubcategory>> subcategoryProvider, Provider<SharedEventFlow<SupportSubmitTicketActions>> submitTicketActionsProvider, Provider<StateStore<SupportRideHistoryListUiState, RideHistoryListEvent>> stateProvider) {
        // The arguments are passed on unchanged and in the same order, so a mix-up between
        // providers of the same generic shape would not be caught here.
        return new RideHistoryListInteractorMembersInjector(dataProvider, presenterProvider, rideHistoryActionsProvider, subcategoryProvider, submitTicketActionsProvider, stateProvider);
    }

    /**
     * These static setters are plain field assignments and can be called alone. A second call
     * overwrites the first value.
     */
    public static void injectSelectedSubcategory(RideHistoryListInteractor rideHistoryListInteractor, SharedEventFlow<SupportSubcategory> sharedEventFlow) {
        rideHistoryListInteractor.selectedSubcategory = sharedEventFlow;
    }

    public static void injectState(RideHistoryListInteractor rideHistoryListInteractor, StateStore<SupportRideHistoryListUiState, RideHistoryListEvent> stateStore) {
        rideHistoryListInteractor.state = stateStore;
    }

    public static void injectSupportRideHistoryActions(RideHistoryListInteractor rideHistoryListInteractor, SharedEventFlow<SupportRideHistoryListActions> sharedEventFlow) {
        rideHistoryListInteractor.supportRideHistoryActions = sharedEventFlow;
    }

    public static void injectSupportSubmitTicketActions(RideHistoryListInteractor rideHistoryListInteractor, SharedEventFlow<SupportSubmitTicketActions> sharedEventFlow) {
        rideHistoryListInteractor.supportSubmitTicketActions = sharedEventFlow;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(RideHistoryListInteractor instance) {
        // The two DataProviderMembersInjector setters run first, before this class's own four
        // setters. Each get() runs once per injectMembers call.
        DataProviderMembersInjector.injectDataProvider(instance, this.dataProvider.get());
        // The Provider itself is passed without calling get(), so the interactor receives a way to
        // obtain its view instead of a view built now.
        DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterProvider);
        injectSupportRideHistoryActions(instance, this.rideHistoryActionsProvider.get());
        injectSelectedSubcategory(instance, this.subcategoryProvider.get());
        injectSupportSubmitTicketActions(instance, this.submitTicketActionsProvider.get());
        // The state store is set last. Calling injectMembers again on the same interactor replaces
        // every field with whatever the providers return at that time.
        injectState(instance, this.stateProvider.get());
    }
}
