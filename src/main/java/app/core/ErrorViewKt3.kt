/*
 * Shows a red caption with a fixed string resource, followed by a small spacer, when showError is
 * true, and emits nothing otherwise.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.common.R

@Composable
fun ErrorView(showError: Boolean) {
    // When false, no Column is emitted, so the layout collapses instead of reserving room for the
    // message.
    if (showError)
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.singup_personal_empty),
                color = AppTheme.extraColors.red,
                style = MaterialTheme.typography.caption
            )
            // The margin_small gap sits inside the Column, so it appears only while the error text
            // is shown.
            addSpacer(
                Modifier,
                dimensionResource(id = R.dimen.margin_small)
            )
        }
}
