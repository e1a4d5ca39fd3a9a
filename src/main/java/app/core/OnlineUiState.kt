/*
 * Holds optional error and info toast texts, both null by default.
 */
package app.core

data class OnlineUiState(
    val errorTextToast: String? = null,
    val infoTextToast: String? = null,
)
