/*
 * Immutable screen flags; showError holds the error text, or null when there is none.
 */
package app.core

data class PostRideUiState(
    val showRideForceFinishedToast: Boolean = false,
    val showError: String? = null,
    val lockView: Boolean = false
)
