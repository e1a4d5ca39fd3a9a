package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem

// Opens the given ticket in the active ticket state
class SupportTicketStateReducer(
    private val supportTicketItem: SupportTicketItem,
) : Function1<SupportActiveTicketUiState, SupportActiveTicketUiState> {
    /**
     * Replaces any previously opened ticket. All other fields are kept by copy.
     */
    override fun invoke(state: SupportActiveTicketUiState): SupportActiveTicketUiState =
        state.copy(openedActiveTicket = supportTicketItem)
}

// Sets the chat toolbar title to the ticket's subcategory title
class SupportTicketingChatTicketStateReducer(
    private val supportTicketItem:  SupportTicketItem,
) : Function1<SupportTicketingChatUiState, SupportTicketingChatUiState> {
    /**
     * Only the toolbar title changes. The rest of the chat state is kept as is.
     */
    override fun invoke(uiState: SupportTicketingChatUiState): SupportTicketingChatUiState =
        uiState.copy(toolbarTitle = supportTicketItem.subCategoryTitle)
}
