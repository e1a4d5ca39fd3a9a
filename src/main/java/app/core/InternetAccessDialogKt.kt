package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R

@Composable
fun InternetAccessDialog(showInternetAccessDialog: Boolean, onSettingsClick: () -> Unit = {}, onTryAgainClick: () -> Unit = {}) {
    // The primary button goes to settings and the secondary one retries. Both callbacks default to
    // no-op, and visibility follows showInternetAccessDialog.
    ModalDialog(
        modifier = Modifier
            .fillMaxWidth(),
        isShow = showInternetAccessDialog,
        primaryLabel = stringResource(R.string.no_internet_connectivity_action1),
        primaryButtonStyle = AppTheme.components.button.primary(),
        secondButtonStyle = AppTheme.components.button.error(),
        secondaryLabel = stringResource(R.string.no_internet_connectivity_action2),
        onPrimaryExecute = onSettingsClick,
        onSecondaryExecute = onTryAgainClick,
        orientation = Orientation.Vertical,
    )
}
