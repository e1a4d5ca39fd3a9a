package cab.snapp.driver.financial.units.iban.api

/**
 * Events of the IBAN unit, shared with the bank accounts unit.
 */
enum class IbanActions {
    /** The user left the IBAN screen with back. */
    ACTION_BACK,
}
