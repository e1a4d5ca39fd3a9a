package cab.snapp.driver.support.units.supportClosedTicket.api

/** Actions the supportClosedTicket unit sends to its parent over a shared flow. */
enum class SupportClosedTicketActions {
    NAVIGATE_BACK
}
