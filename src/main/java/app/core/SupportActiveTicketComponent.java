package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;

/**
 * Component of the active-ticket support unit (SupportTicketComponent builds it); it is also the
 * parent of the closed-ticket, ticket-chat and submit-ticket units.
 */
public interface SupportActiveTicketComponent extends ComponentBase<SupportActiveTicketInteractor, SupportActiveTicketDataProvider>,
        SupportTicketChatDependency, SupportTicketingDependencies, SupportSubmitTicketProvider {
    SupportTicketingRouter router();

    SharedEventFlow<SupportSubcategory> selectedSubcategory();

    void Inject(SupportActiveTicketDataProvider dataProvider);

    interface Factory {
        SupportActiveTicketComponent create(SupportActiveTicketInteractor interactor, SupportActiveTicketUiState uiState, SupportActiveTicketParentDependency parentComponent);
    }
}
