/*
 * Carries in-call display state: toast flag, optional timer text, status-bar reset flag.
 */
package app.core

data class CallUiState(
    val showInCallToast: Boolean = false,
    val inCallTimer: String? = null,
    val resetStatusBarColor: Boolean = false,
)
