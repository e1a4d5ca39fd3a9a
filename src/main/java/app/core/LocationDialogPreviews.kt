/*
 * Builds the body of the location permission dialog. A private object's invoke composes
 * RootDialogCommonBody with a placeholder icon and the no-location title and message strings. That
 * object is exposed as a composable lambda, which LocationPermissionDialog passes as the dialog's
 * content.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.R
import cab.snapp.driver.common.R as CommonR

internal object LocationDialogPreviews {

    private object NoLocationAlertContent {
        @Composable
        operator fun invoke() {
            // Fills all available space inside large padding. Every resource is read during
            // composition, so invoke may only run inside a composable scope.
            RootDialogCommonBody(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(CommonR.dimen.padding_large)),
                icon = painterResource(CommonR.drawable.ic_baly_placeholder),
                title = stringResource(R.string.no_location_alert_title),
                message = stringResource(R.string.no_location_alert_content),
            )
        }
    }

    // Body shown inside the location permission dialog.
    val noLocationAlertBody = @Composable { NoLocationAlertContent() }
}
