/*
 * Shows a full-width modal dialog, visible while showInternetAccessDialog is true, with two
 * vertically stacked buttons labelled from the no-internet string resources. The positive button
 * uses the primary style and the negative button the error style.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R

@Composable
fun InternetAccessDialog(showInternetAccessDialog: Boolean, onSettingsClick: () -> Unit = {}, onTryAgainClick: () -> Unit = {}) {
    // onSettingsClick is passed as onIconClose and onTryAgainClick as onDismiss, and both default
    // to empty lambdas.
    BalyModalDialog(
        modifier = Modifier
            .fillMaxWidth(),
        visible = showInternetAccessDialog,
        positiveButtonText = stringResource(R.string.no_internet_connectivity_action1),
        positiveButtonColors = AppTheme.components.button.primary(),
        negativeButtonColors = AppTheme.components.button.error(),
        negativeButtonText = stringResource(R.string.no_internet_connectivity_action2),
        onIconClose = onSettingsClick,
        onDismiss = onTryAgainClick,
        buttonOrientation = Orientation.Vertical,
    )
}
