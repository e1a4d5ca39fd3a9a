/*
 * Holds a composable lambda that draws the overlay-permission explanation as a full-screen body
 * with large padding, a placeholder icon, a title and a message.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R

val RootDialog_generator: @Composable () -> Unit = @Composable {
    RootDialogCommonBody(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_large)),
        icon = painterResource(R.drawable.ic_baly_placeholder),
        title = stringResource(cab.snapp.driver.R.string.overlay_permission_title),
        message = stringResource(cab.snapp.driver.R.string.overlay_permission_content)
    )
}
