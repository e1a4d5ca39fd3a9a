/*
 * Screen state holding a dialog, an optional status code and a snackbar.
 */
package app.core

data class ShiftCoreUiState(
    val modalDialog: DialogParams = DialogParams(),
    val statusCode: Int? = null,
    val snackBar: SnackBarModel = SnackBarModel()
)
