package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;

/**
 * Component of the support ride-history list unit (SupportRideHistoryComponent builds it); it is
 * also the parent of the unit's submit-ticket screen.
 */
public interface RouterParent extends ComponentBase<RideHistoryListInteractor, RideHistoryDataProvider>, SupportSubmitTicketProvider {
    RideHistoryListRouter router();

    SharedEventFlow<SupportSubcategory> selectedSubcategory();

    SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions();

    TicketRepository ticketRepository();

    void Inject(RideHistoryDataProvider dataProvider);

    interface Factory {
        RouterParent create(RideHistoryListInteractor interactor, SupportRideHistoryListUiState state, SupportRideHistoryListDependencies parent);
    }
}
