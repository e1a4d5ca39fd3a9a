package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R

/**
 * Stays hidden unless isVisible is true. By default its only action does nothing.
 */
@Composable
fun GooglePlayServicesDialog(isVisible: Boolean = false, onActionClicked: () -> Unit = {}) {
    ModalDialog(
        modifier = Modifier.fillMaxWidth(),
        isVisible = isVisible,
        primaryActionText = stringResource(id = R.string.google_play_update_alert_action),
        primaryActionButtonColors = AppTheme.components.button.primary(),
        onPrimaryActionClick = onActionClicked,
        orientation = Orientation.Vertical,
    )
}
