package app.core;

/**
 * Component of the closed-ticket support unit (SupportTicketChatComponent builds it); it is also
 * the parent of the unit's ticket screens.
 */
public interface SupportClosedTicketComponent extends ComponentBase<SupportClosedTicketPresenter, SupportClosedTicketDataProvider>, SupportTicketingDependencies {
    SupportTicketingComponent router();

    void Inject(SupportClosedTicketDataProvider dataProvider);

    interface Factory {
        SupportClosedTicketComponent create(SupportClosedTicketPresenter presenter, SupportClosedTicketUiState uiState, SupportTicketChatDependency parent);
    }
}
