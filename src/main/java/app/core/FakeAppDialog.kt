/*
 * Shows a modal error dialog about a fake app, built on BalyModalDialog with the common dialog
 * body and two vertically stacked buttons, a primary-styled positive one and an error-styled
 * negative one.
 */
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
 * Visibility follows isVisible alone, so callers must clear it themselves; onPrimaryClick is wired
 * to the close icon and onSecondaryClick to dismissal, both doing nothing by default.
 */
@Composable
fun FakeAppDialog(
    isVisible: Boolean,
    message: String,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) = BalyModalDialog(
    visible = isVisible,
    positiveButtonText = stringResource(id = string.fake_app_alert_primary_action),
    positiveButtonColors = AppTheme.components.button.primary(),
    onIconClose = onPrimaryClick,
    negativeButtonText = stringResource(id = string.fake_app_alert_secondary_action),
    negativeButtonColors = AppTheme.components.button.error(),
    onDismiss = onSecondaryClick,
    buttonOrientation = Orientation.Vertical,
    modifier = Modifier.fillMaxWidth()
) {
    // Shows a placeholder icon, the generic error title and the caller's message inside the large
    // padding.
    RootDialogCommonBody(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = dimen.padding_large)),
        icon = painterResource(drawable.ic_baly_placeholder),
        title = stringResource(string.error),
        message = message
    )
}
