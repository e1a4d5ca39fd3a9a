/*
 * Shows the passenger's message in a modal dialog with one acknowledging button; onDismiss is
 * wired only to swipe dismissal, and the close icon is hidden.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.ride.R

@Composable
fun PassengerMessageDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    initialMessage: String? = null,
    onDismiss: () -> Unit
) {
    val message = remember { mutableStateOf("") }
    // Runs again only when visible changes; after hiding, the last text stays, even if the caller
    // clears initialMessage.
    LaunchedEffect(key1 = visible) {
        if (visible) {
            message.value = initialMessage ?: ""
        }
    }
    BalyModalDialog(
        message = message.value,
        visible = visible,
        positiveButtonText = stringResource(R.string.i_noticed),
        positiveButtonColors = AppTheme.components.button.secondary(),
        modifier = modifier,
        title = stringResource(R.string.in_ride_passenger_message_dialog_title),
        onSwipeDismiss = onDismiss,
        showCloseIcon = false
    )
}
