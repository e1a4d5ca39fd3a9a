/*
 * Holds an optional string map and a button-loading flag for signup confirmation.
 */
package app.core

data class SignupConfirmUiState(
    val signupMap: HashMap<String, String>? = null,
    val snappButtonLoading: Boolean = false,
)
