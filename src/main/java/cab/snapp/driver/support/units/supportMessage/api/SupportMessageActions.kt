package cab.snapp.driver.support.units.supportMessage.api

/** Actions the support message unit sends to its parent: closed by the user, or detached. */
enum class SupportMessageActions {
    ACTION_CLOSE,
    DETACHED
}
