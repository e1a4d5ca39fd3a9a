/*
 * Renders a full-width modal dialog for the overlay permission and passes visible through to
 * control whether it shows. The close icon calls onDismiss, and the buttons are stacked
 * vertically. The negative button takes the theme's primary button colors, and
 * RootDialog_generator supplies the body.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R

@Composable
fun OverlayPermissionDialog(
    visible: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    BalyModalDialog(
        modifier = Modifier.fillMaxWidth(),
        positiveButtonText = stringResource(R.string.overlay_permission_action),
        onIconClose = onDismiss,
        negativeButtonColors = AppTheme.components.button
            .primary(),
        visible = visible,
        buttonOrientation = Orientation.Vertical,
        content = RootDialog_generator,
    )
}
