/*
 * Shows a full-width modal dialog about a Google Play update. The caller controls whether it is
 * visible, and its one positive button takes its label from a string resource. Buttons are stacked
 * vertically.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R

@Composable
fun GooglePlayServicesDialog(isVisible: Boolean = false, onActionClicked: () -> Unit = {}) {
    // Only the close icon is wired to onActionClicked here; no separate handler is passed for the
    // positive button.
    BalyModalDialog(
        modifier = Modifier.fillMaxWidth(),
        visible = isVisible,
        positiveButtonText = stringResource(id = R.string.google_play_update_alert_action),
        positiveButtonColors = AppTheme.components.button.primary(),
        onIconClose = onActionClicked,
        buttonOrientation = Orientation.Vertical,
    )
}
