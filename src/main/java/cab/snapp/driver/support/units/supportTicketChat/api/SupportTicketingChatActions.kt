package cab.snapp.driver.support.units.supportTicketChat.api

/** Actions the supportTicketChat unit sends to its parent over a shared flow. */
enum class SupportTicketingChatActions {
    NAVIGATE_BACK,
    TICKET_CHAT_BACK,
    TICKET_CHAT_CLOSE_SUPPORT,
    TICKET_CHAT_RETURN_TO_HOME
}
