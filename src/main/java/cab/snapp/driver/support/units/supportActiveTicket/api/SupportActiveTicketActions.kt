package cab.snapp.driver.support.units.supportActiveTicket.api

/** Actions the supportActiveTicket unit sends to its parent over a shared flow. */
enum class SupportActiveTicketActions {
    NAVIGATE_BACK
}
