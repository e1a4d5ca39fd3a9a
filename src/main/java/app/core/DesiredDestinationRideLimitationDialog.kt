package app.core

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.desireddestination.R

/**
 * Shows a modal that can only be closed through its buttons, because dismissing by gesture is
 * turned off.
 */
@Composable
fun DesiredDestinationRideLimitationDialog(
    visible: Boolean,
    onDismissClicked: () -> Unit = {},
    onConfirmClicked: () -> Unit
) {
    // Kept across recompositions; both button callbacks go through setWithNotification on it
    // before running.
    val hapticFeedbackType = remember { mutableStateOf(false) }
    ModalDialog(
        visible = visible,
        title = stringResource(R.string.desired_rides_limit_exceeded_error_dialog_title),
        description = stringResource(R.string.desired_rides_limit_exceeded_error_dialog_body),
        confirmButtonText = stringResource(R.string.desired_rides_limit_exceeded_error_dialog_action),
        showDismissWithGesture = false,
        confirmButtonVariationTokens = AppTheme.components.button.primary(),
        descriptionTextColor = MaterialTheme.colors.error,
        modalDialogIcon = painterResource(R.drawable.ic_desired_cancel_24),
        onConfirmClicked = { hapticFeedbackType.setWithNotification(onConfirmClicked) },
        onDismissClicked = { hapticFeedbackType.setWithNotification(onDismissClicked) },
        allowEndPadding = true
    )
}
