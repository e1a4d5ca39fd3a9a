package cab.snapp.driver.financial.units.topup.api

/**
 * Events of the top-up unit, shared with the financial unit.
 */
enum class TopUpActions {
    /** The user closed the top-up screen. */
    ACTION_CLOSE,

    /** The financial unit leaves; top-up listeners are dropped. */
    UNREGISTERED,
}
