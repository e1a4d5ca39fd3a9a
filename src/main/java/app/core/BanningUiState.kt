/*
 * Immutable banning-dialog state; by default only showDialog is true and banningRecordItem and
 * until are null.
 */
package app.core

data class BanningUiState(
    val onShowBanningDialog: Boolean = false,
    val stopBanningDialogTimer: Boolean = false,
    val banningRecordItem: BanningRecordItem? = null,
    val until: ReasonTimeModel? = null,
    val showDialog: Boolean = true,
    val showChatDialog: Boolean = false,
    val isBikerApp: Boolean = false
)
