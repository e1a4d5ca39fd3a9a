package cab.snapp.driver.financial.units.bankaccounts.arc

/**
 * Tabs of the bank accounts screen: the IBAN (sheba) form and the debit card form.
 */
enum class TabTags {
    IBAN,
    DEBIT,
}
