package cab.snapp.driver.messages.units.messageDetail.api

/** What the message detail unit reports to the message list. */
enum class MessageDetailActions {
    NAVIGATION_BACK,
}
