/*
 * Lays out a full-size column aligned to the top. Its only possible child is the in-call toast,
 * which gets the state's timer and the caller's tap handler.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CallScreen(
    callState: CallUiState,
    clickGoToInCallPage: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // When this flag is false, the column renders with nothing in it.
        if (callState.showInCallToast) {
            InCallToastBody(
                number = callState.inCallTimer,
                clickGoToInCallPage = clickGoToInCallPage
            )
        }
    }
}
