package app.core;

/**
 * Component of the support ticket chat unit (SupportTicketChatComponents builds it).
 */
public interface SupportTicketingChatComponent extends ComponentBase<SupportTicketingChatPresenter, SupportTicketingChatDataProvider> {
    InteractorComponent router();

    void Inject(SupportTicketingChatDataProvider dataProvider);

    interface Factory {
        SupportTicketingChatComponent create(SupportTicketingChatPresenter presenter, SupportTicketingChatUiState uiState, SupportTicketingDependencies dependencies);
    }
}
