package app.core;

/**
 * Component of the support ticket chat unit (SupportTicketChatComponents builds it).
 */
public interface RouterComponent8 extends ComponentBase<SupportTicketingChatPresenter, SupportTicketingChatDataProvider> {
    InteractorComponent router();

    void Inject(SupportTicketingChatDataProvider dataProvider);

    interface Factory {
        RouterComponent8 create(SupportTicketingChatPresenter presenter, SupportTicketingChatUiState uiState, SupportTicketingDependencies dependencies);
    }
}
