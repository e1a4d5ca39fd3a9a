/*
 * Shows an optional error caption: nothing for a null message, otherwise a full-width column
 * holding the message in red caption style and then a small-margin spacer.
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
internal fun ErrorView(errorMessage: String?) {
    // A null message draws nothing at all, not even the spacer, so no space is taken up.
    if (errorMessage != null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = errorMessage.ifEmpty {
                    stringResource(id = R.string.singup_personal_empty)
                },
                color = AppTheme.extraColors.red,
                style = MaterialTheme.typography.caption,
            )

            addSpacer(Modifier, dimensionResource(id = R.dimen.margin_small))
        }
    }
}
