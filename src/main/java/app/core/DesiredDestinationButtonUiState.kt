/*
 * Immutable button screen state; its defaults describe a loading button with no loading screen,
 * dialog or error.
 */
package app.core

import androidx.compose.runtime.Stable

@Stable
data class DesiredDestinationButtonUiState(
    val showLoadingScreen: Boolean = false,
    val showDisabledCurrentDesiredDestinationDialog: Boolean = false,
    val buttonState: ButtonState = ButtonState.LoadingButtonState,
    val errorMessage: String? = null,
)
