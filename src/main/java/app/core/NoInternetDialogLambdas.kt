/*
 * Holds one composable lambda that draws the no-internet dialog body: RootDialogCommonBody fills
 * the available space inside large padding, with a placeholder icon and the no-connectivity title
 * and message.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R.string
import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.common.R.drawable

object NoInternetDialogLambdas {
    /**
     * The dimension, icon and strings are resolved from resources each time the lambda is
     * composed, so they follow the current configuration.
     */
    internal val `lambda-1`: @Composable (() -> Unit) = @Composable {
        RootDialogCommonBody(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(dimen.padding_large)),
            icon = painterResource(drawable.ic_baly_placeholder),
            title = stringResource(string.no_internet_connectivity_alert_title),
            message = stringResource(string.no_internet_connectivity_alert_content)
        )
    }
}
