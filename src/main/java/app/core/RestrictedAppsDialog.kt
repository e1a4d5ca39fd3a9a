package app.core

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
 * Shown when an app the config lists as restricted is installed: the configured message and one
 * button, which RootInteractor answers by closing the app.
 */
@Composable
fun RestrictedAppsDialog(
    onConfirm: () -> Unit = {},
    isVisible: Boolean,
    message: String,
) = BalyModalDialog(
    visible = isVisible,
    positiveButtonText = stringResource(id = string.close),
    positiveButtonColors = AppTheme.components.button.primary(),
    onIconClose = onConfirm,
    modifier = Modifier.fillMaxWidth()
) {
    RootDialogCommonBody(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = dimen.padding_large)),
        icon = painterResource(drawable.ic_baly_placeholder),
        title = stringResource(string.error),
        message = message
    )
}
