/*
 * Snackbar display state, starting hidden with the default style and no message.
 */
package app.core

data class SnackBarModel(
    var visibility: Boolean = false,
    var type: SnackbarStyles = SnackbarStyles.SnackbarStyle,
    var message: String? = null,
)
