package cab.snapp.driver.support.units.supportSubmitTicket.api

/** Actions the supportSubmitTicket unit sends to its parent over a shared flow. */
enum class SupportSubmitTicketActions {
    NAVIGATE_BACK,
    NAVIGATION_BACK,
    SUBMIT_TICKET_BOTTOM_SHEET_RETURN_TO_HOME,
    SUBMIT_TICKET_CLOSE_SUPPORT,
    SUBMIT_TICKET_GOTO_RIDES,
    SUBMIT_TICKET_GOTO_TRANSACTIONS
}
