package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R.string
import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.common.R.drawable

/**
 * Buttons are stacked vertically, with the secondary action in the error color. Both click
 * handlers default to doing nothing.
 */
@Composable
fun FakeAppDialog(
    isVisible: Boolean,
    message: String,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) = ModalDialog(
    isVisible = isVisible,
    primaryButtonText = stringResource(id = string.fake_app_alert_primary_action),
    primaryButtonColor = AppTheme.components.button.primary(),
    onPrimaryClick = onPrimaryClick,
    secondaryButtonText = stringResource(id = string.fake_app_alert_secondary_action),
    secondaryButtonColor = AppTheme.components.button.error(),
    onSecondaryClick = onSecondaryClick,
    orientation = Orientation.Vertical,
    modifier = Modifier.fillMaxWidth()
) {
    // The body fills the dialog inside large padding, under the generic error title, and shows the
    // caller's message.
    RootDialogCommonBody(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = dimen.padding_large)),
        icon = painterResource(drawable.ic_baly_placeholder),
        dialogTitle = stringResource(string.error),
        text = message
    )
}
