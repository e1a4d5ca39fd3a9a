/*
 * Shows a modal dialog telling the driver that the desired-destination ride limit has been
 * exceeded, with its title, body, action text and icon taken from resources. `visible` decides
 * whether it is on screen. Closing with the icon hands `onConfirmClicked` to `setWithNotification`
 * on a remembered Boolean state, and a swipe hands over `onDismissClicked` the same way.
 */
package app.core

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.desireddestination.R

@Composable
fun DesiredDestinationRideLimitationDialog(
    visible: Boolean,
    onDismissClicked: () -> Unit = {},
    onConfirmClicked: () -> Unit
) {
    // Remembering the state keeps the same holder, starting at false, across recompositions, so
    // both dismiss paths act on one value.
    val hapticFeedbackType = remember { mutableStateOf(false) }
    BalyModalDialog(
        visible = visible,
        title = stringResource(R.string.desired_rides_limit_exceeded_error_dialog_title),
        message = stringResource(R.string.desired_rides_limit_exceeded_error_dialog_body),
        positiveButtonText = stringResource(R.string.desired_rides_limit_exceeded_error_dialog_action),
        negativeButtonColors = AppTheme.components.button.primary(),
        icon = painterResource(R.drawable.ic_desired_cancel_24),
        onIconClose = { hapticFeedbackType.setWithNotification(onConfirmClicked) },
        onSwipeDismiss = { hapticFeedbackType.setWithNotification(onDismissClicked) }
    )
}
