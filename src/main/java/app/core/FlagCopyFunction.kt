/*
 * Return copies of two UI state types with one boolean flag replaced.
 */
package app.core

internal fun SupportTransactionListUiState.flagCopy(flag: Boolean): SupportTransactionListUiState =
    copy(loading = flag)

internal fun TopUpUiState.flagCopy(flag: Boolean): TopUpUiState =
    copy(isUssdTabEnabled = flag)
