/*
 * Shows the no-location modal dialog with a single primary button laid out vertically, using the
 * body from LocationDialogPreviews.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.R

/**
 * The caller controls visibility through visible, and swipe dismissal is forwarded to onDismiss,
 * which does nothing by default.
 */
@Composable
fun LocationPermissionDialog(visible: Boolean, onDismiss: () -> Unit = {}) {
    BalyModalDialog(
        modifier = Modifier
            .fillMaxWidth(),
        positiveButtonText = stringResource(id = R.string.no_location_alert_action),
        positiveButtonColors = AppTheme.components.button.primary(),
        onSwipeDismiss = onDismiss,
        visible = visible,
        buttonOrientation = Orientation.Vertical,
        content = LocationDialogPreviews.noLocationAlertBody,
    )
}
