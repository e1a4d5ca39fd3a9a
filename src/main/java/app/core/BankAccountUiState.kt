package app.core

/**
 * Defaults give an enabled form with no card selected and nothing set.
 */
data class BankAccountUiState(
    val isDebitCardSelected: Boolean = false,
    val isDebitCardSet: Boolean = false,
    val isIbanSet: Boolean = false,
    val isEnable: Boolean = true
)
