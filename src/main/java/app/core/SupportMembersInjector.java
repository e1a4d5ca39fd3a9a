/*
 * Static setters that write injected dependencies into a SupportInteractor's fields: two
 * repositories, a key-value store, a relay of support actions, a set of SharedEventFlow channels
 * for child units' actions and selections, and the UI state store. Each method assigns one field
 * and returns. None of them checks for null or for a field that is already set, so calling a
 * setter twice replaces the earlier value. The class holds no state. The fields are assigned
 * directly from here, so they must be visible within this package.
 */
package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.support.publics.SupportActions;
import cab.snapp.driver.support.units.supportActiveTicket.api.SupportActiveTicketActions;
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions;
import cab.snapp.driver.support.units.supportSearchCategory.api.SupportSearchCategoryListActions;
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions;
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * Sets the @Inject fields of a SupportInteractor, one static method per field, for the support
 * component to call.
 */
public final class SupportMembersInjector {
    /**
     * The private constructor keeps the class from being instantiated outside itself, because it
     * only holds static methods.
     */
    private SupportMembersInjector() {
    }

    public static void injectSupportRepository(SupportInteractor instance, SupportRepository supportRepository) {
        instance.supportRepository = supportRepository;
    }

    public static void injectTicketRepository(SupportInteractor instance, TicketRepository ticketRepository) {
        instance.ticketRepository = ticketRepository;
    }

    public static void injectSharedPreferencesManager(SupportInteractor instance, KeyValueStorage sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * Unlike the other action channels, this one is an RxJava PublishRelay rather than a
     * SharedEventFlow. Its consumers therefore subscribe through Rx instead of collecting with
     * coroutines.
     */
    public static void injectSupportActions(SupportInteractor instance, PublishRelay<SupportActions> supportActions) {
        instance.supportActions = supportActions;
    }

    public static void injectSupportMessageActions(SupportInteractor instance, SharedEventFlow<SupportMessageActions> supportMessageActions) {
        instance.supportMessageActions = supportMessageActions;
    }

    public static void injectSupportSubcategoryActions(SupportInteractor instance, SharedEventFlow<SupportSubcategoryActions> supportSubcategoryActions) {
        instance.supportSubcategoryActions = supportSubcategoryActions;
    }

    public static void injectSupportSubcategoryDetailActions(SupportInteractor instance, SharedEventFlow<SupportSubcategoryDetailActions> supportSubcategoryDetailActions) {
        instance.supportSubcategoryDetailActions = supportSubcategoryDetailActions;
    }

    /**
     * The ride-history channel carries MenuUnitsActions, not an action type specific to support.
     */
    public static void injectRideHistoryActions(SupportInteractor instance, SharedEventFlow<MenuUnitsActions> rideHistoryActions) {
        instance.rideHistoryActions = rideHistoryActions;
    }

    public static void injectSupportActiveTicketAction(SupportInteractor instance, SharedEventFlow<SupportActiveTicketActions> supportActiveTicketAction) {
        instance.supportActiveTicketAction = supportActiveTicketAction;
    }

    public static void injectSupportClosedTicketAction(SupportInteractor instance, SharedEventFlow<SupportClosedTicketActions> supportClosedTicketAction) {
        instance.supportClosedTicketAction = supportClosedTicketAction;
    }

    public static void injectRideDetailsActions(SupportInteractor instance, SharedEventFlow<SupportRideDetailsActions> rideDetailsActions) {
        instance.rideDetailsActions = rideDetailsActions;
    }

    public static void injectSupportSearchCategoryListActions(SupportInteractor instance, SharedEventFlow<SupportSearchCategoryListActions> supportSearchCategoryListActions) {
        instance.supportSearchCategoryListActions = supportSearchCategoryListActions;
    }

    /**
     * This setter and the two below set channels that carry data rather than actions: the chosen
     * category, the ride history info and the chosen subcategory.
     */
    public static void injectSelectedCategory(SupportInteractor instance, SharedEventFlow<SupportCategory> selectedCategory) {
        instance.selectedCategory = selectedCategory;
    }

    public static void injectRideHistoryInfo(SupportInteractor instance, SharedEventFlow<RideHistoryInfo> rideHistoryInfo) {
        instance.rideHistoryInfo = rideHistoryInfo;
    }

    public static void injectSelectedSupportSubcategorySubject(SupportInteractor instance, SharedEventFlow<SupportSubcategory> selectedSupportSubcategorySubject) {
        instance.selectedSupportSubcategorySubject = selectedSupportSubcategorySubject;
    }

    /**
     * The store is typed on SupportUiState and SupportEvent. SupportUiState is the same state type
     * that SupportHomeRouterBuilder creates fresh and passes into the component factory on each
     * build.
     */
    public static void injectState(SupportInteractor instance, StateStore<SupportUiState, SupportEvent> state) {
        instance.state = state;
    }
}
