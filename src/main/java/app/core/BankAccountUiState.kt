/*
 * Immutable bank-account screen state; by default nothing is selected or set, it is enabled, and
 * no tab is chosen.
 */
package app.core

import cab.snapp.driver.financial.units.bankaccounts.arc.TabTags

data class BankAccountUiState(
    val isDebitCardSelected: Boolean = false,
    val isDebitCardSet: Boolean = false,
    val isIbanSet: Boolean = false,
    val isEnable: Boolean = true,
    val selectedTab: TabTags? = null,
)
