/*
 * Shows a full-width modal dialog with vertically stacked buttons and a notification message. The
 * caller's flag controls whether it is visible, and its single callback is wired to the dialog's
 * close icon. The button label and the message both come from string resources.
 */
@file:JvmName("NotificationPermissionDialogKt")

package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R

@Composable
fun NotificationPermissionDialog(
    rideInProgress: Boolean,
    onPositiveDialogClick: () -> Unit
) {
    // Shown while rideInProgress (the root screen's notification-permission flag) is true; the
    // positive action is the way out.
    BalyModalDialog(
        Modifier.fillMaxWidth(),
        positiveButtonText = stringResource(R.string.no_notification_alert_action),
        onIconClose = onPositiveDialogClick,
        negativeButtonColors = AppTheme.components.button.primary(),
        visible = rideInProgress,
        buttonOrientation = Orientation.Vertical
    ) {
        // The dialog body holds only the alert message, in the body1 style and the theme's gray02
        // color.
        Text(
            text = stringResource(R.string.no_notification_alert_message),
            style = AppTheme.typography.body1,
            color = AppTheme.extraColors.gray02
        )
    }
}
