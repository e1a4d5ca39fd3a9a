package cab.snapp.driver.support.units.supportTicketChat

/** The driver's feedback on a ticket answer: thumbs up (useful), thumbs down (useless) or none yet. */
enum class FeedbackStatus {
    FEED_BACK_UNDEFINED,
    FEED_BACK_USEFUL,
    FEED_BACK_USELESS
}
