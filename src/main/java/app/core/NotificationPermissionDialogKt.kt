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
    // canDismissOnClickOutside follows rideInProgress, so outside taps can close the dialog only
    // during a ride; otherwise the positive action is the way out.
    ModalDialog(
        Modifier.fillMaxWidth(),
        positiveActionText = stringResource(R.string.no_notification_alert_action),
        onPositiveActionClick = onPositiveDialogClick,
        positiveButtonColors = AppTheme.components.button.primary(),
        canDismissOnClickOutside = rideInProgress,
        positiveButtonOrientation = Orientation.Vertical
    ) {
        Text(
            text = stringResource(R.string.no_notification_alert_message),
            style = AppTheme.typography.body1,
            color = AppTheme.extraColors.gray02
        )
    }
}
