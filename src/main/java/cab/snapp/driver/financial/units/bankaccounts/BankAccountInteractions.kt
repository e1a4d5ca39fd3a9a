package cab.snapp.driver.financial.units.bankaccounts

/**
 * Interactions exchanged between the financial unit and the bank accounts unit
 * (debit card and IBAN tabs).
 */
enum class BankAccountInteractions {
    /** Nothing happened yet. */
    NONE,

    /** Leave the bank accounts screen. */
    INTERACTION_BACK,

    /** The debit card state changed. */
    INTERACTION_DEBIT_STATE,

    /** Open with the debit card tab selected. */
    INTERACTION_DEFAULT_TAB_DEBIT,

    /** Open with the IBAN tab selected. */
    INTERACTION_DEFAULT_TAB_IBAN,

    /** Opened from a deep link to the IBAN tab. */
    INTERACTION_DEEPLINK_IBAN,

    /** Opened from a deep link to the debit card tab. */
    INTERACTION_DEEPLINK_DEBIT,

    /** An IBAN was registered. */
    IBAN_CREATED_SUCCESSFULLY,
}
